/*
 * Binds the listorderother layout: a MaterialCardView root with one guideline and four text views.
 * The inflate overloads build the tree and hand its root to bind. bind looks up the five children
 * by id and returns the holder, or throws naming the first absent one.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.zensania.reachtableservice.R;

public final class ListorderotherBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Required like the text views, so a layout without a guideline element with this id makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView prodNotes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQtyPints;

  private ListorderotherBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
      @NonNull TextView prodNotes, @NonNull TextView tvPrice, @NonNull TextView tvProduct,
      @NonNull TextView tvQtyPints) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.prodNotes = prodNotes;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvQtyPints = tvQtyPints;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListorderotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and never attaches during inflation. If attachToParent is
   * true, the root is added afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static ListorderotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listorderother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListorderotherBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out with its id.
    int id;
    // Example: a layout missing only tvQtyPints passes the first four checks, breaks with id set
    // to R.id.tvQtyPints, and the message names that id.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.prodNotes;
      TextView prodNotes = ViewBindings.findChildViewById(rootView, id);
      if (prodNotes == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQtyPints;
      TextView tvQtyPints = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPints == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast needs the root to be a
      // MaterialCardView; any other root gives ClassCastException rather than the missing-id
      // error.
      return new ListorderotherBinding((MaterialCardView) rootView, guideline, prodNotes, tvPrice,
          tvProduct, tvQtyPints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message ends with the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
