/*
 * Gives typed access to the extended floating action button and RecyclerView of the
 * fragment_menu_selection layout. Both inflate overloads build the view tree and pass its root to
 * bind. bind is the sole caller of the private constructor, so a returned binding always holds
 * both views.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import uk.co.zensania.reachtableservice.R;

/**
 * Binds the views of R.layout.fragment_menu_selection.
 */
public final class FragmentMenuSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabOrderScreen;

  @NonNull
  public final RecyclerView rvMenu;

  private FragmentMenuSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ExtendedFloatingActionButton fabOrderScreen, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.fabOrderScreen = fabOrderScreen;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is passed only for layout parameters; attaching is left to the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSelectionBinding bind(@NonNull View rootView) {
    int id;
    // fabOrderScreen is looked up before rvMenu, and on the first miss the break leaves id set to
    // that view's id, so when only rvMenu is absent the error names rvMenu.
    missingId: {
      id = R.id.fabOrderScreen;
      ExtendedFloatingActionButton fabOrderScreen = ViewBindings.findChildViewById(rootView, id);
      if (fabOrderScreen == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMenuSelectionBinding((ConstraintLayout) rootView, fabOrderScreen, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
