/*
 * Binds the fragment_find_loyalty layout: inflate creates the view tree and passes its root to
 * bind, which looks up a RecyclerView and a SearchView by ID and stores them with the root in a
 * new instance. If either is absent, bind throws a NullPointerException naming the first missing
 * ID, so any binding it returns holds both views.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.zensania.reachtableservice.R;

public final class FragmentFindLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLoyalty;

  @NonNull
  public final SearchView svSearch;

  private FragmentFindLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLoyalty, @NonNull SearchView svSearch) {
    this.rootView = rootView;
    this.rvLoyalty = rvLoyalty;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters. Attachment happens
    // separately, so bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_find_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindLoyaltyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its ID in `id`.
    int id;
    missingId: {
      id = R.id.rvLoyalty;
      RecyclerView rvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyalty == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentFindLoyaltyBinding((ConstraintLayout) rootView, rvLoyalty, svSearch);
    }
    // Converts the numeric ID of the absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
