/*
 * Binds the listordertake layout: a MaterialCardView with three guidelines and five text views. It
 * is the same set as the summary card in ListordersummaryBinding but without a third-pints view.
 * Both inflate methods funnel into bind, which resolves the eight children by ID, stops at the
 * first one it cannot find, and otherwise returns a binding whose final fields never change.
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

public final class ListordertakeBinding implements ViewBinding {
  /**
   * Root card handed to bind, exposed through getRoot.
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

  private ListordertakeBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView prodNotes,
      @NonNull TextView tvHalfPints, @NonNull TextView tvPints, @NonNull TextView tvPrice,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.prodNotes = prodNotes;
    this.tvHalfPints = tvHalfPints;
    this.tvPints = tvPints;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListordertakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListordertakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the card for that container while still
    // returning the card itself. With true it would return the parent and bind would search the
    // wrong view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.listordertake, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListordertakeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception with id still
    // holding the ID that failed.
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

      // All eight views were found. The root must be a MaterialCardView or the cast throws.
      return new ListordertakeBinding((MaterialCardView) rootView, guideline1, guideline2,
          guideline3, prodNotes, tvHalfPints, tvPints, tvPrice, tvProduct);
    }
    // The message uses the resource name rather than the raw integer, so the failing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
