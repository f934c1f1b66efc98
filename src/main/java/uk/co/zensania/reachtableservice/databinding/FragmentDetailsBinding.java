/*
 * Inflates the fragment_details layout and exposes a button, a guideline, two TextInputLayout
 * containers and two TextInputEditText fields for a customer name and phone. inflate hands the
 * inflated view to bind, which checks six children in a fixed order and builds the instance only
 * when all are present. Fields are final and set once, so a binding stays tied to the view tree it
 * was made from.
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

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton butOpenTable;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextInputLayout textLayoutCustName;

  @NonNull
  public final TextInputLayout textLayoutCustPhone;

  @NonNull
  public final TextInputEditText tvCustName;

  @NonNull
  public final TextInputEditText tvCustPhone;

  /**
   * Private, so every instance comes from bind with all six views confirmed.
   */
  private FragmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton butOpenTable, @NonNull Guideline guideline1,
      @NonNull TextInputLayout textLayoutCustName, @NonNull TextInputLayout textLayoutCustPhone,
      @NonNull TextInputEditText tvCustName, @NonNull TextInputEditText tvCustPhone) {
    this.rootView = rootView;
    this.butOpenTable = butOpenTable;
    this.guideline1 = guideline1;
    this.textLayoutCustName = textLayoutCustName;
    this.textLayoutCustPhone = textLayoutCustPhone;
    this.tvCustName = tvCustName;
    this.tvCustPhone = tvCustPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attachToParent is handled below
    // and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup even though the call passes the constant directly, because
      // the failure path reads id to name the missing view.
      id = R.id.butOpenTable;
      MaterialButton butOpenTable = ViewBindings.findChildViewById(rootView, R.id.butOpenTable);
      if (butOpenTable == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      // Order matters for reporting: if textLayoutCustName and tvCustName are both absent, only
      // textLayoutCustName is named, since the first break ends the checks.
      id = R.id.textLayoutCustName;
      TextInputLayout textLayoutCustName = ViewBindings.findChildViewById(rootView, R.id.textLayoutCustName);
      if (textLayoutCustName == null) {
        break missingId;
      }

      id = R.id.textLayoutCustPhone;
      TextInputLayout textLayoutCustPhone = ViewBindings.findChildViewById(rootView, R.id.textLayoutCustPhone);
      if (textLayoutCustPhone == null) {
        break missingId;
      }

      id = R.id.tvCustName;
      TextInputEditText tvCustName = ViewBindings.findChildViewById(rootView, R.id.tvCustName);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tvCustPhone;
      TextInputEditText tvCustPhone = ViewBindings.findChildViewById(rootView, R.id.tvCustPhone);
      if (tvCustPhone == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null; the cast to ConstraintLayout throws a
      // ClassCastException for any other root type.
      return new FragmentDetailsBinding((ConstraintLayout) rootView, butOpenTable, guideline1,
          textLayoutCustName, textLayoutCustPhone, tvCustName, tvCustPhone);
    }
    // The name has the form package:type/entry. A missing phone field, for example, is reported as
    // "uk.co.zensania.reachtableservice:id/tvCustPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so the failing id shows in
    // the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
