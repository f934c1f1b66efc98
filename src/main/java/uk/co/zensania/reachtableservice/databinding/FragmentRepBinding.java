/*
 * Binds the fragment_rep layout's open-table button, two guidelines, and the tvCustName,
 * tvCustPhone and tvCustQty inputs with their TextInputLayout fields into typed fields. Both
 * inflate overloads end in bind, which finds each view by id among the root's descendants. bind
 * breaks out of a labeled block at the first missing required view and throws a
 * NullPointerException with that view's resource name. guideline2 is the only view allowed to be
 * missing and is then stored as null. Every other view, plus the root ConstraintLayout, is passed
 * to the private constructor.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zensania.reachtableservice.R;

public final class FragmentRepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton butOpenTable;

  @NonNull
  public final Guideline guideline1;

  /**
   * This is null when the layout lacks this guideline, so callers must check it before use.
   */
  @Nullable
  public final Guideline guideline2;

  @NonNull
  public final TextInputLayout textLayoutCustName;

  @NonNull
  public final TextInputLayout textLayoutCustNo;

  @NonNull
  public final TextInputLayout textLayoutCustPhone;

  @NonNull
  public final TextInputEditText tvCustName;

  @NonNull
  public final TextInputEditText tvCustPhone;

  @NonNull
  public final TextInputEditText tvCustQty;

  private FragmentRepBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton butOpenTable, @NonNull Guideline guideline1,
      @Nullable Guideline guideline2, @NonNull TextInputLayout textLayoutCustName,
      @NonNull TextInputLayout textLayoutCustNo, @NonNull TextInputLayout textLayoutCustPhone,
      @NonNull TextInputEditText tvCustName, @NonNull TextInputEditText tvCustPhone,
      @NonNull TextInputEditText tvCustQty) {
    this.rootView = rootView;
    this.butOpenTable = butOpenTable;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.textLayoutCustName = textLayoutCustName;
    this.textLayoutCustNo = textLayoutCustNo;
    this.textLayoutCustPhone = textLayoutCustPhone;
    this.tvCustName = tvCustName;
    this.tvCustPhone = tvCustPhone;
    this.tvCustQty = tvCustQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation: with no parent, the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled manually below rather than by the inflater; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_rep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside exits to the throw below; the return is reached only when all
    // required lookups succeeded.
    missingId: {
      id = R.id.butOpenTable;
      MaterialButton butOpenTable = ViewBindings.findChildViewById(rootView, id);
      if (butOpenTable == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.guideline2;
      // No null check follows, so the absence of this view never aborts binding.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textLayoutCustName;
      TextInputLayout textLayoutCustName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutCustName == null) {
        break missingId;
      }

      id = R.id.textLayoutCustNo;
      TextInputLayout textLayoutCustNo = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutCustNo == null) {
        break missingId;
      }

      id = R.id.textLayoutCustPhone;
      TextInputLayout textLayoutCustPhone = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutCustPhone == null) {
        break missingId;
      }

      id = R.id.tvCustName;
      TextInputEditText tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tvCustPhone;
      TextInputEditText tvCustPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustPhone == null) {
        break missingId;
      }

      // This is the last required lookup; if only tvCustQty is missing, id still equals
      // R.id.tvCustQty when the block is left, and that name appears in the message.
      id = R.id.tvCustQty;
      TextInputEditText tvCustQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCustQty == null) {
        break missingId;
      }

      return new FragmentRepBinding((ConstraintLayout) rootView, butOpenTable, guideline1,
          guideline2, textLayoutCustName, textLayoutCustNo, textLayoutCustPhone, tvCustName,
          tvCustPhone, tvCustQty);
    }
    // getResourceName converts the numeric id kept in id into a readable package:type/name string
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
