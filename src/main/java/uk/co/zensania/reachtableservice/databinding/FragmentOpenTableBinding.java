/*
 * Binds the views of the fragment_open_table layout to typed, final public fields so callers can
 * reach them without repeated id lookups. Callers either use one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or call bind directly on a root they already hold.
 * bind looks up every view by id in a fixed order, throws on the first required view it cannot
 * find, and hands all of them to the private constructor. The object keeps only references, and
 * getRoot returns the root to install in the view hierarchy.
 */
package uk.co.zensania.reachtableservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.zensania.reachtableservice.R;

/**
 * Holds one field per bound view: ten name layouts, ten phone layouts, ten name edit texts, ten
 * phone edit texts, three buttons, five guidelines and one text view. Only bind creates instances,
 * so every instance has passed its lookups.
 */
public final class FragmentOpenTableBinding implements ViewBinding {
  /**
   * The exact view given to bind, which is the inflated layout root when an inflate overload is
   * used. getRoot returns it.
   */
  @NonNull
  private final View rootView;

  /**
   * The ten name layouts are declared in the order 1, 10, 2 … 9. The constructor parameters and
   * the call in bind use the same order. All of them share one type, so reordering them in only
   * one place still compiles but binds views to the wrong fields.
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

  /**
   * The phone layouts follow the same 1, 10, 2 … 9 order as the name layouts. Any edit must keep
   * that order in the field list, the constructor and the bind call together.
   */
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
   * Bind takes these three buttons as required, so a layout without any of them makes bind throw
   * before an instance exists.
   */
  @NonNull
  public final MaterialButton butBack;

  @NonNull
  public final MaterialButton butFindLoyalty;

  @NonNull
  public final MaterialButton butOpenTable;

  /**
   * Guidelines 1 to 3 are required by bind. Guidelines 4 and 5 below are not checked.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * bind stores whatever the lookup returned, so this may be null. Callers must test it before
   * use. guideline5 follows the same rule.
   */
  @Nullable
  public final Guideline guideline4;

  @Nullable
  public final Guideline guideline5;

  /**
   * Required by bind like the other non-guideline views.
   */
  @NonNull
  public final TextView textView13;

  /**
   * The name edit texts, like the phone ones below, use the same 1, 10, 2 … 9 order as the
   * layouts. Each of them is required by bind.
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

  private FragmentOpenTableBinding(@NonNull View rootView,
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
      @NonNull MaterialButton butOpenTable, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @Nullable Guideline guideline4,
      @Nullable Guideline guideline5, @NonNull TextView textView13,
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
    // Plain assignment of the references found by bind. The binding does not create or own these
    // views.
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
  public View getRoot() {
    // Returns the same object on every call for the life of the binding.
    return rootView;
  }

  @NonNull
  public static FragmentOpenTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then has nothing to build the root's layout
    // parameters from, so the root's XML layout attributes are not applied until some container
    // gives it parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. LayoutInflater then returns the layout root itself, not
    // the parent. Passing the parent still lets the root receive layout parameters that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_open_table, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView would otherwise
    // throw a NullPointerException. Adding the root here gives the same attachment while keeping a
    // reference to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to the
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves every view under rootView by id in declaration order and returns a binding holding
   * them. The first required view that is not found stops the search, so any later missing views
   * are not reported. For example, with tvPhone3 absent, every lookup up to tvPhone2 succeeds, id
   * is left as R.id.tvPhone3, and the exception message ends in "id/tvPhone3".
   */
  @NonNull
  public static FragmentOpenTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    // Labeled block: any break missingId skips the return at its end and lands on the throw below.
    // Control can only leave the block normally through that return.
    missingId: {
      id = R.id.TextInputName1;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but another class makes the assignment throw
      // ClassCastException instead of reaching the null check.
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

      // These two guidelines are optional and may be absent from some layout variants.
      id = R.id.guideline4;
      // No null check here, so a null result flows into the field unchanged. The id set here is
      // overwritten by the next lookup, so it can never reach the error message.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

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

      // Reached only when all 47 required lookups returned non-null. The argument order must match
      // the constructor's parameter order exactly.
      return new FragmentOpenTableBinding(rootView, TextInputName1,
          TextInputName10, TextInputName2, TextInputName3, TextInputName4, TextInputName5,
          TextInputName6, TextInputName7, TextInputName8, TextInputName9, TextInputPhone1,
          TextInputPhone10, TextInputPhone2, TextInputPhone3, TextInputPhone4, TextInputPhone5,
          TextInputPhone6, TextInputPhone7, TextInputPhone8, TextInputPhone9, butBack,
          butFindLoyalty, butOpenTable, guideline1, guideline2, guideline3, guideline4, guideline5,
          textView13, tvName1, tvName10, tvName2, tvName3, tvName4, tvName5, tvName6, tvName7,
          tvName8, tvName9, tvPhone1, tvPhone10, tvPhone2, tvPhone3, tvPhone4, tvPhone5, tvPhone6,
          tvPhone7, tvPhone8, tvPhone9);
    }
    // The id always comes from R, so the name lookup resolves. It gives the full
    // "package:type/entry" form, for example "uk.co.zensania.reachtableservice:id/tvPhone9".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a resource exception. Callers of either
    // inflate overload receive it unchanged, since neither catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
