/*
 * Binds the views of the fragment_order_summary layout into typed final fields, so callers reach
 * the buttons, guidelines, order list and text views without repeated lookups. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up each view by id, checks
 * every required one for null and builds the instance through the private constructor. guideline1
 * and guideline3 may be absent and are then stored as null. Any other missing view stops binding
 * with a NullPointerException naming that id, and getRoot returns the ConstraintLayout that bind
 * was given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import uk.co.zensania.reachtableservice.R;

public final class FragmentOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butLayAway;

  @NonNull
  public final Button butNotes;

  @NonNull
  public final Button butPay;

  @NonNull
  public final Button butPrint;

  @NonNull
  public final ExtendedFloatingActionButton fabMainMenu;

  /**
   * This is null whenever the bound layout has no view with this id, so callers must check it
   * before use.
   */
  @Nullable
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The same null rule as guideline1 applies here.
   */
  @Nullable
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTotal;

  private FragmentOrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Button butLayAway,
      @NonNull Button butNotes, @NonNull Button butPay, @NonNull Button butPrint,
      @NonNull ExtendedFloatingActionButton fabMainMenu, @Nullable Guideline guideline1,
      @NonNull Guideline guideline2, @Nullable Guideline guideline3,
      @NonNull RecyclerView rvOrders, @NonNull TextView textView10, @NonNull TextView tvTable,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.butLayAway = butLayAway;
    this.butNotes = butNotes;
    this.butPay = butPay;
    this.butPrint = butPrint;
    this.fabMainMenu = fabMainMenu;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.rvOrders = rvOrders;
    this.textView10 = textView10;
    this.tvTable = tvTable;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent while the next lines decide whether to attach.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is added as the parent's
      // last child before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that when a lookup fails the error path below
    // still knows which id to report.
    int id;
    // Any break in this labeled block jumps past the return to the error path, so the return is
    // reached only when every required view was found.
    missingId: {
      // Lookups run in field order, so when several required views are missing the first one in
      // this sequence is reported; for example, with butNotes and tvTotal both absent, the message
      // names butNotes.
      id = R.id.butLayAway;
      Button butLayAway = ViewBindings.findChildViewById(rootView, id);
      if (butLayAway == null) {
        break missingId;
      }

      id = R.id.butNotes;
      Button butNotes = ViewBindings.findChildViewById(rootView, id);
      if (butNotes == null) {
        break missingId;
      }

      id = R.id.butPay;
      Button butPay = ViewBindings.findChildViewById(rootView, id);
      if (butPay == null) {
        break missingId;
      }

      id = R.id.butPrint;
      Button butPrint = ViewBindings.findChildViewById(rootView, id);
      if (butPrint == null) {
        break missingId;
      }

      id = R.id.fabMainMenu;
      ExtendedFloatingActionButton fabMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMainMenu == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.guideline1;
      // No null check follows, so a missing guideline1 reaches the constructor as null instead of
      // aborting the bind.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new FragmentOrderSummaryBinding((ConstraintLayout) rootView, butLayAway, butNotes,
          butPay, butPrint, fabMainMenu, guideline1, guideline2, guideline3, rvOrders, textView10,
          tvTable, tvTotal);
    }
    // This is reached only through a break; getResourceName turns the failing numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
