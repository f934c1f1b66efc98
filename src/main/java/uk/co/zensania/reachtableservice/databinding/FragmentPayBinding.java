/*
 * Binds the fragment_pay layout's pay button, guideline, amount input field and its
 * TextInputLayout into typed fields. inflate builds the layout and passes its root to bind, which
 * looks up each view by id. All four views are required, so any missing one ends in a
 * NullPointerException naming it. Otherwise the private constructor stores them together with the
 * root for getRoot.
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

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton butPay;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextInputEditText tvAmount;

  private FragmentPayBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton butPay,
      @NonNull Guideline guidelineH1, @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull TextInputEditText tvAmount) {
    this.rootView = rootView;
    this.butPay = butPay;
    this.guidelineH1 = guidelineH1;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params match it; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Remembers the id under lookup so the error path after the labeled block can name the view
    // that was missing.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so butPay is reported ahead of any
      // later missing view.
      id = R.id.butPay;
      MaterialButton butPay = ViewBindings.findChildViewById(rootView, id);
      if (butPay == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextInputEditText tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the root of fragment_pay is
      // a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentPayBinding((ConstraintLayout) rootView, butPay, guidelineH1,
          textInputLayoutAmount, tvAmount);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
