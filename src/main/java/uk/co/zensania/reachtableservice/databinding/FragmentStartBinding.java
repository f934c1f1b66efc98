/*
 * Gives typed access to the fragment_start layout: four spinners and one button under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, the only code that reaches
 * the private constructor, so every field is set to a view that was found. If any id is absent,
 * bind throws instead of returning.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.zensania.reachtableservice.R;

/**
 * Binds the views of R.layout.fragment_start.
 */
public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spLocation;

  @NonNull
  public final Spinner spTerminal;

  @NonNull
  public final Spinner spCard;

  @NonNull
  public final Spinner spStaff;

  @NonNull
  public final Button butStaff;

  private FragmentStartBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner spLocation, @NonNull Spinner spTerminal, @NonNull Spinner spCard, @NonNull Spinner spStaff, @NonNull Button butStaff) {
    this.rootView = rootView;
    this.spLocation = spLocation;
    this.spTerminal = spTerminal;
    this.spCard = spCard;
    this.spStaff = spStaff;
    this.butStaff = butStaff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created without a parent's layout parameters and is left
   * unattached.
   */
  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation; a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order spLocation, spTerminal, spCard, spStaff, butStaff, and the
    // first miss exits with id holding it. With spCard absent, spLocation and spTerminal are
    // found, id becomes R.id.spCard, and the checks for spStaff and butStaff never run.
    missingId: {
      id = R.id.spLocation;
      Spinner spLocation = ViewBindings.findChildViewById(rootView, id);
      if (spLocation == null) {
        break missingId;
      }

      id = R.id.spTerminal;
      Spinner spTerminal = ViewBindings.findChildViewById(rootView, id);
      if (spTerminal == null) {
        break missingId;
      }

      id = R.id.spCard;
      Spinner spCard = ViewBindings.findChildViewById(rootView, id);
      if (spCard == null) {
        break missingId;
      }

      id = R.id.spStaff;
      Spinner spStaff = ViewBindings.findChildViewById(rootView, id);
      if (spStaff == null) {
        break missingId;
      }

      id = R.id.butStaff;
      Button butStaff = ViewBindings.findChildViewById(rootView, id);
      if (butStaff == null) {
        break missingId;
      }

      return new FragmentStartBinding((ConstraintLayout) rootView, spLocation, spTerminal, spCard, spStaff, butStaff);
    }
    // getResourceName turns the numeric id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
