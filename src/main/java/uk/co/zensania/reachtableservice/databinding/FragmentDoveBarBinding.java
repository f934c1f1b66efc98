/*
 * Gives typed access to six text views, TableLoyalty1 to TableLoyalty6, and a Close and an Open
 * button for each number 1 to 6 in the button names, all under a ConstraintLayout root. Either
 * inflate overload creates the tree and passes it to bind, or a caller passes an existing root
 * straight to bind. bind fetches all 18 children in a fixed order and throws on the first missing
 * one, and it is the only caller of the private constructor, so every instance holds 18 non-null
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.zensania.reachtableservice.R;

/**
 * Binds the views of R.layout.fragment_dove_bar.
 */
public final class FragmentDoveBarBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, so callers need no cast to use its
   * layout methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each text view corresponds to a button pair only by its number, for example TableLoyalty3 with
   * butT3Close and butT3Open.
   */
  @NonNull
  public final TextView TableLoyalty1;

  @NonNull
  public final TextView TableLoyalty2;

  @NonNull
  public final TextView TableLoyalty3;

  @NonNull
  public final TextView TableLoyalty4;

  @NonNull
  public final TextView TableLoyalty5;

  @NonNull
  public final TextView TableLoyalty6;

  @NonNull
  public final Button butT1Close;

  @NonNull
  public final Button butT1Open;

  @NonNull
  public final Button butT2Close;

  @NonNull
  public final Button butT2Open;

  @NonNull
  public final Button butT3Close;

  @NonNull
  public final Button butT3Open;

  @NonNull
  public final Button butT4Close;

  @NonNull
  public final Button butT4Open;

  @NonNull
  public final Button butT5Close;

  @NonNull
  public final Button butT5Open;

  @NonNull
  public final Button butT6Close;

  @NonNull
  public final Button butT6Open;

  /**
   * Arguments arrive positionally from bind; since neighbouring parameters share a type,
   * reordering one side without the other would compile and assign views to the wrong fields.
   */
  private FragmentDoveBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TableLoyalty1, @NonNull TextView TableLoyalty2, @NonNull TextView TableLoyalty3, @NonNull TextView TableLoyalty4, @NonNull TextView TableLoyalty5, @NonNull TextView TableLoyalty6, @NonNull Button butT1Close, @NonNull Button butT1Open, @NonNull Button butT2Close, @NonNull Button butT2Open, @NonNull Button butT3Close, @NonNull Button butT3Open, @NonNull Button butT4Close, @NonNull Button butT4Open, @NonNull Button butT5Close, @NonNull Button butT5Open, @NonNull Button butT6Close, @NonNull Button butT6Open) {
    this.rootView = rootView;
    this.TableLoyalty1 = TableLoyalty1;
    this.TableLoyalty2 = TableLoyalty2;
    this.TableLoyalty3 = TableLoyalty3;
    this.TableLoyalty4 = TableLoyalty4;
    this.TableLoyalty5 = TableLoyalty5;
    this.TableLoyalty6 = TableLoyalty6;
    this.butT1Close = butT1Close;
    this.butT1Open = butT1Open;
    this.butT2Close = butT2Close;
    this.butT2Open = butT2Open;
    this.butT3Close = butT3Close;
    this.butT3Open = butT3Open;
    this.butT4Close = butT4Close;
    this.butT4Open = butT4Open;
    this.butT5Close = butT5Close;
    this.butT5Open = butT5Open;
    this.butT6Close = butT6Close;
    this.butT6Open = butT6Open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoveBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoveBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view itself comes back; the parent, if any, only
    // shapes its layout params. attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dove_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the root already sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDoveBarBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still holds the id of the failed
    // lookup for the message below.
    int id;
    missingId: {
      // Text views 1 to 6 are checked before any button; with several children absent, only the
      // first in this order reaches the message.
      id = R.id.TableLoyalty1;
      TextView TableLoyalty1 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty1 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty2;
      TextView TableLoyalty2 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty2 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty3;
      TextView TableLoyalty3 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty3 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty4;
      TextView TableLoyalty4 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty4 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty5;
      TextView TableLoyalty5 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty5 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty6;
      TextView TableLoyalty6 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty6 == null) {
        break missingId;
      }

      // Buttons are checked Close then Open per number. Example: with only butT3Open absent,
      // eleven lookups succeed and the twelfth breaks with id set to R.id.butT3Open.
      id = R.id.butT1Close;
      Button butT1Close = ViewBindings.findChildViewById(rootView, id);
      if (butT1Close == null) {
        break missingId;
      }

      id = R.id.butT1Open;
      Button butT1Open = ViewBindings.findChildViewById(rootView, id);
      if (butT1Open == null) {
        break missingId;
      }

      id = R.id.butT2Close;
      Button butT2Close = ViewBindings.findChildViewById(rootView, id);
      if (butT2Close == null) {
        break missingId;
      }

      id = R.id.butT2Open;
      Button butT2Open = ViewBindings.findChildViewById(rootView, id);
      if (butT2Open == null) {
        break missingId;
      }

      id = R.id.butT3Close;
      Button butT3Close = ViewBindings.findChildViewById(rootView, id);
      if (butT3Close == null) {
        break missingId;
      }

      id = R.id.butT3Open;
      Button butT3Open = ViewBindings.findChildViewById(rootView, id);
      if (butT3Open == null) {
        break missingId;
      }

      id = R.id.butT4Close;
      Button butT4Close = ViewBindings.findChildViewById(rootView, id);
      if (butT4Close == null) {
        break missingId;
      }

      id = R.id.butT4Open;
      Button butT4Open = ViewBindings.findChildViewById(rootView, id);
      if (butT4Open == null) {
        break missingId;
      }

      id = R.id.butT5Close;
      Button butT5Close = ViewBindings.findChildViewById(rootView, id);
      if (butT5Close == null) {
        break missingId;
      }

      id = R.id.butT5Open;
      Button butT5Open = ViewBindings.findChildViewById(rootView, id);
      if (butT5Open == null) {
        break missingId;
      }

      id = R.id.butT6Close;
      Button butT6Close = ViewBindings.findChildViewById(rootView, id);
      if (butT6Close == null) {
        break missingId;
      }

      id = R.id.butT6Open;
      Button butT6Open = ViewBindings.findChildViewById(rootView, id);
      if (butT6Open == null) {
        break missingId;
      }

      // Runs only when all 18 children were found. The cast throws ClassCastException if bind was
      // handed a root that is not a ConstraintLayout.
      return new FragmentDoveBarBinding((ConstraintLayout) rootView, TableLoyalty1, TableLoyalty2, TableLoyalty3, TableLoyalty4, TableLoyalty5, TableLoyalty6, butT1Close, butT1Open, butT2Close, butT2Open, butT3Close, butT3Open, butT4Close, butT4Open, butT5Close, butT5Open, butT6Close, butT6Open);
    }
    // getResourceName gives the readable resource name of the failed id, so the exception message
    // names the view instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
