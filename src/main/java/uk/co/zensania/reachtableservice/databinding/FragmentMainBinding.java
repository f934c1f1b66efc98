/*
 * Gives typed access to the fragment_main layout: a table spinner, two text views, three buttons
 * and an extended floating action button. The inflate overloads build the layout and hand its root
 * to bind. bind finds each required child by id and passes them all to the private constructor, so
 * a binding exists only once every view has been found. A missing view makes bind throw a
 * NullPointerException that names its id, and a root that is not a ConstraintLayout fails the cast
 * in bind.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import uk.co.zensania.reachtableservice.R;

/**
 * Binds the views of R.layout.fragment_main.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return that type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spTable;

  @NonNull
  public final TextView tvLoyaltyNo;

  @NonNull
  public final TextView tvNoOfPeople;

  @NonNull
  public final Button butOpenTable;

  @NonNull
  public final Button butRep;

  @NonNull
  public final Button butPay;

  @NonNull
  public final ExtendedFloatingActionButton fabServer;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner spTable, @NonNull TextView tvLoyaltyNo, @NonNull TextView tvNoOfPeople, @NonNull Button butOpenTable, @NonNull Button butRep, @NonNull Button butPay, @NonNull ExtendedFloatingActionButton fabServer) {
    this.rootView = rootView;
    this.spTable = spTable;
    this.tvLoyaltyNo = tvLoyaltyNo;
    this.tvNoOfPeople = tvNoOfPeople;
    this.butOpenTable = butOpenTable;
    this.butRep = butRep;
    this.butPay = butPay;
    this.fabServer = fabServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself: a given parent only supplies layout parameters,
    // and attachToParent decides below whether addView runs. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first id not found breaks out of
    // the block with id still holding it. For example, if spTable and tvLoyaltyNo are found but
    // tvNoOfPeople is not, id is R.id.tvNoOfPeople when the message below is built.
    missingId: {
      id = R.id.spTable;
      Spinner spTable = ViewBindings.findChildViewById(rootView, id);
      if (spTable == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyNo;
      TextView tvLoyaltyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyNo == null) {
        break missingId;
      }

      id = R.id.tvNoOfPeople;
      TextView tvNoOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfPeople == null) {
        break missingId;
      }

      id = R.id.butOpenTable;
      Button butOpenTable = ViewBindings.findChildViewById(rootView, id);
      if (butOpenTable == null) {
        break missingId;
      }

      id = R.id.butRep;
      Button butRep = ViewBindings.findChildViewById(rootView, id);
      if (butRep == null) {
        break missingId;
      }

      id = R.id.butPay;
      Button butPay = ViewBindings.findChildViewById(rootView, id);
      if (butPay == null) {
        break missingId;
      }

      id = R.id.fabServer;
      ExtendedFloatingActionButton fabServer = ViewBindings.findChildViewById(rootView, id);
      if (fabServer == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, spTable, tvLoyaltyNo, tvNoOfPeople, butOpenTable, butRep, butPay, fabServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
