/*
 * Gives typed access to eleven text views, TableLoyalty44 to TableLoyalty54, and a Close and an
 * Open button for each number 44 to 54 in the button names, 33 children in all, under a
 * ConstraintLayout root. Both inflate overloads build the tree and pass it to bind, while code
 * that already has the root can call bind itself. bind looks up all 33 children in a fixed order
 * and throws NullPointerException naming the first one absent. bind is the only caller of the
 * private constructor, so each instance holds 33 non-null references that cannot be reassigned.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.zensania.reachtableservice.R;

/**
 * Binds the views of R.layout.fragment_dove_g_r_left.
 */
public final class FragmentDoveGRLeftBinding implements ViewBinding {
  /**
   * The root is kept private and handed out through getRoot, typed as ConstraintLayout so callers
   * can use its layout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text views are numbered 44 to 54 with no gaps, eleven fields, each paired by number only with
   * a button pair, for example TableLoyalty44 with butT44Close and butT44Open.
   */
  @NonNull
  public final TextView TableLoyalty44;

  @NonNull
  public final TextView TableLoyalty45;

  @NonNull
  public final TextView TableLoyalty46;

  @NonNull
  public final TextView TableLoyalty47;

  @NonNull
  public final TextView TableLoyalty48;

  @NonNull
  public final TextView TableLoyalty49;

  @NonNull
  public final TextView TableLoyalty50;

  @NonNull
  public final TextView TableLoyalty51;

  @NonNull
  public final TextView TableLoyalty52;

  @NonNull
  public final TextView TableLoyalty53;

  @NonNull
  public final TextView TableLoyalty54;

  /**
   * From here to the end of the fields, each number from 44 to 54 has its Close button followed by
   * its Open button, 22 buttons in the same order bind finds them.
   */
  @NonNull
  public final Button butT44Close;

  @NonNull
  public final Button butT44Open;

  @NonNull
  public final Button butT45Close;

  @NonNull
  public final Button butT45Open;

  @NonNull
  public final Button butT46Close;

  @NonNull
  public final Button butT46Open;

  @NonNull
  public final Button butT47Close;

  @NonNull
  public final Button butT47Open;

  @NonNull
  public final Button butT48Close;

  @NonNull
  public final Button butT48Open;

  @NonNull
  public final Button butT49Close;

  @NonNull
  public final Button butT49Open;

  @NonNull
  public final Button butT50Close;

  @NonNull
  public final Button butT50Open;

  @NonNull
  public final Button butT51Close;

  @NonNull
  public final Button butT51Open;

  @NonNull
  public final Button butT52Close;

  @NonNull
  public final Button butT52Open;

  @NonNull
  public final Button butT53Close;

  @NonNull
  public final Button butT53Open;

  @NonNull
  public final Button butT54Close;

  @NonNull
  public final Button butT54Open;

  /**
   * Takes the root plus 33 views positionally from bind. All text views share one type and all
   * buttons another, so a misordered argument would compile and put a view in the wrong field;
   * both lists must change together.
   */
  private FragmentDoveGRLeftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TableLoyalty44, @NonNull TextView TableLoyalty45, @NonNull TextView TableLoyalty46, @NonNull TextView TableLoyalty47, @NonNull TextView TableLoyalty48, @NonNull TextView TableLoyalty49, @NonNull TextView TableLoyalty50, @NonNull TextView TableLoyalty51, @NonNull TextView TableLoyalty52, @NonNull TextView TableLoyalty53, @NonNull TextView TableLoyalty54, @NonNull Button butT44Close, @NonNull Button butT44Open, @NonNull Button butT45Close, @NonNull Button butT45Open, @NonNull Button butT46Close, @NonNull Button butT46Open, @NonNull Button butT47Close, @NonNull Button butT47Open, @NonNull Button butT48Close, @NonNull Button butT48Open, @NonNull Button butT49Close, @NonNull Button butT49Open, @NonNull Button butT50Close, @NonNull Button butT50Open, @NonNull Button butT51Close, @NonNull Button butT51Open, @NonNull Button butT52Close, @NonNull Button butT52Open, @NonNull Button butT53Close, @NonNull Button butT53Open, @NonNull Button butT54Close, @NonNull Button butT54Open) {
    this.rootView = rootView;
    this.TableLoyalty44 = TableLoyalty44;
    this.TableLoyalty45 = TableLoyalty45;
    this.TableLoyalty46 = TableLoyalty46;
    this.TableLoyalty47 = TableLoyalty47;
    this.TableLoyalty48 = TableLoyalty48;
    this.TableLoyalty49 = TableLoyalty49;
    this.TableLoyalty50 = TableLoyalty50;
    this.TableLoyalty51 = TableLoyalty51;
    this.TableLoyalty52 = TableLoyalty52;
    this.TableLoyalty53 = TableLoyalty53;
    this.TableLoyalty54 = TableLoyalty54;
    this.butT44Close = butT44Close;
    this.butT44Open = butT44Open;
    this.butT45Close = butT45Close;
    this.butT45Open = butT45Open;
    this.butT46Close = butT46Close;
    this.butT46Open = butT46Open;
    this.butT47Close = butT47Close;
    this.butT47Open = butT47Open;
    this.butT48Close = butT48Close;
    this.butT48Open = butT48Open;
    this.butT49Close = butT49Close;
    this.butT49Open = butT49Open;
    this.butT50Close = butT50Close;
    this.butT50Open = butT50Open;
    this.butT51Close = butT51Close;
    this.butT51Open = butT51Open;
    this.butT52Close = butT52Close;
    this.butT52Open = butT52Open;
    this.butT53Close = butT53Close;
    this.butT53Open = butT53Open;
    this.butT54Close = butT54Close;
    this.butT54Open = butT54Open;
  }

  /**
   * Returns the stored root directly; no lookup happens here, since all work was done once in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoveGRLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent-generated layout params and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoveGRLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself and uses the parent,
    // when given, only for layout params.
    View root = inflater.inflate(R.layout.fragment_dove_g_r_left, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent reaches addView on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a child throws only once its root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDoveGRLeftBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so it stays in scope after a break and still holds the id
    // whose lookup just failed.
    int id;
    missingId: {
      // The eleven text views are checked first, 44 to 54, then the buttons; if both
      // TableLoyalty50 and butT44Close are absent, only TableLoyalty50 is named, since the search
      // stops at the first null.
      id = R.id.TableLoyalty44;
      TextView TableLoyalty44 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty44 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty45;
      TextView TableLoyalty45 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty45 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty46;
      TextView TableLoyalty46 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty46 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty47;
      TextView TableLoyalty47 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty47 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty48;
      TextView TableLoyalty48 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty48 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty49;
      TextView TableLoyalty49 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty49 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty50;
      TextView TableLoyalty50 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty50 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty51;
      TextView TableLoyalty51 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty51 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty52;
      TextView TableLoyalty52 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty52 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty53;
      TextView TableLoyalty53 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty53 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty54;
      TextView TableLoyalty54 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty54 == null) {
        break missingId;
      }

      // Button lookups start at the twelfth step. Example: with only butT50Close absent, the
      // eleven text views and six Close/Open pairs for 44 to 49 give 23 successes, and the 24th
      // lookup breaks with id set to R.id.butT50Close.
      id = R.id.butT44Close;
      Button butT44Close = ViewBindings.findChildViewById(rootView, id);
      if (butT44Close == null) {
        break missingId;
      }

      id = R.id.butT44Open;
      Button butT44Open = ViewBindings.findChildViewById(rootView, id);
      if (butT44Open == null) {
        break missingId;
      }

      id = R.id.butT45Close;
      Button butT45Close = ViewBindings.findChildViewById(rootView, id);
      if (butT45Close == null) {
        break missingId;
      }

      id = R.id.butT45Open;
      Button butT45Open = ViewBindings.findChildViewById(rootView, id);
      if (butT45Open == null) {
        break missingId;
      }

      id = R.id.butT46Close;
      Button butT46Close = ViewBindings.findChildViewById(rootView, id);
      if (butT46Close == null) {
        break missingId;
      }

      id = R.id.butT46Open;
      Button butT46Open = ViewBindings.findChildViewById(rootView, id);
      if (butT46Open == null) {
        break missingId;
      }

      id = R.id.butT47Close;
      Button butT47Close = ViewBindings.findChildViewById(rootView, id);
      if (butT47Close == null) {
        break missingId;
      }

      id = R.id.butT47Open;
      Button butT47Open = ViewBindings.findChildViewById(rootView, id);
      if (butT47Open == null) {
        break missingId;
      }

      id = R.id.butT48Close;
      Button butT48Close = ViewBindings.findChildViewById(rootView, id);
      if (butT48Close == null) {
        break missingId;
      }

      id = R.id.butT48Open;
      Button butT48Open = ViewBindings.findChildViewById(rootView, id);
      if (butT48Open == null) {
        break missingId;
      }

      id = R.id.butT49Close;
      Button butT49Close = ViewBindings.findChildViewById(rootView, id);
      if (butT49Close == null) {
        break missingId;
      }

      id = R.id.butT49Open;
      Button butT49Open = ViewBindings.findChildViewById(rootView, id);
      if (butT49Open == null) {
        break missingId;
      }

      // This pair is the seventh number of the eleven; everything before it must already have been
      // found for these lookups to run.
      id = R.id.butT50Close;
      Button butT50Close = ViewBindings.findChildViewById(rootView, id);
      if (butT50Close == null) {
        break missingId;
      }

      id = R.id.butT50Open;
      Button butT50Open = ViewBindings.findChildViewById(rootView, id);
      if (butT50Open == null) {
        break missingId;
      }

      id = R.id.butT51Close;
      Button butT51Close = ViewBindings.findChildViewById(rootView, id);
      if (butT51Close == null) {
        break missingId;
      }

      id = R.id.butT51Open;
      Button butT51Open = ViewBindings.findChildViewById(rootView, id);
      if (butT51Open == null) {
        break missingId;
      }

      id = R.id.butT52Close;
      Button butT52Close = ViewBindings.findChildViewById(rootView, id);
      if (butT52Close == null) {
        break missingId;
      }

      id = R.id.butT52Open;
      Button butT52Open = ViewBindings.findChildViewById(rootView, id);
      if (butT52Open == null) {
        break missingId;
      }

      id = R.id.butT53Close;
      Button butT53Close = ViewBindings.findChildViewById(rootView, id);
      if (butT53Close == null) {
        break missingId;
      }

      id = R.id.butT53Open;
      Button butT53Open = ViewBindings.findChildViewById(rootView, id);
      if (butT53Open == null) {
        break missingId;
      }

      id = R.id.butT54Close;
      Button butT54Close = ViewBindings.findChildViewById(rootView, id);
      if (butT54Close == null) {
        break missingId;
      }

      // butT54Open is the 33rd and final lookup; if it alone is absent, 32 lookups succeed before
      // the break.
      id = R.id.butT54Open;
      Button butT54Open = ViewBindings.findChildViewById(rootView, id);
      if (butT54Open == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new FragmentDoveGRLeftBinding((ConstraintLayout) rootView, TableLoyalty44, TableLoyalty45, TableLoyalty46, TableLoyalty47, TableLoyalty48, TableLoyalty49, TableLoyalty50, TableLoyalty51, TableLoyalty52, TableLoyalty53, TableLoyalty54, butT44Close, butT44Open, butT45Close, butT45Open, butT46Close, butT46Open, butT47Close, butT47Open, butT48Close, butT48Open, butT49Close, butT49Open, butT50Close, butT50Open, butT51Close, butT51Open, butT52Close, butT52Open, butT53Close, butT53Open, butT54Close, butT54Open);
    }
    // getResourceName turns the numeric id left in id into its full resource name, ending in the
    // entry such as butT54Open, so the message points to the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so code that wants to catch a missing view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
