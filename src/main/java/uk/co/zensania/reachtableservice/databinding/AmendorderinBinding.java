/*
 * Gives typed access to the views of one card layout: the butRemove button and the text views
 * ordersId, prodId, prodType and product. inflate creates the layout and hands it to bind, which
 * resolves each child by ID and only then builds the object through the private constructor. Any
 * missing child stops bind with a NullPointerException carrying that ID's resource name.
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
 * Binds the views of R.layout.amendorderin.
 */
public final class AmendorderinBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button butRemove;

  @NonNull
  public final TextView ordersId;

  @NonNull
  public final TextView prodId;

  @NonNull
  public final TextView prodType;

  @NonNull
  public final TextView product;

  private AmendorderinBinding(@NonNull MaterialCardView rootView, @NonNull Button butRemove, @NonNull TextView ordersId, @NonNull TextView prodId, @NonNull TextView prodType, @NonNull TextView product) {
    this.rootView = rootView;
    this.butRemove = butRemove;
    this.ordersId = ordersId;
    this.prodId = prodId;
    this.prodType = prodType;
    this.product = product;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmendorderinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the root stays detached and gets no parent layout params,
    // so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmendorderinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand below. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.amendorderin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmendorderinBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps to the error path with id still set to the lookup that failed.
    // For example, if prodId and prodType are both absent, only prodId is named.
    missingId: {
      id = R.id.butRemove;
      Button butRemove = ViewBindings.findChildViewById(rootView, id);
      if (butRemove == null) {
        break missingId;
      }

      id = R.id.ordersId;
      TextView ordersId = ViewBindings.findChildViewById(rootView, id);
      if (ordersId == null) {
        break missingId;
      }

      id = R.id.prodId;
      TextView prodId = ViewBindings.findChildViewById(rootView, id);
      if (prodId == null) {
        break missingId;
      }

      id = R.id.prodType;
      TextView prodType = ViewBindings.findChildViewById(rootView, id);
      if (prodType == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      // rootView is cast, so a root of another type throws ClassCastException instead of the
      // NullPointerException below.
      return new AmendorderinBinding((MaterialCardView) rootView, butRemove, ordersId, prodId, prodType, product);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
