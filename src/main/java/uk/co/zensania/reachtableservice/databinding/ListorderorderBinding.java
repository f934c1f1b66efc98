/*
 * Binds the listorderorder layout: a MaterialCardView root holding an amend button, four
 * guidelines and three text views. The inflate overloads create the tree and pass its root to
 * bind. bind looks up all eight children by id and either builds the holder through the private
 * constructor or throws with the first missing id's resource name. A holder keeps fixed
 * references, so each newly inflated tree needs its own binding.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.zensania.reachtableservice.R;

public final class ListorderorderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button butAmend;

  /**
   * The four guidelines are checked like the visible views, so removing one from the layout makes
   * bind throw rather than leave the field null.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTotal;

  private ListorderorderBinding(@NonNull MaterialCardView rootView, @NonNull Button butAmend,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull TextView textView3, @NonNull TextView tvOrderNo,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.butAmend = butAmend;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.textView3 = textView3;
    this.tvOrderNo = tvOrderNo;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the card's own layout_ width and height attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ListorderorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListorderorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card, not parent. The attach step below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.listorderorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListorderorderBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out with its id.
    int id;
    // Example: if butAmend and all four guidelines exist but textView3 is absent, id is
    // R.id.textView3 at the break. tvOrderNo and tvTotal are never looked up, and the exception
    // names textView3.
    missingId: {
      id = R.id.butAmend;
      Button butAmend = ViewBindings.findChildViewById(rootView, id);
      if (butAmend == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after every child lookup. So a wrong root
      // type shows up as ClassCastException only when all eight children exist.
      return new ListorderorderBinding((MaterialCardView) rootView, butAmend, guideline1, guideline2,
          guideline3, guideline4, textView3, tvOrderNo, tvTotal);
    }
    // Reached only by a break, at which point id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
