/*
 * Inflates the fragment_close_tables layout and exposes its root ConstraintLayout and a single
 * RecyclerView. Both inflate overloads route through bind, which checks that the RecyclerView
 * exists before the private constructor runs, so rvCloseTables is never null in a built instance.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.zensania.reachtableservice.R;

public final class FragmentCloseTablesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCloseTables;

  private FragmentCloseTablesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCloseTables) {
    this.rootView = rootView;
    this.rvCloseTables = rvCloseTables;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens afterwards and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_close_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseTablesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.rvCloseTables;
      RecyclerView rvCloseTables = ViewBindings.findChildViewById(rootView, id);
      if (rvCloseTables == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentCloseTablesBinding((ConstraintLayout) rootView, rvCloseTables);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
