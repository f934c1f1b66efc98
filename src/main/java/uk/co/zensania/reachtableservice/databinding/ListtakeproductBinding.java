/*
 * Binds the views of the listtakeproduct layout (a MaterialCardView with two plus/minus button
 * pairs, guidelines, input layouts and text fields) into one object that exposes each view as a
 * final field. The inflate methods create the view tree and pass it to bind, and callers that
 * already have a view call bind directly. bind resolves every required child by id in a fixed
 * order. It constructs the binding only when all of them are present; otherwise it throws naming
 * the first missing id, and nothing is built.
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

public final class ListtakeproductBinding implements ViewBinding {
  /**
   * The root card. getRoot exposes it, and bind obtains it by casting the view it receives.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every public field is set once by the constructor from bind's lookup of the id with the same
   * name, so a built binding never holds a null view.
   */
  @NonNull
  public final Button butInMinus;

  @NonNull
  public final Button butInPlus;

  @NonNull
  public final Button butTakeMinus;

  @NonNull
  public final Button butTakePlus;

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
  public final Guideline guidelineThirdHalf;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textLayoutPints;

  @NonNull
  public final TextInputLayout textLayoutTake;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextInputEditText tvIn;

  @NonNull
  public final TextInputEditText tvPrice;

  @NonNull
  public final TextInputEditText tvProduct;

  @NonNull
  public final TextInputEditText tvTake;

  @NonNull
  public final TextView tvThird;

  /**
   * Only bind calls this constructor. The parameters mirror the field order, and because many of
   * them share a type, a reordered call would still compile while wiring views to the wrong
   * fields.
   */
  private ListtakeproductBinding(@NonNull MaterialCardView rootView, @NonNull Button butInMinus,
      @NonNull Button butInPlus, @NonNull Button butTakeMinus, @NonNull Button butTakePlus,
      @NonNull Guideline guideline, @NonNull Guideline guidelineHalf1,
      @NonNull Guideline guidelineHalf2, @NonNull Guideline guidelineHalfPrint,
      @NonNull Guideline guidelinePint1, @NonNull Guideline guidelinePint2,
      @NonNull Guideline guidelineThirdHalf, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textLayoutPints, @NonNull TextInputLayout textLayoutTake,
      @NonNull TextView tvId, @NonNull TextInputEditText tvIn, @NonNull TextInputEditText tvPrice,
      @NonNull TextInputEditText tvProduct, @NonNull TextInputEditText tvTake,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.butInMinus = butInMinus;
    this.butInPlus = butInPlus;
    this.butTakeMinus = butTakeMinus;
    this.butTakePlus = butTakePlus;
    this.guideline = guideline;
    this.guidelineHalf1 = guidelineHalf1;
    this.guidelineHalf2 = guidelineHalf2;
    this.guidelineHalfPrint = guidelineHalfPrint;
    this.guidelinePint1 = guidelinePint1;
    this.guidelinePint2 = guidelinePint2;
    this.guidelineThirdHalf = guidelineThirdHalf;
    this.textInputLayout = textInputLayout;
    this.textLayoutPints = textLayoutPints;
    this.textLayoutTake = textLayoutTake;
    this.tvId = tvId;
    this.tvIn = tvIn;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvTake = tvTake;
    this.tvThird = tvThird;
  }

  /**
   * Returns the card that was given to bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated card carries no layout parameters from a container.
   */
  @NonNull
  public static ListtakeproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout parameters. Attachment is deferred
   * to addView below, which requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ListtakeproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listtakeproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child id, or ClassCastException if
   * rootView is not a MaterialCardView.
   */
  @NonNull
  public static ListtakeproductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break exits this block past the return, leaving id set to the lookup that failed. For
    // example, if butInMinus and butInPlus are found but butTakeMinus is not, the message names
    // butTakeMinus and none of the later lookups run.
    missingId: {
      id = R.id.butInMinus;
      // findChildViewById yields null instead of throwing when no matching child exists, and each
      // null check below relies on that.
      Button butInMinus = ViewBindings.findChildViewById(rootView, id);
      if (butInMinus == null) {
        break missingId;
      }

      id = R.id.butInPlus;
      Button butInPlus = ViewBindings.findChildViewById(rootView, id);
      if (butInPlus == null) {
        break missingId;
      }

      id = R.id.butTakeMinus;
      Button butTakeMinus = ViewBindings.findChildViewById(rootView, id);
      if (butTakeMinus == null) {
        break missingId;
      }

      id = R.id.butTakePlus;
      Button butTakePlus = ViewBindings.findChildViewById(rootView, id);
      if (butTakePlus == null) {
        break missingId;
      }

      // Guidelines are required here just like the buttons and fields, so a layout that lacks one
      // of them fails to bind.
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

      id = R.id.textLayoutPints;
      TextInputLayout textLayoutPints = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutPints == null) {
        break missingId;
      }

      id = R.id.textLayoutTake;
      TextInputLayout textLayoutTake = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutTake == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIn;
      TextInputEditText tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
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

      id = R.id.tvTake;
      TextInputEditText tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Runs only when all lookups have succeeded. The root cast comes after them, so missing
      // children are reported before a wrong root type.
      return new ListtakeproductBinding((MaterialCardView) rootView, butInMinus, butInPlus,
          butTakeMinus, butTakePlus, guideline, guidelineHalf1, guidelineHalf2, guidelineHalfPrint,
          guidelinePint1, guidelinePint2, guidelineThirdHalf, textInputLayout, textLayoutPints,
          textLayoutTake, tvId, tvIn, tvPrice, tvProduct, tvTake, tvThird);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
