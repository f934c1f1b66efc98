/*
 * Wraps one inflated R.layout.fragment_dove_garden tree, exposing its ConstraintLayout root, 3
 * TextViews numbered 30 to 32, and an Open and a Close Button for each number. inflate builds the
 * tree and passes it to bind. bind resolves the 9 child ids in declaration order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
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
 * Binds the views of R.layout.fragment_dove_garden.
 */
public final class FragmentDoveGardenBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TableLoyalty30;

  @NonNull
  public final TextView TableLoyalty31;

  @NonNull
  public final TextView TableLoyalty32;

  /**
   * Buttons pair by number with the TextViews above: butT30Close and butT30Open go with
   * TableLoyalty30, and so on up to 32.
   */
  @NonNull
  public final Button butT30Close;

  @NonNull
  public final Button butT30Open;

  @NonNull
  public final Button butT31Close;

  @NonNull
  public final Button butT31Open;

  @NonNull
  public final Button butT32Close;

  @NonNull
  public final Button butT32Open;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private FragmentDoveGardenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TableLoyalty30, @NonNull TextView TableLoyalty31, @NonNull TextView TableLoyalty32, @NonNull Button butT30Close, @NonNull Button butT30Open, @NonNull Button butT31Close, @NonNull Button butT31Open, @NonNull Button butT32Close, @NonNull Button butT32Open) {
    this.rootView = rootView;
    this.TableLoyalty30 = TableLoyalty30;
    this.TableLoyalty31 = TableLoyalty31;
    this.TableLoyalty32 = TableLoyalty32;
    this.butT30Close = butT30Close;
    this.butT30Open = butT30Open;
    this.butT31Close = butT31Close;
    this.butT31Open = butT31Open;
    this.butT32Close = butT32Close;
    this.butT32Open = butT32Open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoveGardenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoveGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; a non-null parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dove_garden, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoveGardenBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.TableLoyalty30;
      TextView TableLoyalty30 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty30 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty31;
      TextView TableLoyalty31 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty31 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty32;
      TextView TableLoyalty32 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty32 == null) {
        break missingId;
      }

      // Button lookups follow the TextViews, so if TableLoyalty31 and butT30Open are both absent,
      // the error names TableLoyalty31.
      id = R.id.butT30Close;
      Button butT30Close = ViewBindings.findChildViewById(rootView, id);
      if (butT30Close == null) {
        break missingId;
      }

      id = R.id.butT30Open;
      Button butT30Open = ViewBindings.findChildViewById(rootView, id);
      if (butT30Open == null) {
        break missingId;
      }

      id = R.id.butT31Close;
      Button butT31Close = ViewBindings.findChildViewById(rootView, id);
      if (butT31Close == null) {
        break missingId;
      }

      id = R.id.butT31Open;
      Button butT31Open = ViewBindings.findChildViewById(rootView, id);
      if (butT31Open == null) {
        break missingId;
      }

      id = R.id.butT32Close;
      Button butT32Close = ViewBindings.findChildViewById(rootView, id);
      if (butT32Close == null) {
        break missingId;
      }

      id = R.id.butT32Open;
      Button butT32Open = ViewBindings.findChildViewById(rootView, id);
      if (butT32Open == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all nine children exist.
      return new FragmentDoveGardenBinding((ConstraintLayout) rootView, TableLoyalty30, TableLoyalty31, TableLoyalty32, butT30Close, butT30Open, butT31Close, butT31Open, butT32Close, butT32Open);
    }
    // getResourceName yields a package:type/entry name, so the message ends with something like
    // :id/butT32Open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
