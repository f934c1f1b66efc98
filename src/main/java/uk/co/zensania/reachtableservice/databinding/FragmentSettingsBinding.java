/*
 * Binds the fragment_settings views into typed fields. These are an update button, a radio group,
 * the rbCard, rbCash and rbLoyalty radio buttons, three switches, the textInputBar and
 * textInputFood layouts with their tvBarPrinter and tvFoodPrinter inputs, and an optional
 * guideline. inflate creates the layout and hands its root to bind, which looks up each view by id
 * in a fixed order and leaves a labeled block at the first required view that is null. That path
 * throws a NullPointerException carrying the view's resource name. Otherwise the private
 * constructor stores every view and the root that getRoot returns; guideline10 is the only view
 * that may be absent.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zensania.reachtableservice.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butUpdate;

  /**
   * This is null when the layout has no guideline10; every other field is non-null after a
   * successful bind.
   */
  @Nullable
  public final Guideline guideline10;

  /**
   * radioGroup and the three RadioButtons are looked up independently from the root; bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbLoyalty;

  @NonNull
  public final SwitchMaterial swBleep;

  @NonNull
  public final SwitchMaterial swFood;

  @NonNull
  public final SwitchMaterial swTrack;

  @NonNull
  public final TextInputLayout textInputBar;

  @NonNull
  public final TextInputLayout textInputFood;

  @NonNull
  public final TextInputEditText tvBarPrinter;

  @NonNull
  public final TextInputEditText tvFoodPrinter;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button butUpdate,
      @Nullable Guideline guideline10, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCard,
      @NonNull RadioButton rbCash, @NonNull RadioButton rbLoyalty, @NonNull SwitchMaterial swBleep,
      @NonNull SwitchMaterial swFood, @NonNull SwitchMaterial swTrack,
      @NonNull TextInputLayout textInputBar, @NonNull TextInputLayout textInputFood,
      @NonNull TextInputEditText tvBarPrinter, @NonNull TextInputEditText tvFoodPrinter) {
    this.rootView = rootView;
    this.butUpdate = butUpdate;
    this.guideline10 = guideline10;
    this.radioGroup = radioGroup;
    this.rbCard = rbCard;
    this.rbCash = rbCash;
    this.rbLoyalty = rbLoyalty;
    this.swBleep = swBleep;
    this.swFood = swFood;
    this.swTrack = swTrack;
    this.textInputBar = textInputBar;
    this.textInputFood = textInputFood;
    this.tvBarPrinter = tvBarPrinter;
    this.tvFoodPrinter = tvFoodPrinter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view below keeps attaching optional;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, on a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      // Required views are checked in this order and the first null wins; for example, if both
      // rbCash and swTrack are missing, the exception names rbCash.
      id = R.id.butUpdate;
      Button butUpdate = ViewBindings.findChildViewById(rootView, id);
      if (butUpdate == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.guideline10;
      // A missing guideline10 leaves null here, and binding continues.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbCard;
      RadioButton rbCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbLoyalty;
      RadioButton rbLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rbLoyalty == null) {
        break missingId;
      }

      // Each of the three switches is required; any missing one aborts the whole bind, so a partly
      // bound object is never returned.
      id = R.id.swBleep;
      SwitchMaterial swBleep = ViewBindings.findChildViewById(rootView, id);
      if (swBleep == null) {
        break missingId;
      }

      id = R.id.swFood;
      SwitchMaterial swFood = ViewBindings.findChildViewById(rootView, id);
      if (swFood == null) {
        break missingId;
      }

      id = R.id.swTrack;
      SwitchMaterial swTrack = ViewBindings.findChildViewById(rootView, id);
      if (swTrack == null) {
        break missingId;
      }

      id = R.id.textInputBar;
      TextInputLayout textInputBar = ViewBindings.findChildViewById(rootView, id);
      if (textInputBar == null) {
        break missingId;
      }

      id = R.id.textInputFood;
      TextInputLayout textInputFood = ViewBindings.findChildViewById(rootView, id);
      if (textInputFood == null) {
        break missingId;
      }

      id = R.id.tvBarPrinter;
      TextInputEditText tvBarPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarPrinter == null) {
        break missingId;
      }

      id = R.id.tvFoodPrinter;
      TextInputEditText tvFoodPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodPrinter == null) {
        break missingId;
      }

      // The cast requires the root of fragment_settings to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, butUpdate, guideline10,
          radioGroup, rbCard, rbCash, rbLoyalty, swBleep, swFood, swTrack, textInputBar,
          textInputFood, tvBarPrinter, tvFoodPrinter);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
