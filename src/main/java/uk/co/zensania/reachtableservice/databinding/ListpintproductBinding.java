/*
 * Binds the views of the listpintproduct layout (a MaterialCardView holding buttons, guidelines,
 * text input layouts and text fields) into one object with a final field per view. Callers can
 * inflate the layout through one of the two inflate methods, which pass the new view to bind.
 * Callers can also pass an already inflated view straight to bind. bind looks up every required
 * child by resource id in a fixed order and calls the private constructor only once all of them
 * are found; the first missing id stops the search and is reported by name. The object holds no
 * other state, and since every field is final it does not change after construction.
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

public final class ListpintproductBinding implements ViewBinding {
  /**
   * The layout's own root card. It is private, so callers reach it only through getRoot, and bind
   * obtains it by casting whatever view it was given.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view field is assigned once in the constructor from bind's lookup of the id with
   * the same name, so none of them can be null on a built object.
   */
  @NonNull
  public final Button butHalfPintMinus;

  @NonNull
  public final Button butHalfPintPlus;

  @NonNull
  public final Button butPintMinus;

  @NonNull
  public final Button butPintPlus;

  @NonNull
  public final Button butThirdPintMinus;

  @NonNull
  public final Button butThirdPintPlus;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHalf1;

  @NonNull
  public final Guideline guidelineHalf2;

  @NonNull
  public final Guideline guidelineHalfPrint;

  @NonNull
  public final Guideline guidelinePint1;

  @NonNull
  public final Guideline guidelinePint2;

  @NonNull
  public final Guideline guidelineThird1;

  @NonNull
  public final Guideline guidelineThird2;

  @NonNull
  public final Guideline guidelineThirdHalf;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textLayoutHalfPints;

  @NonNull
  public final TextInputLayout textLayoutPints;

  @NonNull
  public final TextInputLayout textLayoutThirdPints;

  @NonNull
  public final TextInputEditText tvHalfPints;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextInputEditText tvPints;

  @NonNull
  public final TextInputEditText tvPrice;

  @NonNull
  public final TextInputEditText tvProduct;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextInputEditText tvThirdPints;

  /**
   * The constructor is private, so bind is the only way to build an instance. Its argument list
   * follows the field order, and because many arguments share a type (for example the Guidelines),
   * swapping two of them would still compile but would bind the wrong views.
   */
  private ListpintproductBinding(@NonNull MaterialCardView rootView,
      @NonNull Button butHalfPintMinus, @NonNull Button butHalfPintPlus,
      @NonNull Button butPintMinus, @NonNull Button butPintPlus,
      @NonNull Button butThirdPintMinus, @NonNull Button butThirdPintPlus,
      @NonNull Guideline guideline, @NonNull Guideline guidelineHalf1,
      @NonNull Guideline guidelineHalf2, @NonNull Guideline guidelineHalfPrint,
      @NonNull Guideline guidelinePint1, @NonNull Guideline guidelinePint2,
      @NonNull Guideline guidelineThird1, @NonNull Guideline guidelineThird2,
      @NonNull Guideline guidelineThirdHalf, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textLayoutHalfPints, @NonNull TextInputLayout textLayoutPints,
      @NonNull TextInputLayout textLayoutThirdPints, @NonNull TextInputEditText tvHalfPints,
      @NonNull TextView tvId, @NonNull TextInputEditText tvPints,
      @NonNull TextInputEditText tvPrice, @NonNull TextInputEditText tvProduct,
      @NonNull TextView tvThird, @NonNull TextInputEditText tvThirdPints) {
    this.rootView = rootView;
    this.butHalfPintMinus = butHalfPintMinus;
    this.butHalfPintPlus = butHalfPintPlus;
    this.butPintMinus = butPintMinus;
    this.butPintPlus = butPintPlus;
    this.butThirdPintMinus = butThirdPintMinus;
    this.butThirdPintPlus = butThirdPintPlus;
    this.guideline = guideline;
    this.guidelineHalf1 = guidelineHalf1;
    this.guidelineHalf2 = guidelineHalf2;
    this.guidelineHalfPrint = guidelineHalfPrint;
    this.guidelinePint1 = guidelinePint1;
    this.guidelinePint2 = guidelinePint2;
    this.guidelineThird1 = guidelineThird1;
    this.guidelineThird2 = guidelineThird2;
    this.guidelineThirdHalf = guidelineThirdHalf;
    this.textInputLayout = textInputLayout;
    this.textLayoutHalfPints = textLayoutHalfPints;
    this.textLayoutPints = textLayoutPints;
    this.textLayoutThirdPints = textLayoutThirdPints;
    this.tvHalfPints = tvHalfPints;
    this.tvId = tvId;
    this.tvPints = tvPints;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvThird = tvThird;
    this.tvThirdPints = tvThirdPints;
  }

  /**
   * Returns the card that was passed to bind, which satisfies ViewBinding so that generic code can
   * reach the root without knowing this class.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the card gets no layout parameters from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static ListpintproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach always set to false, so here it only supplies
   * layout parameters for the inflated card.
   */
  @NonNull
  public static ListpintproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listpintproduct, parent, false);
    // Attaching is done separately with addView. When attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the given view for every child the layout expects and builds the binding. It throws
   * NullPointerException naming the first absent id, and ClassCastException if rootView is not a
   * MaterialCardView.
   */
  @NonNull
  public static ListpintproductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this labelled block, skips the return at its end and falls through to the
    // exception, with id still holding the lookup that failed. For example, if every lookup up to
    // butPintPlus succeeds but there is no butThirdPintMinus child, id is R.id.butThirdPintMinus
    // when the block is left and no later lookup runs.
    missingId: {
      id = R.id.butHalfPintMinus;
      // findChildViewById returns null rather than throwing when no matching child exists, which
      // is what lets each step test the result and break.
      Button butHalfPintMinus = ViewBindings.findChildViewById(rootView, id);
      if (butHalfPintMinus == null) {
        break missingId;
      }

      id = R.id.butHalfPintPlus;
      Button butHalfPintPlus = ViewBindings.findChildViewById(rootView, id);
      if (butHalfPintPlus == null) {
        break missingId;
      }

      id = R.id.butPintMinus;
      Button butPintMinus = ViewBindings.findChildViewById(rootView, id);
      if (butPintMinus == null) {
        break missingId;
      }

      id = R.id.butPintPlus;
      Button butPintPlus = ViewBindings.findChildViewById(rootView, id);
      if (butPintPlus == null) {
        break missingId;
      }

      id = R.id.butThirdPintMinus;
      Button butThirdPintMinus = ViewBindings.findChildViewById(rootView, id);
      if (butThirdPintMinus == null) {
        break missingId;
      }

      id = R.id.butThirdPintPlus;
      Button butThirdPintPlus = ViewBindings.findChildViewById(rootView, id);
      if (butThirdPintPlus == null) {
        break missingId;
      }

      // The guideline lookups are checked as strictly as the interactive views, so a layout
      // without any one of them fails to bind even though a Guideline draws nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineHalf1;
      Guideline guidelineHalf1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf1 == null) {
        break missingId;
      }

      id = R.id.guidelineHalf2;
      Guideline guidelineHalf2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf2 == null) {
        break missingId;
      }

      id = R.id.guidelineHalfPrint;
      Guideline guidelineHalfPrint = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalfPrint == null) {
        break missingId;
      }

      id = R.id.guidelinePint1;
      Guideline guidelinePint1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePint1 == null) {
        break missingId;
      }

      id = R.id.guidelinePint2;
      Guideline guidelinePint2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePint2 == null) {
        break missingId;
      }

      id = R.id.guidelineThird1;
      Guideline guidelineThird1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird1 == null) {
        break missingId;
      }

      id = R.id.guidelineThird2;
      Guideline guidelineThird2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird2 == null) {
        break missingId;
      }

      id = R.id.guidelineThirdHalf;
      Guideline guidelineThirdHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThirdHalf == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textLayoutHalfPints;
      TextInputLayout textLayoutHalfPints = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutHalfPints == null) {
        break missingId;
      }

      id = R.id.textLayoutPints;
      TextInputLayout textLayoutPints = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutPints == null) {
        break missingId;
      }

      id = R.id.textLayoutThirdPints;
      TextInputLayout textLayoutThirdPints = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutThirdPints == null) {
        break missingId;
      }

      id = R.id.tvHalfPints;
      TextInputEditText tvHalfPints = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfPints == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvPints;
      TextInputEditText tvPints = ViewBindings.findChildViewById(rootView, id);
      if (tvPints == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextInputEditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextInputEditText tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvThirdPints;
      TextInputEditText tvThirdPints = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPints == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root cast happens here, after
      // the child lookups, so a missing child is reported before a wrong root type.
      return new ListpintproductBinding((MaterialCardView) rootView, butHalfPintMinus,
          butHalfPintPlus, butPintMinus, butPintPlus, butThirdPintMinus, butThirdPintPlus,
          guideline, guidelineHalf1, guidelineHalf2, guidelineHalfPrint, guidelinePint1,
          guidelinePint2, guidelineThird1, guidelineThird2, guidelineThirdHalf, textInputLayout,
          textLayoutHalfPints, textLayoutPints, textLayoutThirdPints, tvHalfPints, tvId, tvPints,
          tvPrice, tvProduct, tvThird, tvThirdPints);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
