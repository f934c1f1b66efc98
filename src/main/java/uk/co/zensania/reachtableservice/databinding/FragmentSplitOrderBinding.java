/*
 * Binds the fragment_split_order layout's totals button, order list and tableToSplit text view
 * into typed fields. inflate creates the layout and passes its root to bind. bind requires all
 * three views and throws a NullPointerException naming the first one it cannot find. getRoot
 * returns the root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.zensania.reachtableservice.R;

public final class FragmentSplitOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butTotals;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tableToSplit;

  private FragmentSplitOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button butTotals,
      @NonNull RecyclerView rvOrders, @NonNull TextView tableToSplit) {
    this.rootView = rootView;
    this.butTotals = butTotals;
    this.rvOrders = rvOrders;
    this.tableToSplit = tableToSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_split_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitOrderBinding bind(@NonNull View rootView) {
    // Keeps the current lookup id so the throw after the block reports the right view.
    int id;
    missingId: {
      // Lookups stop at the first null in this order: butTotals, then rvOrders, then tableToSplit.
      id = R.id.butTotals;
      Button butTotals = ViewBindings.findChildViewById(rootView, id);
      if (butTotals == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tableToSplit;
      TextView tableToSplit = ViewBindings.findChildViewById(rootView, id);
      if (tableToSplit == null) {
        break missingId;
      }

      // Reached only when butTotals, rvOrders and tableToSplit are all non-null; the cast assumes
      // a ConstraintLayout root.
      return new FragmentSplitOrderBinding((ConstraintLayout) rootView, butTotals, rvOrders,
          tableToSplit);
    }
    // getResourceName turns the missing numeric id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
