/*
 * Gives typed access to six text views, TableLoyalty19 to TableLoyalty24, and a Close and an Open
 * button for each number 19 to 24 in the button names, all found under a ConstraintLayout root.
 * The inflate overloads create the tree and delegate to bind, which searches for all 18 children
 * in turn and throws NullPointerException naming the first one it cannot find. Because bind is the
 * only path to the private constructor, a returned binding always has every field filled with a
 * non-null view.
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
 * Binds the views of R.layout.fragment_dove_conservatory.
 */
public final class FragmentDoveConservatoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower ConstraintLayout type rather than ViewBinding's
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text views and buttons share numbers, so TableLoyalty19 lines up with butT19Close and
   * butT19Open by name only; nothing here connects them otherwise.
   */
  @NonNull
  public final TextView TableLoyalty19;

  @NonNull
  public final TextView TableLoyalty20;

  @NonNull
  public final TextView TableLoyalty21;

  @NonNull
  public final TextView TableLoyalty22;

  @NonNull
  public final TextView TableLoyalty23;

  @NonNull
  public final TextView TableLoyalty24;

  @NonNull
  public final Button butT19Close;

  @NonNull
  public final Button butT19Open;

  @NonNull
  public final Button butT20Close;

  @NonNull
  public final Button butT20Open;

  @NonNull
  public final Button butT21Close;

  @NonNull
  public final Button butT21Open;

  @NonNull
  public final Button butT22Close;

  @NonNull
  public final Button butT22Open;

  @NonNull
  public final Button butT23Close;

  @NonNull
  public final Button butT23Open;

  @NonNull
  public final Button butT24Close;

  @NonNull
  public final Button butT24Open;

  /**
   * The order here must follow the argument list in bind; same-typed neighbours mean a mismatch
   * would compile and bind, for example, butT20Open into the butT20Close field.
   */
  private FragmentDoveConservatoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TableLoyalty19, @NonNull TextView TableLoyalty20, @NonNull TextView TableLoyalty21, @NonNull TextView TableLoyalty22, @NonNull TextView TableLoyalty23, @NonNull TextView TableLoyalty24, @NonNull Button butT19Close, @NonNull Button butT19Open, @NonNull Button butT20Close, @NonNull Button butT20Open, @NonNull Button butT21Close, @NonNull Button butT21Open, @NonNull Button butT22Close, @NonNull Button butT22Open, @NonNull Button butT23Close, @NonNull Button butT23Open, @NonNull Button butT24Close, @NonNull Button butT24Open) {
    this.rootView = rootView;
    this.TableLoyalty19 = TableLoyalty19;
    this.TableLoyalty20 = TableLoyalty20;
    this.TableLoyalty21 = TableLoyalty21;
    this.TableLoyalty22 = TableLoyalty22;
    this.TableLoyalty23 = TableLoyalty23;
    this.TableLoyalty24 = TableLoyalty24;
    this.butT19Close = butT19Close;
    this.butT19Open = butT19Open;
    this.butT20Close = butT20Close;
    this.butT20Open = butT20Open;
    this.butT21Close = butT21Close;
    this.butT21Open = butT21Open;
    this.butT22Close = butT22Close;
    this.butT22Open = butT22Open;
    this.butT23Close = butT23Close;
    this.butT23Open = butT23Open;
    this.butT24Close = butT24Close;
    this.butT24Open = butT24Open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoveConservatoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params for the root and no attachment; the caller
    // decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoveConservatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself. When attachToParent is
    // true the parent must be non-null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dove_conservatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a layout missing a child still ends up added to the parent
    // before bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentDoveConservatoryBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the value from the last assignment survives the break
    // and identifies the missing view.
    int id;
    missingId: {
      // The six text views are looked up first, then the buttons; the first null ends the search
      // and later lookups are not tried.
      id = R.id.TableLoyalty19;
      TextView TableLoyalty19 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty19 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty20;
      TextView TableLoyalty20 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty20 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty21;
      TextView TableLoyalty21 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty21 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty22;
      TextView TableLoyalty22 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty22 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty23;
      TextView TableLoyalty23 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty23 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty24;
      TextView TableLoyalty24 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty24 == null) {
        break missingId;
      }

      // Each number's Close button precedes its Open button. butT24Open is the eighteenth and last
      // lookup, so if it alone is absent, seventeen lookups succeed before the break.
      id = R.id.butT19Close;
      Button butT19Close = ViewBindings.findChildViewById(rootView, id);
      if (butT19Close == null) {
        break missingId;
      }

      id = R.id.butT19Open;
      Button butT19Open = ViewBindings.findChildViewById(rootView, id);
      if (butT19Open == null) {
        break missingId;
      }

      id = R.id.butT20Close;
      Button butT20Close = ViewBindings.findChildViewById(rootView, id);
      if (butT20Close == null) {
        break missingId;
      }

      id = R.id.butT20Open;
      Button butT20Open = ViewBindings.findChildViewById(rootView, id);
      if (butT20Open == null) {
        break missingId;
      }

      id = R.id.butT21Close;
      Button butT21Close = ViewBindings.findChildViewById(rootView, id);
      if (butT21Close == null) {
        break missingId;
      }

      id = R.id.butT21Open;
      Button butT21Open = ViewBindings.findChildViewById(rootView, id);
      if (butT21Open == null) {
        break missingId;
      }

      id = R.id.butT22Close;
      Button butT22Close = ViewBindings.findChildViewById(rootView, id);
      if (butT22Close == null) {
        break missingId;
      }

      id = R.id.butT22Open;
      Button butT22Open = ViewBindings.findChildViewById(rootView, id);
      if (butT22Open == null) {
        break missingId;
      }

      id = R.id.butT23Close;
      Button butT23Close = ViewBindings.findChildViewById(rootView, id);
      if (butT23Close == null) {
        break missingId;
      }

      id = R.id.butT23Open;
      Button butT23Open = ViewBindings.findChildViewById(rootView, id);
      if (butT23Open == null) {
        break missingId;
      }

      id = R.id.butT24Close;
      Button butT24Close = ViewBindings.findChildViewById(rootView, id);
      if (butT24Close == null) {
        break missingId;
      }

      id = R.id.butT24Open;
      Button butT24Open = ViewBindings.findChildViewById(rootView, id);
      if (butT24Open == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. Casting to ConstraintLayout throws
      // ClassCastException for a root of any other type.
      return new FragmentDoveConservatoryBinding((ConstraintLayout) rootView, TableLoyalty19, TableLoyalty20, TableLoyalty21, TableLoyalty22, TableLoyalty23, TableLoyalty24, butT19Close, butT19Open, butT20Close, butT20Open, butT21Close, butT21Open, butT22Close, butT22Open, butT23Close, butT23Open, butT24Close, butT24Open);
    }
    // getResourceName converts the int id into its full resource name, whose entry part is the
    // missing view's id such as butT24Open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
