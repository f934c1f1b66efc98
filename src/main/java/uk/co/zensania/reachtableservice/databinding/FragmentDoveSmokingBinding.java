/*
 * Wraps one inflated R.layout.fragment_dove_smoking tree, exposing its ConstraintLayout root, 5
 * TextViews numbered 25 to 29, and an Open and a Close Button for each number. The inflate
 * overloads build the tree and pass its root to bind. bind looks up the 15 child ids in
 * declaration order, all TextViews first, and returns an instance only when every one is found. On
 * the first miss it throws a NullPointerException whose message names that id, so a partly filled
 * instance is never returned.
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
 * Binds the views of R.layout.fragment_dove_smoking.
 */
public final class FragmentDoveSmokingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextViews 25 to 29; each number N here has a butTNClose and a butTNOpen below.
   */
  @NonNull
  public final TextView TableLoyalty25;

  @NonNull
  public final TextView TableLoyalty26;

  @NonNull
  public final TextView TableLoyalty27;

  @NonNull
  public final TextView TableLoyalty28;

  @NonNull
  public final TextView TableLoyalty29;

  /**
   * For each number the Buttons are stored Close first and then Open, the same order used in the
   * constructor and in bind.
   */
  @NonNull
  public final Button butT25Close;

  @NonNull
  public final Button butT25Open;

  @NonNull
  public final Button butT26Close;

  @NonNull
  public final Button butT26Open;

  @NonNull
  public final Button butT27Close;

  @NonNull
  public final Button butT27Open;

  @NonNull
  public final Button butT28Close;

  @NonNull
  public final Button butT28Open;

  @NonNull
  public final Button butT29Close;

  @NonNull
  public final Button butT29Open;

  /**
   * Private, so only bind builds instances, and only with views it has already null-checked.
   */
  private FragmentDoveSmokingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TableLoyalty25, @NonNull TextView TableLoyalty26, @NonNull TextView TableLoyalty27, @NonNull TextView TableLoyalty28, @NonNull TextView TableLoyalty29, @NonNull Button butT25Close, @NonNull Button butT25Open, @NonNull Button butT26Close, @NonNull Button butT26Open, @NonNull Button butT27Close, @NonNull Button butT27Open, @NonNull Button butT28Close, @NonNull Button butT28Open, @NonNull Button butT29Close, @NonNull Button butT29Open) {
    this.rootView = rootView;
    this.TableLoyalty25 = TableLoyalty25;
    this.TableLoyalty26 = TableLoyalty26;
    this.TableLoyalty27 = TableLoyalty27;
    this.TableLoyalty28 = TableLoyalty28;
    this.TableLoyalty29 = TableLoyalty29;
    this.butT25Close = butT25Close;
    this.butT25Open = butT25Open;
    this.butT26Close = butT26Close;
    this.butT26Open = butT26Open;
    this.butT27Close = butT27Close;
    this.butT27Open = butT27Open;
    this.butT28Close = butT28Close;
    this.butT28Open = butT28Open;
    this.butT29Close = butT29Close;
    this.butT29Open = butT29Open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoveSmokingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no LayoutParams from one, and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoveSmokingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns this layout's root, which bind
    // needs; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_dove_smoking, parent, false);
    // Requires a non-null parent when true; when false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed bind can leave the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDoveSmokingBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.TableLoyalty25;
      // Returns null when no descendant of rootView has this id; a view with the id that is not a
      // TextView throws ClassCastException here rather than reaching the null check.
      TextView TableLoyalty25 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty25 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty26;
      TextView TableLoyalty26 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty26 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty27;
      TextView TableLoyalty27 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty27 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty28;
      TextView TableLoyalty28 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty28 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty29;
      TextView TableLoyalty29 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty29 == null) {
        break missingId;
      }

      // First Button lookup, reached only if all five TextViews were found.
      id = R.id.butT25Close;
      Button butT25Close = ViewBindings.findChildViewById(rootView, id);
      if (butT25Close == null) {
        break missingId;
      }

      id = R.id.butT25Open;
      Button butT25Open = ViewBindings.findChildViewById(rootView, id);
      if (butT25Open == null) {
        break missingId;
      }

      id = R.id.butT26Close;
      Button butT26Close = ViewBindings.findChildViewById(rootView, id);
      if (butT26Close == null) {
        break missingId;
      }

      id = R.id.butT26Open;
      Button butT26Open = ViewBindings.findChildViewById(rootView, id);
      if (butT26Open == null) {
        break missingId;
      }

      id = R.id.butT27Close;
      Button butT27Close = ViewBindings.findChildViewById(rootView, id);
      if (butT27Close == null) {
        break missingId;
      }

      id = R.id.butT27Open;
      Button butT27Open = ViewBindings.findChildViewById(rootView, id);
      if (butT27Open == null) {
        break missingId;
      }

      id = R.id.butT28Close;
      Button butT28Close = ViewBindings.findChildViewById(rootView, id);
      if (butT28Close == null) {
        break missingId;
      }

      id = R.id.butT28Open;
      Button butT28Open = ViewBindings.findChildViewById(rootView, id);
      if (butT28Open == null) {
        break missingId;
      }

      id = R.id.butT29Close;
      Button butT29Close = ViewBindings.findChildViewById(rootView, id);
      if (butT29Close == null) {
        break missingId;
      }

      id = R.id.butT29Open;
      Button butT29Open = ViewBindings.findChildViewById(rootView, id);
      if (butT29Open == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new FragmentDoveSmokingBinding((ConstraintLayout) rootView, TableLoyalty25, TableLoyalty26, TableLoyalty27, TableLoyalty28, TableLoyalty29, butT25Close, butT25Open, butT26Close, butT26Open, butT27Close, butT27Open, butT28Close, butT28Open, butT29Close, butT29Open);
    }
    // Reached only through a break; for example, if butT27Close is the first missing view, id
    // holds R.id.butT27Close and the name ends with :id/butT27Close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
