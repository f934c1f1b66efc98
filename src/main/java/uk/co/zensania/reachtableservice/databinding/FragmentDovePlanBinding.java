/*
 * Wraps one inflated R.layout.fragment_dove_plan tree, exposing its ConstraintLayout root, ten
 * Buttons and one ExtendedFloatingActionButton from the Material Components library. Unlike the
 * other layouts here, this one has no TextViews and no numbered Open/Close pairs; each button has
 * its own id. inflate builds the tree and passes it to bind, which checks the 11 ids in
 * declaration order. On the first id that is absent, bind throws a NullPointerException naming it,
 * so any instance that is returned has every field non-null.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import uk.co.zensania.reachtableservice.R;

/**
 * Binds the views of R.layout.fragment_dove_plan.
 */
public final class FragmentDovePlanBinding implements ViewBinding {
  /**
   * Root held privately and returned typed by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butBackRoom;

  @NonNull
  public final Button butBar;

  @NonNull
  public final Button butConservatory;

  @NonNull
  public final Button butGarden;

  @NonNull
  public final Button butGreenRoomLeft;

  @NonNull
  public final Button butGreenRoomRight;

  @NonNull
  public final Button butPay;

  @NonNull
  public final Button butRep;

  @NonNull
  public final Button butSmokingArea;

  @NonNull
  public final Button butSnug;

  /**
   * The only field that is not a plain Button; the layout must use ExtendedFloatingActionButton or
   * a subclass for this id, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabServer;

  /**
   * Private; callers obtain instances through inflate or bind, which pass in views that have
   * already been checked as non-null.
   */
  private FragmentDovePlanBinding(@NonNull ConstraintLayout rootView, @NonNull Button butBackRoom, @NonNull Button butBar, @NonNull Button butConservatory, @NonNull Button butGarden, @NonNull Button butGreenRoomLeft, @NonNull Button butGreenRoomRight, @NonNull Button butPay, @NonNull Button butRep, @NonNull Button butSmokingArea, @NonNull Button butSnug, @NonNull ExtendedFloatingActionButton fabServer) {
    this.rootView = rootView;
    this.butBackRoom = butBackRoom;
    this.butBar = butBar;
    this.butConservatory = butConservatory;
    this.butGarden = butGarden;
    this.butGreenRoomLeft = butGreenRoomLeft;
    this.butGreenRoomRight = butGreenRoomRight;
    this.butPay = butPay;
    this.butRep = butRep;
    this.butSmokingArea = butSmokingArea;
    this.butSnug = butSnug;
    this.fabServer = fabServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDovePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without LayoutParams derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDovePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the inflater returns the layout's root; attachment is a separate, later
    // step.
    View root = inflater.inflate(R.layout.fragment_dove_plan, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDovePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the id variable
    // still holds the id that failed.
    missingId: {
      id = R.id.butBackRoom;
      Button butBackRoom = ViewBindings.findChildViewById(rootView, id);
      if (butBackRoom == null) {
        break missingId;
      }

      id = R.id.butBar;
      Button butBar = ViewBindings.findChildViewById(rootView, id);
      if (butBar == null) {
        break missingId;
      }

      id = R.id.butConservatory;
      Button butConservatory = ViewBindings.findChildViewById(rootView, id);
      if (butConservatory == null) {
        break missingId;
      }

      id = R.id.butGarden;
      Button butGarden = ViewBindings.findChildViewById(rootView, id);
      if (butGarden == null) {
        break missingId;
      }

      id = R.id.butGreenRoomLeft;
      Button butGreenRoomLeft = ViewBindings.findChildViewById(rootView, id);
      if (butGreenRoomLeft == null) {
        break missingId;
      }

      id = R.id.butGreenRoomRight;
      Button butGreenRoomRight = ViewBindings.findChildViewById(rootView, id);
      if (butGreenRoomRight == null) {
        break missingId;
      }

      id = R.id.butPay;
      Button butPay = ViewBindings.findChildViewById(rootView, id);
      if (butPay == null) {
        break missingId;
      }

      id = R.id.butRep;
      Button butRep = ViewBindings.findChildViewById(rootView, id);
      if (butRep == null) {
        break missingId;
      }

      id = R.id.butSmokingArea;
      Button butSmokingArea = ViewBindings.findChildViewById(rootView, id);
      if (butSmokingArea == null) {
        break missingId;
      }

      id = R.id.butSnug;
      Button butSnug = ViewBindings.findChildViewById(rootView, id);
      if (butSnug == null) {
        break missingId;
      }

      // Checked last, so if it and a Button are both missing, the Button's id is the one reported.
      id = R.id.fabServer;
      ExtendedFloatingActionButton fabServer = ViewBindings.findChildViewById(rootView, id);
      if (fabServer == null) {
        break missingId;
      }

      // Argument order must match the constructor; the ten Buttons share a type, so a swap
      // compiles but binds the wrong field.
      return new FragmentDovePlanBinding((ConstraintLayout) rootView, butBackRoom, butBar, butConservatory, butGarden, butGreenRoomLeft, butGreenRoomRight, butPay, butRep, butSmokingArea, butSnug, fabServer);
    }
    // Turns the int id into a readable package:type/entry name for the message, for example one
    // ending with :id/fabServer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
