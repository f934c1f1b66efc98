/*
 * Binds the fragment_keyboard_items layout: either inflate overload creates the view tree and
 * hands its root to bind. Bind looks up an extended floating action button, a guideline, a
 * RecyclerView, a SearchView and a TextView in that order and stores them with the root. The first
 * ID that cannot be found stops the lookups and is reported through a NullPointerException, so
 * every field of a returned binding is non-null. The class holds no other state.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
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

public final class FragmentKeyboardItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabMainMenu;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final RecyclerView rvScreenLayout;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView tvScreenName;

  /**
   * Private; only bind calls it, after checking that each of the five views was found.
   */
  private FragmentKeyboardItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabMainMenu, @NonNull Guideline guideline11,
      @NonNull RecyclerView rvScreenLayout, @NonNull SearchView svSearch,
      @NonNull TextView tvScreenName) {
    this.rootView = rootView;
    this.fabMainMenu = fabMainMenu;
    this.guideline11 = guideline11;
    this.rvScreenLayout = rvScreenLayout;
    this.svSearch = svSearch;
    this.tvScreenName = tvScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so bind always gets the layout's own root. Parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_keyboard_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardItemsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its ID in `id`.
    int id;
    missingId: {
      id = R.id.fabMainMenu;
      ExtendedFloatingActionButton fabMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMainMenu == null) {
        break missingId;
      }

      // The guideline is looked up like the other views, so a layout without it makes bind fail
      // even though a Guideline draws nothing.
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.rvScreenLayout;
      RecyclerView rvScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenLayout == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tvScreenName;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentKeyboardItemsBinding((ConstraintLayout) rootView, fabMainMenu, guideline11,
          rvScreenLayout, svSearch, tvScreenName);
    }
    // For example, if only tvScreenName were absent, the four earlier lookups succeed and id stays
    // at R.id.tvScreenName. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
