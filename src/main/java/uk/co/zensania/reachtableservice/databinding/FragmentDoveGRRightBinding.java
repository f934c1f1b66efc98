/*
 * Wraps one inflated R.layout.fragment_dove_g_r_right view tree and exposes its ConstraintLayout
 * root, 12 TextViews and 24 Buttons as final fields. The static inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * builds the object only if every lookup succeeds; otherwise it throws a NullPointerException that
 * names the first id it did not find. The ids follow one numbering scheme: each TextView
 * TableLoyaltyN has a matching butTNOpen and butTNClose, for N from 33 to 43 and then 55. After
 * construction the object holds no other state, and no field is reassigned.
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
 * Binds the views of R.layout.fragment_dove_g_r_right.
 */
public final class FragmentDoveGRRightBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot so callers receive it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of 12 TextViews, numbered 33 through 43 and then 55; there is no field for any number
   * from 44 to 54.
   */
  @NonNull
  public final TextView TableLoyalty33;

  @NonNull
  public final TextView TableLoyalty34;

  @NonNull
  public final TextView TableLoyalty35;

  @NonNull
  public final TextView TableLoyalty36;

  @NonNull
  public final TextView TableLoyalty37;

  @NonNull
  public final TextView TableLoyalty38;

  @NonNull
  public final TextView TableLoyalty39;

  @NonNull
  public final TextView TableLoyalty40;

  @NonNull
  public final TextView TableLoyalty41;

  @NonNull
  public final TextView TableLoyalty42;

  @NonNull
  public final TextView TableLoyalty43;

  @NonNull
  public final TextView TableLoyalty55;

  /**
   * Buttons come in Close/Open pairs, one pair for each TextView number; they are public and
   * final, so callers read them directly and cannot replace them.
   */
  @NonNull
  public final Button butT33Close;

  @NonNull
  public final Button butT33Open;

  @NonNull
  public final Button butT34Close;

  @NonNull
  public final Button butT34Open;

  @NonNull
  public final Button butT35Close;

  @NonNull
  public final Button butT35Open;

  @NonNull
  public final Button butT36Close;

  @NonNull
  public final Button butT36Open;

  @NonNull
  public final Button butT37Close;

  @NonNull
  public final Button butT37Open;

  @NonNull
  public final Button butT38Close;

  @NonNull
  public final Button butT38Open;

  @NonNull
  public final Button butT39Close;

  @NonNull
  public final Button butT39Open;

  @NonNull
  public final Button butT40Close;

  @NonNull
  public final Button butT40Open;

  @NonNull
  public final Button butT41Close;

  @NonNull
  public final Button butT41Open;

  @NonNull
  public final Button butT42Close;

  @NonNull
  public final Button butT42Open;

  @NonNull
  public final Button butT43Close;

  @NonNull
  public final Button butT43Open;

  /**
   * This pair follows the pair for 43 directly and matches TableLoyalty55.
   */
  @NonNull
  public final Button butT55Close;

  @NonNull
  public final Button butT55Open;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor does no checks of its own and just stores each reference.
   */
  private FragmentDoveGRRightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TableLoyalty33, @NonNull TextView TableLoyalty34, @NonNull TextView TableLoyalty35, @NonNull TextView TableLoyalty36, @NonNull TextView TableLoyalty37, @NonNull TextView TableLoyalty38, @NonNull TextView TableLoyalty39, @NonNull TextView TableLoyalty40, @NonNull TextView TableLoyalty41, @NonNull TextView TableLoyalty42, @NonNull TextView TableLoyalty43, @NonNull TextView TableLoyalty55, @NonNull Button butT33Close, @NonNull Button butT33Open, @NonNull Button butT34Close, @NonNull Button butT34Open, @NonNull Button butT35Close, @NonNull Button butT35Open, @NonNull Button butT36Close, @NonNull Button butT36Open, @NonNull Button butT37Close, @NonNull Button butT37Open, @NonNull Button butT38Close, @NonNull Button butT38Open, @NonNull Button butT39Close, @NonNull Button butT39Open, @NonNull Button butT40Close, @NonNull Button butT40Open, @NonNull Button butT41Close, @NonNull Button butT41Open, @NonNull Button butT42Close, @NonNull Button butT42Open, @NonNull Button butT43Close, @NonNull Button butT43Open, @NonNull Button butT55Close, @NonNull Button butT55Open) {
    this.rootView = rootView;
    this.TableLoyalty33 = TableLoyalty33;
    this.TableLoyalty34 = TableLoyalty34;
    this.TableLoyalty35 = TableLoyalty35;
    this.TableLoyalty36 = TableLoyalty36;
    this.TableLoyalty37 = TableLoyalty37;
    this.TableLoyalty38 = TableLoyalty38;
    this.TableLoyalty39 = TableLoyalty39;
    this.TableLoyalty40 = TableLoyalty40;
    this.TableLoyalty41 = TableLoyalty41;
    this.TableLoyalty42 = TableLoyalty42;
    this.TableLoyalty43 = TableLoyalty43;
    this.TableLoyalty55 = TableLoyalty55;
    this.butT33Close = butT33Close;
    this.butT33Open = butT33Open;
    this.butT34Close = butT34Close;
    this.butT34Open = butT34Open;
    this.butT35Close = butT35Close;
    this.butT35Open = butT35Open;
    this.butT36Close = butT36Close;
    this.butT36Open = butT36Open;
    this.butT37Close = butT37Close;
    this.butT37Open = butT37Open;
    this.butT38Close = butT38Close;
    this.butT38Open = butT38Open;
    this.butT39Close = butT39Close;
    this.butT39Open = butT39Open;
    this.butT40Close = butT40Close;
    this.butT40Open = butT40Open;
    this.butT41Close = butT41Close;
    this.butT41Open = butT41Open;
    this.butT42Close = butT42Close;
    this.butT42Open = butT42Open;
    this.butT43Close = butT43Close;
    this.butT43Open = butT43Open;
    this.butT55Close = butT55Close;
    this.butT55Open = butT55Open;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no LayoutParams derived from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentDoveGRRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build LayoutParams and always passes false, so the inflater returns this
   * layout's own root rather than parent; if attachment is requested, addView does it afterwards.
   */
  @NonNull
  public static FragmentDoveGRRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dove_g_r_right, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks a view tree that was inflated elsewhere and wraps it; rootView must itself be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static FragmentDoveGRRightBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when the block is exited early it still holds the
    // failing id, which is how the error below knows which view to name.
    int id;
    // Labeled block used as a forward jump: any null lookup breaks out to the throw, and only a
    // run in which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.TableLoyalty33;
      // findChildViewById searches the descendants of rootView for the id and returns null if none
      // matches. The result is cast to the declared type on assignment, so a view with this id but
      // the wrong class throws ClassCastException instead of breaking out.
      TextView TableLoyalty33 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty33 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty34;
      TextView TableLoyalty34 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty34 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty35;
      TextView TableLoyalty35 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty35 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty36;
      TextView TableLoyalty36 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty36 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty37;
      TextView TableLoyalty37 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty37 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty38;
      TextView TableLoyalty38 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty38 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty39;
      TextView TableLoyalty39 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty39 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty40;
      TextView TableLoyalty40 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty40 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty41;
      TextView TableLoyalty41 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty41 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty42;
      TextView TableLoyalty42 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty42 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty43;
      TextView TableLoyalty43 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty43 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty55;
      TextView TableLoyalty55 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty55 == null) {
        break missingId;
      }

      // Button lookups start only after all 12 TextViews are found, so if a TextView and a Button
      // are both missing, the TextView's id is the one reported.
      id = R.id.butT33Close;
      Button butT33Close = ViewBindings.findChildViewById(rootView, id);
      if (butT33Close == null) {
        break missingId;
      }

      id = R.id.butT33Open;
      Button butT33Open = ViewBindings.findChildViewById(rootView, id);
      if (butT33Open == null) {
        break missingId;
      }

      id = R.id.butT34Close;
      Button butT34Close = ViewBindings.findChildViewById(rootView, id);
      if (butT34Close == null) {
        break missingId;
      }

      id = R.id.butT34Open;
      Button butT34Open = ViewBindings.findChildViewById(rootView, id);
      if (butT34Open == null) {
        break missingId;
      }

      id = R.id.butT35Close;
      Button butT35Close = ViewBindings.findChildViewById(rootView, id);
      if (butT35Close == null) {
        break missingId;
      }

      id = R.id.butT35Open;
      Button butT35Open = ViewBindings.findChildViewById(rootView, id);
      if (butT35Open == null) {
        break missingId;
      }

      id = R.id.butT36Close;
      Button butT36Close = ViewBindings.findChildViewById(rootView, id);
      if (butT36Close == null) {
        break missingId;
      }

      id = R.id.butT36Open;
      Button butT36Open = ViewBindings.findChildViewById(rootView, id);
      if (butT36Open == null) {
        break missingId;
      }

      id = R.id.butT37Close;
      Button butT37Close = ViewBindings.findChildViewById(rootView, id);
      if (butT37Close == null) {
        break missingId;
      }

      id = R.id.butT37Open;
      Button butT37Open = ViewBindings.findChildViewById(rootView, id);
      if (butT37Open == null) {
        break missingId;
      }

      id = R.id.butT38Close;
      Button butT38Close = ViewBindings.findChildViewById(rootView, id);
      if (butT38Close == null) {
        break missingId;
      }

      id = R.id.butT38Open;
      Button butT38Open = ViewBindings.findChildViewById(rootView, id);
      if (butT38Open == null) {
        break missingId;
      }

      id = R.id.butT39Close;
      Button butT39Close = ViewBindings.findChildViewById(rootView, id);
      if (butT39Close == null) {
        break missingId;
      }

      id = R.id.butT39Open;
      Button butT39Open = ViewBindings.findChildViewById(rootView, id);
      if (butT39Open == null) {
        break missingId;
      }

      id = R.id.butT40Close;
      Button butT40Close = ViewBindings.findChildViewById(rootView, id);
      if (butT40Close == null) {
        break missingId;
      }

      id = R.id.butT40Open;
      Button butT40Open = ViewBindings.findChildViewById(rootView, id);
      if (butT40Open == null) {
        break missingId;
      }

      id = R.id.butT41Close;
      Button butT41Close = ViewBindings.findChildViewById(rootView, id);
      if (butT41Close == null) {
        break missingId;
      }

      id = R.id.butT41Open;
      Button butT41Open = ViewBindings.findChildViewById(rootView, id);
      if (butT41Open == null) {
        break missingId;
      }

      id = R.id.butT42Close;
      Button butT42Close = ViewBindings.findChildViewById(rootView, id);
      if (butT42Close == null) {
        break missingId;
      }

      id = R.id.butT42Open;
      Button butT42Open = ViewBindings.findChildViewById(rootView, id);
      if (butT42Open == null) {
        break missingId;
      }

      id = R.id.butT43Close;
      Button butT43Close = ViewBindings.findChildViewById(rootView, id);
      if (butT43Close == null) {
        break missingId;
      }

      id = R.id.butT43Open;
      Button butT43Open = ViewBindings.findChildViewById(rootView, id);
      if (butT43Open == null) {
        break missingId;
      }

      id = R.id.butT55Close;
      Button butT55Close = ViewBindings.findChildViewById(rootView, id);
      if (butT55Close == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 36 child views were found.
      id = R.id.butT55Open;
      Button butT55Open = ViewBindings.findChildViewById(rootView, id);
      if (butT55Open == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; the TextViews and the Buttons each form runs of
      // one type, so swapping two of the same type compiles but binds the wrong field.
      return new FragmentDoveGRRightBinding((ConstraintLayout) rootView, TableLoyalty33, TableLoyalty34, TableLoyalty35, TableLoyalty36, TableLoyalty37, TableLoyalty38, TableLoyalty39, TableLoyalty40, TableLoyalty41, TableLoyalty42, TableLoyalty43, TableLoyalty55, butT33Close, butT33Open, butT34Close, butT34Open, butT35Close, butT35Open, butT36Close, butT36Open, butT37Close, butT37Open, butT38Close, butT38Open, butT39Close, butT39Open, butT40Close, butT40Open, butT41Close, butT41Open, butT42Close, butT42Open, butT43Close, butT43Open, butT55Close, butT55Open);
    }
    // Runs only after a break; getResourceName turns the int id into its full package:type/entry
    // name, so if butT36Open is the first missing view the message ends with :id/butT36Open.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means bind never returns null, so the @NonNull on
    // its result holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
