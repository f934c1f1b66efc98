/*
 * Binds the listloyalty layout, whose root is a MaterialCardView holding three text views and two
 * guidelines. The inflate overloads build the tree and pass its root to bind. bind collects the
 * children by id and returns the holder, or throws naming the first missing id. getRoot and cvCard
 * both refer to the root card.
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

public final class ListloyaltyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cardNo;

  /**
   * The same object as rootView. bind takes it from the root with a cast rather than by id, so it
   * can never be reported as missing, and getRoot() == cvCard holds for every instance.
   */
  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final TextView forename;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView surname;

  private ListloyaltyBinding(@NonNull MaterialCardView rootView, @NonNull TextView cardNo,
      @NonNull MaterialCardView cvCard, @NonNull TextView forename, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView surname) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.cvCard = cvCard;
    this.forename = forename;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.surname = surname;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListloyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListloyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the card root. Attaching happens
    // afterwards, so bind receives the card rather than the parent.
    View root = inflater.inflate(R.layout.listloyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListloyaltyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out with its id.
    int id;
    // The root cast for cvCard happens after the cardNo check. A non-card root that contains
    // cardNo fails with ClassCastException, while one lacking cardNo first fails with the
    // missing-id error.
    missingId: {
      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      // The card is the root view itself.
      MaterialCardView cvCard = (MaterialCardView) rootView;

      id = R.id.forename;
      TextView forename = ViewBindings.findChildViewById(rootView, id);
      if (forename == null) {
        break missingId;
      }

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

      id = R.id.surname;
      TextView surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already held in cvCard.
      return new ListloyaltyBinding((MaterialCardView) rootView, cardNo, cvCard, forename,
          guideline1, guideline2, surname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
