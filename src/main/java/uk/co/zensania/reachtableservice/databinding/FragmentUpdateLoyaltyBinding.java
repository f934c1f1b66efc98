/*
 * Binds the views of the fragment_update_loyalty layout to typed fields so callers can reach them
 * without their own lookups. The inflate overloads build the tree and pass its root to bind;
 * callers can also call bind directly on a tree built from this layout. bind finds each child by
 * id and passes them to the private constructor, or throws instead of returning a partial holder
 * when a required child is absent. getRoot returns the ConstraintLayout at the top of the tree.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zensania.reachtableservice.R;

/**
 * Holds one reference per view with an id in the layout. Every field is final and set once in the
 * constructor, so a binding always reflects the tree it was built from, and a freshly inflated
 * layout needs a new binding.
 */
public final class FragmentUpdateLoyaltyBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the given view to ConstraintLayout, so
   * a tree with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butUpdate;

  /**
   * The only field that may be null, because bind looks it up without a check; code that uses it
   * must test for null first.
   */
  @Nullable
  public final Guideline guideline1;

  @NonNull
  public final TextView loyaltyNo;

  /**
   * Wrapper layouts for the text entry fields. bind requires all nine of them.
   */
  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputAddress2;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputForename;

  @NonNull
  public final TextInputLayout textInputHome;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputPostCode;

  @NonNull
  public final TextInputLayout textInputSurname;

  @NonNull
  public final TextInputLayout textInputTown;

  @NonNull
  public final TextView textView6;

  /**
   * The nine TextInputEditText fields are looked up after all the TextInputLayouts and textView6.
   * So a layout missing one of each kind reports the TextInputLayout id.
   */
  @NonNull
  public final TextInputEditText tvAddress;

  @NonNull
  public final TextInputEditText tvAddress2;

  @NonNull
  public final TextInputEditText tvEmail;

  @NonNull
  public final TextInputEditText tvForename;

  @NonNull
  public final TextInputEditText tvHome;

  @NonNull
  public final TextInputEditText tvMobile;

  @NonNull
  public final TextInputEditText tvPostCode;

  @NonNull
  public final TextInputEditText tvSurname;

  @NonNull
  public final TextInputEditText tvTown;

  /**
   * Private, so every instance comes through bind, which has already checked each non-null field
   * before calling this.
   */
  private FragmentUpdateLoyaltyBinding(@NonNull ConstraintLayout rootView, @NonNull Button butUpdate,
      @Nullable Guideline guideline1, @NonNull TextView loyaltyNo,
      @NonNull TextInputLayout textInputAddress, @NonNull TextInputLayout textInputAddress2,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputForename,
      @NonNull TextInputLayout textInputHome, @NonNull TextInputLayout textInputMobile,
      @NonNull TextInputLayout textInputPostCode, @NonNull TextInputLayout textInputSurname,
      @NonNull TextInputLayout textInputTown, @NonNull TextView textView6,
      @NonNull TextInputEditText tvAddress, @NonNull TextInputEditText tvAddress2,
      @NonNull TextInputEditText tvEmail, @NonNull TextInputEditText tvForename,
      @NonNull TextInputEditText tvHome, @NonNull TextInputEditText tvMobile,
      @NonNull TextInputEditText tvPostCode, @NonNull TextInputEditText tvSurname,
      @NonNull TextInputEditText tvTown) {
    this.rootView = rootView;
    this.butUpdate = butUpdate;
    this.guideline1 = guideline1;
    this.loyaltyNo = loyaltyNo;
    this.textInputAddress = textInputAddress;
    this.textInputAddress2 = textInputAddress2;
    this.textInputEmail = textInputEmail;
    this.textInputForename = textInputForename;
    this.textInputHome = textInputHome;
    this.textInputMobile = textInputMobile;
    this.textInputPostCode = textInputPostCode;
    this.textInputSurname = textInputSurname;
    this.textInputTown = textInputTown;
    this.textView6 = textView6;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvEmail = tvEmail;
    this.tvForename = tvForename;
    this.tvHome = tvHome;
    this.tvMobile = tvMobile;
    this.tvPostCode = tvPostCode;
    this.tvSurname = tvSurname;
    this.tvTown = tvTown;
  }

  /**
   * Returns the same root view that was passed to bind, not a new one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so layout_ attributes on the root element are dropped.
   */
  @NonNull
  public static FragmentUpdateLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
   * the root is added to it directly.
   */
  @NonNull
  public static FragmentUpdateLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the new root, and bind needs the inflated root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_update_loyalty, parent, false);
    // Adding the view by hand after inflation gives the same attached result while keeping a
    // reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, including one inflated elsewhere. Every
   * call repeats the lookups, so binding the same tree twice gives two holders that point at the
   * same views.
   */
  @NonNull
  public static FragmentUpdateLoyaltyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out with its id.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error path,
    // with id still holding the failing id. Code after the block runs only after such a break.
    missingId: {
      id = R.id.butUpdate;
      Button butUpdate = ViewBindings.findChildViewById(rootView, id);
      if (butUpdate == null) {
        break missingId;
      }

      // Optional: may be absent from the layout.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);

      // Example: if butUpdate is found but loyaltyNo is not, id is R.id.loyaltyNo at the break and
      // the exception names that id; the later views are never looked up.
      id = R.id.loyaltyNo;
      TextView loyaltyNo = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyNo == null) {
        break missingId;
      }

      id = R.id.textInputAddress;
      TextInputLayout textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.textInputAddress2;
      TextInputLayout textInputAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress2 == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputForename;
      TextInputLayout textInputForename = ViewBindings.findChildViewById(rootView, id);
      if (textInputForename == null) {
        break missingId;
      }

      id = R.id.textInputHome;
      TextInputLayout textInputHome = ViewBindings.findChildViewById(rootView, id);
      if (textInputHome == null) {
        break missingId;
      }

      id = R.id.textInputMobile;
      TextInputLayout textInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.textInputPostCode;
      TextInputLayout textInputPostCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputPostCode == null) {
        break missingId;
      }

      id = R.id.textInputSurname;
      TextInputLayout textInputSurname = ViewBindings.findChildViewById(rootView, id);
      if (textInputSurname == null) {
        break missingId;
      }

      id = R.id.textInputTown;
      TextInputLayout textInputTown = ViewBindings.findChildViewById(rootView, id);
      if (textInputTown == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextInputEditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextInputEditText tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextInputEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvForename;
      TextInputEditText tvForename = ViewBindings.findChildViewById(rootView, id);
      if (tvForename == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextInputEditText tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextInputEditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvPostCode;
      TextInputEditText tvPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      TextInputEditText tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvTown;
      TextInputEditText tvTown = ViewBindings.findChildViewById(rootView, id);
      if (tvTown == null) {
        break missingId;
      }

      // Reached only when all twenty-one required lookups succeeded. guideline1 may still be null
      // here.
      return new FragmentUpdateLoyaltyBinding((ConstraintLayout) rootView, butUpdate, guideline1,
          loyaltyNo, textInputAddress, textInputAddress2, textInputEmail, textInputForename,
          textInputHome, textInputMobile, textInputPostCode, textInputSurname, textInputTown,
          textView6, tvAddress, tvAddress2, tvEmail, tvForename, tvHome, tvMobile, tvPostCode,
          tvSurname, tvTown);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching by type must catch that. It reports only
    // the first missing view in lookup order, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
