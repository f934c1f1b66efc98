/*
 * Inflates the fragment_amend_order layout and gives typed, non-null access to its root
 * ConstraintLayout and four child views: a button, a guideline, a RecyclerView and a TextView.
 * Both inflate overloads end in bind, which looks up every view and only then calls the private
 * constructor, so an instance exists only when all four views were found.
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

import uk.co.zensania.reachtableservice.R;

public final class FragmentAmendOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butSave;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvTable;

  /**
   * Private, so bind is the only path to an instance and every field is set from a view already
   * checked for null.
   */
  private FragmentAmendOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button butSave,
      @NonNull Guideline guideline1, @NonNull RecyclerView rvOrders, @NonNull TextView tvTable) {
    this.rootView = rootView;
    this.butSave = butSave;
    this.guideline1 = guideline1;
    this.rvOrders = rvOrders;
    this.tvTable = tvTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // attaching the view; attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_amend_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmendOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the id that failed; if
      // both guideline1 and tvTable are missing, guideline1 is reported because it is checked
      // first.
      id = R.id.butSave;
      Button butSave = ViewBindings.findChildViewById(rootView, id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentAmendOrderBinding((ConstraintLayout) rootView, butSave, guideline1,
          rvOrders, tvTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
