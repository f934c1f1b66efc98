/*
 * Gives typed access to eight text views, TableLoyalty11 to TableLoyalty18, and to a Close and an
 * Open button for each number 11 to 18 in the button names, all found under a ConstraintLayout
 * root. The two inflate overloads build the view tree and hand it to bind, which looks up all 24
 * children one after another and throws on the first absent one. bind is the only caller of the
 * private constructor, so each instance carries 24 non-null references. The fields are public and
 * final, so callers can set text and listeners on these views but cannot replace them.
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
 * Binds the views of R.layout.fragment_dove_back_room.
 */
public final class FragmentDoveBackRoomBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text views and buttons correspond only by the number in their names, for example
   * TableLoyalty11 with butT11Open and butT11Close; the binding keeps no other link between them.
   */
  @NonNull
  public final TextView TableLoyalty11;

  @NonNull
  public final TextView TableLoyalty12;

  @NonNull
  public final TextView TableLoyalty13;

  @NonNull
  public final TextView TableLoyalty14;

  @NonNull
  public final TextView TableLoyalty15;

  @NonNull
  public final TextView TableLoyalty16;

  @NonNull
  public final TextView TableLoyalty17;

  @NonNull
  public final TextView TableLoyalty18;

  /**
   * For each number the Close button comes before the Open button, the same order bind looks them
   * up in and the constructor receives them.
   */
  @NonNull
  public final Button butT11Close;

  @NonNull
  public final Button butT11Open;

  @NonNull
  public final Button butT12Close;

  @NonNull
  public final Button butT12Open;

  @NonNull
  public final Button butT13Close;

  @NonNull
  public final Button butT13Open;

  @NonNull
  public final Button butT14Close;

  @NonNull
  public final Button butT14Open;

  @NonNull
  public final Button butT15Close;

  @NonNull
  public final Button butT15Open;

  @NonNull
  public final Button butT16Close;

  @NonNull
  public final Button butT16Open;

  @NonNull
  public final Button butT17Close;

  @NonNull
  public final Button butT17Open;

  @NonNull
  public final Button butT18Close;

  @NonNull
  public final Button butT18Open;

  /**
   * Parameter order must match the argument order in bind's return statement. Within each group
   * every parameter has the same type, so a swapped pair would still compile and hand a field the
   * wrong view.
   */
  private FragmentDoveBackRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TableLoyalty11, @NonNull TextView TableLoyalty12, @NonNull TextView TableLoyalty13, @NonNull TextView TableLoyalty14, @NonNull TextView TableLoyalty15, @NonNull TextView TableLoyalty16, @NonNull TextView TableLoyalty17, @NonNull TextView TableLoyalty18, @NonNull Button butT11Close, @NonNull Button butT11Open, @NonNull Button butT12Close, @NonNull Button butT12Open, @NonNull Button butT13Close, @NonNull Button butT13Open, @NonNull Button butT14Close, @NonNull Button butT14Open, @NonNull Button butT15Close, @NonNull Button butT15Open, @NonNull Button butT16Close, @NonNull Button butT16Open, @NonNull Button butT17Close, @NonNull Button butT17Open, @NonNull Button butT18Close, @NonNull Button butT18Open) {
    this.rootView = rootView;
    this.TableLoyalty11 = TableLoyalty11;
    this.TableLoyalty12 = TableLoyalty12;
    this.TableLoyalty13 = TableLoyalty13;
    this.TableLoyalty14 = TableLoyalty14;
    this.TableLoyalty15 = TableLoyalty15;
    this.TableLoyalty16 = TableLoyalty16;
    this.TableLoyalty17 = TableLoyalty17;
    this.TableLoyalty18 = TableLoyalty18;
    this.butT11Close = butT11Close;
    this.butT11Open = butT11Open;
    this.butT12Close = butT12Close;
    this.butT12Open = butT12Open;
    this.butT13Close = butT13Close;
    this.butT13Open = butT13Open;
    this.butT14Close = butT14Close;
    this.butT14Open = butT14Open;
    this.butT15Close = butT15Close;
    this.butT15Open = butT15Open;
    this.butT16Close = butT16Close;
    this.butT16Open = butT16Open;
    this.butT17Close = butT17Close;
    this.butT17Open = butT17Open;
    this.butT18Close = butT18Close;
    this.butT18Open = butT18Open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoveBackRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no parent-generated layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoveBackRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. attachToParent true
    // with a null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dove_back_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDoveBackRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it stays in scope after a break and still holds the
    // id whose lookup failed.
    int id;
    missingId: {
      // Text views are sought first, 11 to 18, then the buttons. The first null ends the search,
      // so if both TableLoyalty14 and butT12Open are absent only TableLoyalty14 is reported.
      id = R.id.TableLoyalty11;
      TextView TableLoyalty11 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty11 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty12;
      TextView TableLoyalty12 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty12 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty13;
      TextView TableLoyalty13 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty13 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty14;
      TextView TableLoyalty14 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty14 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty15;
      TextView TableLoyalty15 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty15 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty16;
      TextView TableLoyalty16 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty16 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty17;
      TextView TableLoyalty17 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty17 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty18;
      TextView TableLoyalty18 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty18 == null) {
        break missingId;
      }

      // Example: if butT11Close exists but butT11Open does not, nine lookups succeed and the tenth
      // breaks with id set to R.id.butT11Open.
      id = R.id.butT11Close;
      Button butT11Close = ViewBindings.findChildViewById(rootView, id);
      if (butT11Close == null) {
        break missingId;
      }

      id = R.id.butT11Open;
      Button butT11Open = ViewBindings.findChildViewById(rootView, id);
      if (butT11Open == null) {
        break missingId;
      }

      id = R.id.butT12Close;
      Button butT12Close = ViewBindings.findChildViewById(rootView, id);
      if (butT12Close == null) {
        break missingId;
      }

      id = R.id.butT12Open;
      Button butT12Open = ViewBindings.findChildViewById(rootView, id);
      if (butT12Open == null) {
        break missingId;
      }

      id = R.id.butT13Close;
      Button butT13Close = ViewBindings.findChildViewById(rootView, id);
      if (butT13Close == null) {
        break missingId;
      }

      id = R.id.butT13Open;
      Button butT13Open = ViewBindings.findChildViewById(rootView, id);
      if (butT13Open == null) {
        break missingId;
      }

      id = R.id.butT14Close;
      Button butT14Close = ViewBindings.findChildViewById(rootView, id);
      if (butT14Close == null) {
        break missingId;
      }

      id = R.id.butT14Open;
      Button butT14Open = ViewBindings.findChildViewById(rootView, id);
      if (butT14Open == null) {
        break missingId;
      }

      id = R.id.butT15Close;
      Button butT15Close = ViewBindings.findChildViewById(rootView, id);
      if (butT15Close == null) {
        break missingId;
      }

      id = R.id.butT15Open;
      Button butT15Open = ViewBindings.findChildViewById(rootView, id);
      if (butT15Open == null) {
        break missingId;
      }

      id = R.id.butT16Close;
      Button butT16Close = ViewBindings.findChildViewById(rootView, id);
      if (butT16Close == null) {
        break missingId;
      }

      id = R.id.butT16Open;
      Button butT16Open = ViewBindings.findChildViewById(rootView, id);
      if (butT16Open == null) {
        break missingId;
      }

      id = R.id.butT17Close;
      Button butT17Close = ViewBindings.findChildViewById(rootView, id);
      if (butT17Close == null) {
        break missingId;
      }

      id = R.id.butT17Open;
      Button butT17Open = ViewBindings.findChildViewById(rootView, id);
      if (butT17Open == null) {
        break missingId;
      }

      id = R.id.butT18Close;
      Button butT18Close = ViewBindings.findChildViewById(rootView, id);
      if (butT18Close == null) {
        break missingId;
      }

      id = R.id.butT18Open;
      Button butT18Open = ViewBindings.findChildViewById(rootView, id);
      if (butT18Open == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new FragmentDoveBackRoomBinding((ConstraintLayout) rootView, TableLoyalty11, TableLoyalty12, TableLoyalty13, TableLoyalty14, TableLoyalty15, TableLoyalty16, TableLoyalty17, TableLoyalty18, butT11Close, butT11Open, butT12Close, butT12Open, butT13Close, butT13Open, butT14Close, butT14Open, butT15Close, butT15Open, butT16Close, butT16Open, butT17Close, butT17Open, butT18Close, butT18Open);
    }
    // getResourceName turns the numeric id into its full resource name, ending in the entry such
    // as butT11Open, so the message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
