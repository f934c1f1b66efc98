/*
 * Binds the listordersummary layout: a MaterialCardView holding three guidelines and six text
 * views, each exposed as a typed field. Callers either inflate the layout with one of the two
 * inflate methods or pass an inflated view to bind, and both paths end in bind. bind looks up
 * every child by resource ID and builds the instance only when all nine are found. The final
 * fields are set once in the private constructor, so a binding keeps pointing at the same views
 * for as long as it exists.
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

public final class ListordersummaryBinding implements ViewBinding {
  /**
   * The card passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView prodNotes;

  @NonNull
  public final TextView tvHalfPints;

  @NonNull
  public final TextView tvPints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvThirdPints;

  private ListordersummaryBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView prodNotes,
      @NonNull TextView tvHalfPints, @NonNull TextView tvPints, @NonNull TextView tvPrice,
      @NonNull TextView tvProduct, @NonNull TextView tvThirdPints) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.prodNotes = prodNotes;
    this.tvHalfPints = tvHalfPints;
    this.tvPints = tvPints;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvThirdPints = tvThirdPints;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListordersummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListordersummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the card. The attach
    // flag stays false because inflating with true would return the parent instead of the card,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.listordersummary, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListordersummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by resource name.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.prodNotes;
      TextView prodNotes = ViewBindings.findChildViewById(rootView, id);
      if (prodNotes == null) {
        break missingId;
      }

      id = R.id.tvHalfPints;
      TextView tvHalfPints = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfPints == null) {
        break missingId;
      }

      id = R.id.tvPints;
      TextView tvPints = ViewBindings.findChildViewById(rootView, id);
      if (tvPints == null) {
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

      id = R.id.tvThirdPints;
      TextView tvThirdPints = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPints == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // MaterialCardView.
      return new ListordersummaryBinding((MaterialCardView) rootView, guideline1, guideline2,
          guideline3, prodNotes, tvHalfPints, tvPints, tvPrice, tvProduct, tvThirdPints);
    }
    // Reached only through a break, so id holds the first missing ID in lookup order: if both
    // tvPrice and tvProduct are absent, tvPrice is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
