/*
 * Gives typed access to the splitordercustomer layout, a card holding a pay button and two text
 * views. inflate creates the card and hands it to bind, which finds the three children by id and
 * builds the binding through the private constructor. getRoot returns the card itself.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.zensania.reachtableservice.R;

/**
 * Binds the views of R.layout.splitordercustomer.
 */
public final class SplitordercustomerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button butPay;

  @NonNull
  public final TextView customerNo;

  @NonNull
  public final TextView customerTotal;

  private SplitordercustomerBinding(@NonNull MaterialCardView rootView, @NonNull Button butPay, @NonNull TextView customerNo, @NonNull TextView customerTotal) {
    this.rootView = rootView;
    this.butPay = butPay;
    this.customerNo = customerNo;
    this.customerTotal = customerTotal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitordercustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitordercustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the parent only lends layout parameters; addView below
    // attaches when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.splitordercustomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitordercustomerBinding bind(@NonNull View rootView) {
    int id;
    // butPay, customerNo and customerTotal are checked in that order, and the first one missing
    // ends the block with its id kept; for example, if customerNo is absent, customerTotal is
    // never looked up.
    missingId: {
      id = R.id.butPay;
      Button butPay = ViewBindings.findChildViewById(rootView, id);
      if (butPay == null) {
        break missingId;
      }

      id = R.id.customerNo;
      TextView customerNo = ViewBindings.findChildViewById(rootView, id);
      if (customerNo == null) {
        break missingId;
      }

      id = R.id.customerTotal;
      TextView customerTotal = ViewBindings.findChildViewById(rootView, id);
      if (customerTotal == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws.
      return new SplitordercustomerBinding((MaterialCardView) rootView, butPay, customerNo, customerTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
