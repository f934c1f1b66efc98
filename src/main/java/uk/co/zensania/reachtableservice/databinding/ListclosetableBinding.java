/*
 * Binds the views of the listclosetable layout to typed fields: a button, two guidelines and three
 * text views under a ConstraintLayout root. The inflate overloads build the tree and hand its root
 * to bind. bind resolves each child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find.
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

import uk.co.zensania.reachtableservice.R;

public final class ListclosetableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butClose;

  /**
   * Unlike guideline1 in the update-loyalty binding, both guidelines here are required, so a
   * layout that drops either one makes bind throw.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final TextView ordersOpen;

  @NonNull
  public final TextView tableNo;

  @NonNull
  public final TextView textView18;

  private ListclosetableBinding(@NonNull ConstraintLayout rootView, @NonNull Button butClose,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16, @NonNull TextView ordersOpen,
      @NonNull TextView tableNo, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.butClose = butClose;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.ordersOpen = ordersOpen;
    this.tableNo = tableNo;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListclosetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListclosetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root. With attachToParent
    // true, the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.listclosetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListclosetableBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out with its id.
    int id;
    // Example: with butClose and guideline15 present but guideline16 absent, id is
    // R.id.guideline16 at the break and the message names it. ordersOpen, tableNo and textView18
    // are never looked up.
    missingId: {
      id = R.id.butClose;
      Button butClose = ViewBindings.findChildViewById(rootView, id);
      if (butClose == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.ordersOpen;
      TextView ordersOpen = ViewBindings.findChildViewById(rootView, id);
      if (ordersOpen == null) {
        break missingId;
      }

      id = R.id.tableNo;
      TextView tableNo = ViewBindings.findChildViewById(rootView, id);
      if (tableNo == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast requires the given root to be a
      // ConstraintLayout.
      return new ListclosetableBinding((ConstraintLayout) rootView, butClose, guideline15,
          guideline16, ordersOpen, tableNo, textView18);
    }
    // The resource name lookup runs only on failure, so the successful path makes plain id lookups
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
