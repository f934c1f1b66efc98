/*
 * Binds the listotherproduct layout: a MaterialCardView containing two buttons, four guidelines,
 * two TextInputLayout wrappers, three editable TextInputEditText fields and two plain text views.
 * inflate builds the layout and delegates to bind. bind resolves the thirteen children by ID in a
 * fixed order and either returns a fully populated binding or throws naming the first child it
 * could not find. Every field is final and assigned only in the private constructor, so the
 * references a caller reads always match the card returned by getRoot.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zensania.reachtableservice.R;

public final class ListotherproductBinding implements ViewBinding {
  /**
   * The card given to bind, returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button butQtyMinus;

  @NonNull
  public final Button butQtyPlus;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHalfPrint;

  @NonNull
  public final Guideline guidelineQty1;

  @NonNull
  public final Guideline guidelineQty2;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textLayoutQtyPints;

  @NonNull
  public final TextView tvId;

  /**
   * Editable text field, unlike the read-only price TextView on the order cards.
   */
  @NonNull
  public final TextInputEditText tvPrice;

  @NonNull
  public final TextInputEditText tvProduct;

  /**
   * Editable field inside textLayoutQtyPints.
   */
  @NonNull
  public final TextInputEditText tvQtyPints;

  @NonNull
  public final TextView tvThird;

  private ListotherproductBinding(@NonNull MaterialCardView rootView, @NonNull Button butQtyMinus,
      @NonNull Button butQtyPlus, @NonNull Guideline guideline, @NonNull Guideline guidelineHalfPrint,
      @NonNull Guideline guidelineQty1, @NonNull Guideline guidelineQty2,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textLayoutQtyPints,
      @NonNull TextView tvId, @NonNull TextInputEditText tvPrice,
      @NonNull TextInputEditText tvProduct, @NonNull TextInputEditText tvQtyPints,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.butQtyMinus = butQtyMinus;
    this.butQtyPlus = butQtyPlus;
    this.guideline = guideline;
    this.guidelineHalfPrint = guidelineHalfPrint;
    this.guidelineQty1 = guidelineQty1;
    this.guidelineQty2 = guidelineQty2;
    this.textInputLayout = textInputLayout;
    this.textLayoutQtyPints = textLayoutQtyPints;
    this.tvId = tvId;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvQtyPints = tvQtyPints;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListotherproductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the card is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListotherproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the card rather than the parent, which bind needs.
    // The parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.listotherproduct, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListotherproductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by resource name.
    int id;
    missingId: {
      id = R.id.butQtyMinus;
      // Each lookup's result is cast to the declared type at assignment. A view with this ID that
      // is not a Button therefore throws ClassCastException here, not the missing-view exception
      // below.
      Button butQtyMinus = ViewBindings.findChildViewById(rootView, id);
      if (butQtyMinus == null) {
        break missingId;
      }

      id = R.id.butQtyPlus;
      Button butQtyPlus = ViewBindings.findChildViewById(rootView, id);
      if (butQtyPlus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineHalfPrint;
      Guideline guidelineHalfPrint = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalfPrint == null) {
        break missingId;
      }

      id = R.id.guidelineQty1;
      Guideline guidelineQty1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineQty1 == null) {
        break missingId;
      }

      id = R.id.guidelineQty2;
      Guideline guidelineQty2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineQty2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textLayoutQtyPints;
      TextInputLayout textLayoutQtyPints = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutQtyPints == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // The view with this ID must be a TextInputEditText or a subclass, not just any TextView, or
      // the assignment throws ClassCastException.
      TextInputEditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextInputEditText tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQtyPints;
      TextInputEditText tvQtyPints = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPints == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned views. The root itself must be a
      // MaterialCardView for the cast to succeed.
      return new ListotherproductBinding((MaterialCardView) rootView, butQtyMinus, butQtyPlus,
          guideline, guidelineHalfPrint, guidelineQty1, guidelineQty2, textInputLayout,
          textLayoutQtyPints, tvId, tvPrice, tvProduct, tvQtyPints, tvThird);
    }
    // Any break leaves id set to the failed lookup, so the first absent view in the order above is
    // the one named. If butQtyPlus and tvThird are both missing, butQtyPlus is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
