/*
 * Holds typed references to the views of the fragment_dove_open_table layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each view by id in a fixed order and
 * hands them all to the private constructor. If a required view is absent, bind throws a
 * NullPointerException naming the first one missing; guideline4 and guideline5 may be null
 * instead. Every field is final, so a new view tree needs a new binding from inflate or bind.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zensania.reachtableservice.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Each field is assigned once in the constructor and never changes, which keeps a binding
 * tied to the single view tree it was built from.
 */
public final class FragmentDoveOpenTableBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reachable only through getRoot. bind casts the view it
   * receives to ScrollView before storing it here, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The twenty TextInputLayout fields from here on, ten Name and ten Phone, are each filled by
   * looking up the resource id with the same name. Their order, with 10 placed right after 1, is
   * also the order in which bind checks them.
   */
  @NonNull
  public final TextInputLayout TextInputName1;

  @NonNull
  public final TextInputLayout TextInputName10;

  @NonNull
  public final TextInputLayout TextInputName2;

  @NonNull
  public final TextInputLayout TextInputName3;

  @NonNull
  public final TextInputLayout TextInputName4;

  @NonNull
  public final TextInputLayout TextInputName5;

  @NonNull
  public final TextInputLayout TextInputName6;

  @NonNull
  public final TextInputLayout TextInputName7;

  @NonNull
  public final TextInputLayout TextInputName8;

  @NonNull
  public final TextInputLayout TextInputName9;

  @NonNull
  public final TextInputLayout TextInputPhone1;

  @NonNull
  public final TextInputLayout TextInputPhone10;

  @NonNull
  public final TextInputLayout TextInputPhone2;

  @NonNull
  public final TextInputLayout TextInputPhone3;

  @NonNull
  public final TextInputLayout TextInputPhone4;

  @NonNull
  public final TextInputLayout TextInputPhone5;

  @NonNull
  public final TextInputLayout TextInputPhone6;

  @NonNull
  public final TextInputLayout TextInputPhone7;

  @NonNull
  public final TextInputLayout TextInputPhone8;

  @NonNull
  public final TextInputLayout TextInputPhone9;

  /**
   * The three buttons and the floating action button are all required, so code that sets click
   * listeners on them can rely on non-null references once a binding exists.
   */
  @NonNull
  public final MaterialButton butBack;

  @NonNull
  public final MaterialButton butFindLoyalty;

  @NonNull
  public final MaterialButton butOpenTable;

  @NonNull
  public final FloatingActionButton fabAddCustomer;

  /**
   * guideline1 to guideline3 are required: bind throws if any of them cannot be found under the
   * root.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * guideline4 and guideline5 are the only view fields that may hold null. bind stores whatever
   * their lookups return without checking, so callers must test for null before using either one.
   */
  @Nullable
  public final Guideline guideline4;

  @Nullable
  public final Guideline guideline5;

  /**
   * textView13 is required like the other non-null fields and is the only plain TextView held
   * here.
   */
  @NonNull
  public final TextView textView13;

  /**
   * tvName1 to tvName10 and tvPhone1 to tvPhone10 are the twenty edit text fields. Like the
   * TextInputLayout fields, they are ordered 1, 10, 2 through 9, matching the order of the lookups
   * in bind.
   */
  @NonNull
  public final TextInputEditText tvName1;

  @NonNull
  public final TextInputEditText tvName10;

  @NonNull
  public final TextInputEditText tvName2;

  @NonNull
  public final TextInputEditText tvName3;

  @NonNull
  public final TextInputEditText tvName4;

  @NonNull
  public final TextInputEditText tvName5;

  @NonNull
  public final TextInputEditText tvName6;

  @NonNull
  public final TextInputEditText tvName7;

  @NonNull
  public final TextInputEditText tvName8;

  @NonNull
  public final TextInputEditText tvName9;

  @NonNull
  public final TextInputEditText tvPhone1;

  @NonNull
  public final TextInputEditText tvPhone10;

  @NonNull
  public final TextInputEditText tvPhone2;

  @NonNull
  public final TextInputEditText tvPhone3;

  @NonNull
  public final TextInputEditText tvPhone4;

  @NonNull
  public final TextInputEditText tvPhone5;

  @NonNull
  public final TextInputEditText tvPhone6;

  @NonNull
  public final TextInputEditText tvPhone7;

  @NonNull
  public final TextInputEditText tvPhone8;

  @NonNull
  public final TextInputEditText tvPhone9;

  /**
   * Private, so a binding can only be built through bind, which has already confirmed that every
   * non-null view exists. Arguments follow field order, and since many share a type, swapping two
   * of them would still compile but wire the wrong views to the wrong fields.
   */
  private FragmentDoveOpenTableBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout TextInputName1, @NonNull TextInputLayout TextInputName10,
      @NonNull TextInputLayout TextInputName2, @NonNull TextInputLayout TextInputName3,
      @NonNull TextInputLayout TextInputName4, @NonNull TextInputLayout TextInputName5,
      @NonNull TextInputLayout TextInputName6, @NonNull TextInputLayout TextInputName7,
      @NonNull TextInputLayout TextInputName8, @NonNull TextInputLayout TextInputName9,
      @NonNull TextInputLayout TextInputPhone1, @NonNull TextInputLayout TextInputPhone10,
      @NonNull TextInputLayout TextInputPhone2, @NonNull TextInputLayout TextInputPhone3,
      @NonNull TextInputLayout TextInputPhone4, @NonNull TextInputLayout TextInputPhone5,
      @NonNull TextInputLayout TextInputPhone6, @NonNull TextInputLayout TextInputPhone7,
      @NonNull TextInputLayout TextInputPhone8, @NonNull TextInputLayout TextInputPhone9,
      @NonNull MaterialButton butBack, @NonNull MaterialButton butFindLoyalty,
      @NonNull MaterialButton butOpenTable, @NonNull FloatingActionButton fabAddCustomer,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @Nullable Guideline guideline4, @Nullable Guideline guideline5, @NonNull TextView textView13,
      @NonNull TextInputEditText tvName1, @NonNull TextInputEditText tvName10,
      @NonNull TextInputEditText tvName2, @NonNull TextInputEditText tvName3,
      @NonNull TextInputEditText tvName4, @NonNull TextInputEditText tvName5,
      @NonNull TextInputEditText tvName6, @NonNull TextInputEditText tvName7,
      @NonNull TextInputEditText tvName8, @NonNull TextInputEditText tvName9,
      @NonNull TextInputEditText tvPhone1, @NonNull TextInputEditText tvPhone10,
      @NonNull TextInputEditText tvPhone2, @NonNull TextInputEditText tvPhone3,
      @NonNull TextInputEditText tvPhone4, @NonNull TextInputEditText tvPhone5,
      @NonNull TextInputEditText tvPhone6, @NonNull TextInputEditText tvPhone7,
      @NonNull TextInputEditText tvPhone8, @NonNull TextInputEditText tvPhone9) {
    this.rootView = rootView;
    this.TextInputName1 = TextInputName1;
    this.TextInputName10 = TextInputName10;
    this.TextInputName2 = TextInputName2;
    this.TextInputName3 = TextInputName3;
    this.TextInputName4 = TextInputName4;
    this.TextInputName5 = TextInputName5;
    this.TextInputName6 = TextInputName6;
    this.TextInputName7 = TextInputName7;
    this.TextInputName8 = TextInputName8;
    this.TextInputName9 = TextInputName9;
    this.TextInputPhone1 = TextInputPhone1;
    this.TextInputPhone10 = TextInputPhone10;
    this.TextInputPhone2 = TextInputPhone2;
    this.TextInputPhone3 = TextInputPhone3;
    this.TextInputPhone4 = TextInputPhone4;
    this.TextInputPhone5 = TextInputPhone5;
    this.TextInputPhone6 = TextInputPhone6;
    this.TextInputPhone7 = TextInputPhone7;
    this.TextInputPhone8 = TextInputPhone8;
    this.TextInputPhone9 = TextInputPhone9;
    this.butBack = butBack;
    this.butFindLoyalty = butFindLoyalty;
    this.butOpenTable = butOpenTable;
    this.fabAddCustomer = fabAddCustomer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.textView13 = textView13;
    this.tvName1 = tvName1;
    this.tvName10 = tvName10;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvName7 = tvName7;
    this.tvName8 = tvName8;
    this.tvName9 = tvName9;
    this.tvPhone1 = tvPhone1;
    this.tvPhone10 = tvPhone10;
    this.tvPhone2 = tvPhone2;
    this.tvPhone3 = tvPhone3;
    this.tvPhone4 = tvPhone4;
    this.tvPhone5 = tvPhone5;
    this.tvPhone6 = tvPhone6;
    this.tvPhone7 = tvPhone7;
    this.tvPhone8 = tvPhone8;
    this.tvPhone9 = tvPhone9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoveOpenTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, the inflater has no container
    // to turn the root's layout attributes into LayoutParams, so whoever adds this root to a
    // container later must supply them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step, optionally adding the new root to parent. The
   * returned binding's getRoot is always the layout's own top view, never parent.
   */
  @NonNull
  public static FragmentDoveOpenTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build suitable LayoutParams for the root. attach
    // is always false here, so inflate returns the layout's root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_dove_open_table, parent, false);
    if (attachToParent) {
      // Attaching is done explicitly and before bind, so the views are already in parent's
      // hierarchy when their references are captured. bind still searches from root, not from
      // parent.
      parent.addView(root);
    }
    // If a required view is missing, the NullPointerException from bind surfaces here, possibly
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, whoever built it. The tree must have a ScrollView root and
   * contain every required id, and nothing is constructed until all required lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentDoveOpenTableBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress. It is declared outside the labeled block so the code
    // after the block can still read it and name the view that was not found.
    int id;
    // The labeled block is the single exit for failures: a required lookup that returns null
    // breaks out, skipping the constructor call and landing on the throw below. Because lookups
    // run in written order, if TextInputName2 and TextInputName10 are both absent, the error names
    // TextInputName10, since it is checked first.
    missingId: {
      id = R.id.TextInputName1;
      // findChildViewById looks for the id among the views under rootView; a null result means no
      // matching view was found there.
      TextInputLayout TextInputName1 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName1 == null) {
        break missingId;
      }

      id = R.id.TextInputName10;
      TextInputLayout TextInputName10 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName10 == null) {
        break missingId;
      }

      id = R.id.TextInputName2;
      TextInputLayout TextInputName2 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName2 == null) {
        break missingId;
      }

      id = R.id.TextInputName3;
      TextInputLayout TextInputName3 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName3 == null) {
        break missingId;
      }

      id = R.id.TextInputName4;
      TextInputLayout TextInputName4 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName4 == null) {
        break missingId;
      }

      id = R.id.TextInputName5;
      TextInputLayout TextInputName5 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName5 == null) {
        break missingId;
      }

      id = R.id.TextInputName6;
      TextInputLayout TextInputName6 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName6 == null) {
        break missingId;
      }

      id = R.id.TextInputName7;
      TextInputLayout TextInputName7 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName7 == null) {
        break missingId;
      }

      id = R.id.TextInputName8;
      TextInputLayout TextInputName8 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName8 == null) {
        break missingId;
      }

      id = R.id.TextInputName9;
      TextInputLayout TextInputName9 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputName9 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone1;
      TextInputLayout TextInputPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone1 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone10;
      TextInputLayout TextInputPhone10 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone10 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone2;
      TextInputLayout TextInputPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone2 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone3;
      TextInputLayout TextInputPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone3 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone4;
      TextInputLayout TextInputPhone4 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone4 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone5;
      TextInputLayout TextInputPhone5 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone5 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone6;
      TextInputLayout TextInputPhone6 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone6 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone7;
      TextInputLayout TextInputPhone7 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone7 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone8;
      TextInputLayout TextInputPhone8 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone8 == null) {
        break missingId;
      }

      id = R.id.TextInputPhone9;
      TextInputLayout TextInputPhone9 = ViewBindings.findChildViewById(rootView, id);
      if (TextInputPhone9 == null) {
        break missingId;
      }

      id = R.id.butBack;
      MaterialButton butBack = ViewBindings.findChildViewById(rootView, id);
      if (butBack == null) {
        break missingId;
      }

      id = R.id.butFindLoyalty;
      MaterialButton butFindLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (butFindLoyalty == null) {
        break missingId;
      }

      id = R.id.butOpenTable;
      MaterialButton butOpenTable = ViewBindings.findChildViewById(rootView, id);
      if (butOpenTable == null) {
        break missingId;
      }

      id = R.id.fabAddCustomer;
      FloatingActionButton fabAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCustomer == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // guideline4 and guideline5 are optional in this layout
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);

      // Neither optional lookup assigns id, so id still holds guideline3's value here. That is
      // harmless because these two lookups never break out, and the next required lookup
      // overwrites id.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline5);

      // Required checks resume here, using the same pattern of setting id and breaking out on
      // null.
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The edit text checks mirror the TextInputLayout ones: names first, then phones, each in
      // the order 1, 10, 2 through 9.
      id = R.id.tvName1;
      TextInputEditText tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName10;
      TextInputEditText tvName10 = ViewBindings.findChildViewById(rootView, id);
      if (tvName10 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextInputEditText tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextInputEditText tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextInputEditText tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvName5;
      TextInputEditText tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tvName6;
      TextInputEditText tvName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tvName7;
      TextInputEditText tvName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvName7 == null) {
        break missingId;
      }

      id = R.id.tvName8;
      TextInputEditText tvName8 = ViewBindings.findChildViewById(rootView, id);
      if (tvName8 == null) {
        break missingId;
      }

      id = R.id.tvName9;
      TextInputEditText tvName9 = ViewBindings.findChildViewById(rootView, id);
      if (tvName9 == null) {
        break missingId;
      }

      id = R.id.tvPhone1;
      TextInputEditText tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tvPhone10;
      TextInputEditText tvPhone10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone10 == null) {
        break missingId;
      }

      id = R.id.tvPhone2;
      TextInputEditText tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tvPhone3;
      TextInputEditText tvPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone3 == null) {
        break missingId;
      }

      id = R.id.tvPhone4;
      TextInputEditText tvPhone4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone4 == null) {
        break missingId;
      }

      id = R.id.tvPhone5;
      TextInputEditText tvPhone5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone5 == null) {
        break missingId;
      }

      id = R.id.tvPhone6;
      TextInputEditText tvPhone6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone6 == null) {
        break missingId;
      }

      id = R.id.tvPhone7;
      TextInputEditText tvPhone7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone7 == null) {
        break missingId;
      }

      id = R.id.tvPhone8;
      TextInputEditText tvPhone8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone8 == null) {
        break missingId;
      }

      id = R.id.tvPhone9;
      TextInputEditText tvPhone9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone9 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The ScrollView cast happens at this
      // point, after the id checks, so a tree that has all the ids but a different root type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentDoveOpenTableBinding((ScrollView) rootView, TextInputName1,
          TextInputName10, TextInputName2, TextInputName3, TextInputName4, TextInputName5,
          TextInputName6, TextInputName7, TextInputName8, TextInputName9, TextInputPhone1,
          TextInputPhone10, TextInputPhone2, TextInputPhone3, TextInputPhone4, TextInputPhone5,
          TextInputPhone6, TextInputPhone7, TextInputPhone8, TextInputPhone9, butBack,
          butFindLoyalty, butOpenTable, fabAddCustomer, guideline1, guideline2, guideline3,
          guideline4, guideline5, textView13, tvName1, tvName10, tvName2, tvName3, tvName4, tvName5,
          tvName6, tvName7, tvName8, tvName9, tvPhone1, tvPhone10, tvPhone2, tvPhone3, tvPhone4,
          tvPhone5, tvPhone6, tvPhone7, tvPhone8, tvPhone9);
    }
    // This is reached only through a break, so id is a real R.id value. getResourceName gives the
    // full name in package:type/entry form, for example
    // "uk.co.zensania.reachtableservice:id/butBack".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind see this exception for the first missing required id in lookup
    // order. It is never raised for guideline4 or guideline5, whose absence simply leaves those
    // fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
