/*
 * Wraps the splitorderqty layout, a card with ordersId, price and product text views, in a binding
 * with one public final field per view. Callers can either inflate or bind, and inflate funnels
 * into bind. bind constructs the binding only after finding all three children and otherwise
 * throws.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.zensania.reachtableservice.R;

/**
 * Binds the views of R.layout.splitorderqty.
 */
public final class SplitorderqtyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView ordersId;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView product;

  private SplitorderqtyBinding(@NonNull MaterialCardView rootView, @NonNull TextView ordersId, @NonNull TextView price, @NonNull TextView product) {
    this.rootView = rootView;
    this.ordersId = ordersId;
    this.price = price;
    this.product = product;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the card gets no layout parameters
   * from a container.
   */
  @NonNull
  public static SplitorderqtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitorderqtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps adding the card to parent as a separate, optional step below.
    View root = inflater.inflate(R.layout.splitorderqty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitorderqtyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss with id holding that view's id; for instance, a layout
    // lacking price raises an error naming price, and product stays unchecked.
    missingId: {
      id = R.id.ordersId;
      TextView ordersId = ViewBindings.findChildViewById(rootView, id);
      if (ordersId == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      return new SplitorderqtyBinding((MaterialCardView) rootView, ordersId, price, product);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
