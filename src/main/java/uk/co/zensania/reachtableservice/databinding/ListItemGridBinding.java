/*
 * Binds the single ImageView of list_item_grid for callers that inflate the layout or already hold
 * its root. inflate builds the tree and passes it to bind, which looks up ivMenuItem and, if it is
 * absent, fails with its resource name.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.zensania.reachtableservice.R;

public final class ListItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenuItem;

  private ListItemGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenuItem) {
    this.rootView = rootView;
    this.ivMenuItem = ivMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done separately, so the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.list_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast on return. ivMenuItem is the only required
   * child, so the id reported on failure is always R.id.ivMenuItem.
   */
  @NonNull
  public static ListItemGridBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivMenuItem;
      ImageView ivMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItem == null) {
        break missingId;
      }

      return new ListItemGridBinding((ConstraintLayout) rootView, ivMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
