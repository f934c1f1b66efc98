/*
 * Binds the views of the fragment_test_tables layout to typed, final fields so callers can reach
 * them without their own id lookups. Callers start from one of the two inflate methods or from
 * bind: inflate builds the view tree from R.layout.fragment_test_tables and hands its root to
 * bind, which looks up each child by its R.id and passes them all to the private constructor. A
 * binding either holds every view or is never created, because the first id that finds no view
 * stops the lookups and bind throws a NullPointerException naming that id. Each binding keeps
 * references into the one tree it was built from, with getRoot giving back that tree's root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.zensania.reachtableservice.R;

/**
 * Implementing ViewBinding means getRoot is the one method generic code can call; every other view
 * is reached through the public fields.
 */
public final class FragmentTestTablesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, after the
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five TableLoyalty fields hold TextViews for the numbers 56 to 60; bind creates a binding
   * only when all five were found, so none is null.
   */
  @NonNull
  public final TextView TableLoyalty56;

  @NonNull
  public final TextView TableLoyalty57;

  @NonNull
  public final TextView TableLoyalty58;

  @NonNull
  public final TextView TableLoyalty59;

  @NonNull
  public final TextView TableLoyalty60;

  /**
   * butClose and butOpen are the only buttons without a number in their ids, unlike the ten
   * per-number buttons that follow.
   */
  @NonNull
  public final Button butClose;

  @NonNull
  public final Button butOpen;

  /**
   * Each number from 56 to 60 has one Close and one Open button, which gives ten buttons and, with
   * the pair above, twelve in all.
   */
  @NonNull
  public final Button butT56Close;

  @NonNull
  public final Button butT56Open;

  @NonNull
  public final Button butT57Close;

  @NonNull
  public final Button butT57Open;

  @NonNull
  public final Button butT58Close;

  @NonNull
  public final Button butT58Open;

  @NonNull
  public final Button butT59Close;

  @NonNull
  public final Button butT59Open;

  @NonNull
  public final Button butT60Close;

  @NonNull
  public final Button butT60Open;

  /**
   * The three guidelines with plain numeric suffixes are not grouped by table number the way the
   * T-prefixed guidelines are.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  /**
   * Each number from 56 to 60 has six guidelines: the bare one plus Close, L, Mid, N and Open,
   * making thirty, or thirty-three with the three above. The fields only expose these
   * ConstraintLayout helpers; nothing here moves them.
   */
  @NonNull
  public final Guideline guidelineT56;

  @NonNull
  public final Guideline guidelineT56Close;

  @NonNull
  public final Guideline guidelineT56L;

  @NonNull
  public final Guideline guidelineT56Mid;

  @NonNull
  public final Guideline guidelineT56N;

  @NonNull
  public final Guideline guidelineT56Open;

  @NonNull
  public final Guideline guidelineT57;

  @NonNull
  public final Guideline guidelineT57Close;

  @NonNull
  public final Guideline guidelineT57L;

  @NonNull
  public final Guideline guidelineT57Mid;

  @NonNull
  public final Guideline guidelineT57N;

  @NonNull
  public final Guideline guidelineT57Open;

  @NonNull
  public final Guideline guidelineT58;

  @NonNull
  public final Guideline guidelineT58Close;

  @NonNull
  public final Guideline guidelineT58L;

  @NonNull
  public final Guideline guidelineT58Mid;

  @NonNull
  public final Guideline guidelineT58N;

  @NonNull
  public final Guideline guidelineT58Open;

  @NonNull
  public final Guideline guidelineT59;

  @NonNull
  public final Guideline guidelineT59Close;

  @NonNull
  public final Guideline guidelineT59L;

  @NonNull
  public final Guideline guidelineT59Mid;

  @NonNull
  public final Guideline guidelineT59N;

  @NonNull
  public final Guideline guidelineT59Open;

  @NonNull
  public final Guideline guidelineT60;

  @NonNull
  public final Guideline guidelineT60Close;

  @NonNull
  public final Guideline guidelineT60L;

  @NonNull
  public final Guideline guidelineT60Mid;

  @NonNull
  public final Guideline guidelineT60N;

  @NonNull
  public final Guideline guidelineT60Open;

  private FragmentTestTablesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TableLoyalty56, @NonNull TextView TableLoyalty57,
      @NonNull TextView TableLoyalty58, @NonNull TextView TableLoyalty59,
      @NonNull TextView TableLoyalty60, @NonNull Button butClose, @NonNull Button butOpen,
      @NonNull Button butT56Close, @NonNull Button butT56Open, @NonNull Button butT57Close,
      @NonNull Button butT57Open, @NonNull Button butT58Close, @NonNull Button butT58Open,
      @NonNull Button butT59Close, @NonNull Button butT59Open, @NonNull Button butT60Close,
      @NonNull Button butT60Open, @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guidelineT56,
      @NonNull Guideline guidelineT56Close, @NonNull Guideline guidelineT56L,
      @NonNull Guideline guidelineT56Mid, @NonNull Guideline guidelineT56N,
      @NonNull Guideline guidelineT56Open, @NonNull Guideline guidelineT57,
      @NonNull Guideline guidelineT57Close, @NonNull Guideline guidelineT57L,
      @NonNull Guideline guidelineT57Mid, @NonNull Guideline guidelineT57N,
      @NonNull Guideline guidelineT57Open, @NonNull Guideline guidelineT58,
      @NonNull Guideline guidelineT58Close, @NonNull Guideline guidelineT58L,
      @NonNull Guideline guidelineT58Mid, @NonNull Guideline guidelineT58N,
      @NonNull Guideline guidelineT58Open, @NonNull Guideline guidelineT59,
      @NonNull Guideline guidelineT59Close, @NonNull Guideline guidelineT59L,
      @NonNull Guideline guidelineT59Mid, @NonNull Guideline guidelineT59N,
      @NonNull Guideline guidelineT59Open, @NonNull Guideline guidelineT60,
      @NonNull Guideline guidelineT60Close, @NonNull Guideline guidelineT60L,
      @NonNull Guideline guidelineT60Mid, @NonNull Guideline guidelineT60N,
      @NonNull Guideline guidelineT60Open) {
    // Plain reference assignments: the binding shares these views with the inflated tree, so
    // changes made through a field show on screen.
    this.rootView = rootView;
    this.TableLoyalty56 = TableLoyalty56;
    this.TableLoyalty57 = TableLoyalty57;
    this.TableLoyalty58 = TableLoyalty58;
    this.TableLoyalty59 = TableLoyalty59;
    this.TableLoyalty60 = TableLoyalty60;
    this.butClose = butClose;
    this.butOpen = butOpen;
    this.butT56Close = butT56Close;
    this.butT56Open = butT56Open;
    this.butT57Close = butT57Close;
    this.butT57Open = butT57Open;
    this.butT58Close = butT58Close;
    this.butT58Open = butT58Open;
    this.butT59Close = butT59Close;
    this.butT59Open = butT59Open;
    this.butT60Close = butT60Close;
    this.butT60Open = butT60Open;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guidelineT56 = guidelineT56;
    this.guidelineT56Close = guidelineT56Close;
    this.guidelineT56L = guidelineT56L;
    this.guidelineT56Mid = guidelineT56Mid;
    this.guidelineT56N = guidelineT56N;
    this.guidelineT56Open = guidelineT56Open;
    this.guidelineT57 = guidelineT57;
    this.guidelineT57Close = guidelineT57Close;
    this.guidelineT57L = guidelineT57L;
    this.guidelineT57Mid = guidelineT57Mid;
    this.guidelineT57N = guidelineT57N;
    this.guidelineT57Open = guidelineT57Open;
    this.guidelineT58 = guidelineT58;
    this.guidelineT58Close = guidelineT58Close;
    this.guidelineT58L = guidelineT58L;
    this.guidelineT58Mid = guidelineT58Mid;
    this.guidelineT58N = guidelineT58N;
    this.guidelineT58Open = guidelineT58Open;
    this.guidelineT59 = guidelineT59;
    this.guidelineT59Close = guidelineT59Close;
    this.guidelineT59L = guidelineT59L;
    this.guidelineT59Mid = guidelineT59Mid;
    this.guidelineT59N = guidelineT59N;
    this.guidelineT59Open = guidelineT59Open;
    this.guidelineT60 = guidelineT60;
    this.guidelineT60Close = guidelineT60Close;
    this.guidelineT60L = guidelineT60L;
    this.guidelineT60Mid = guidelineT60Mid;
    this.guidelineT60N = guidelineT60N;
    this.guidelineT60Open = guidelineT60Open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored; it is the layout's top-level view,
    // not one of the looked-up children.
    return rootView;
  }

  @NonNull
  public static FragmentTestTablesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build LayoutParams from, so
    // layout_ attributes on the layout's root element are not applied until something later adds
    // the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches the view itself; parent is still passed
    // so the root gets LayoutParams of the parent's type before it is attached below.
    View root = inflater.inflate(R.layout.fragment_test_tables, parent, false);
    if (attachToParent) {
      // addView with no index places the root after any children the parent already has; this
      // happens before bind, so the view is attached whether or not bind later succeeds.
      parent.addView(root);
    }
    // Inflation and binding share one path: every inflate result goes through the same lookups and
    // failure handling as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all fifty ids and whose own class is
   * ConstraintLayout; a tree that was inflated elsewhere can be bound here without inflating
   * again.
   */
  @NonNull
  public static FragmentTestTablesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block: each break jumps past the return to the error code after the block, so the
    // only way out of the block without an exception is the constructor call at its end.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is ever reported; if
      // TableLoyalty58 and butOpen were both absent, the message would name TableLoyalty58 and
      // butOpen would never be searched.
      id = R.id.TableLoyalty56;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // carries the id, which is the only signal the null checks rely on.
      TextView TableLoyalty56 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty56 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty57;
      TextView TableLoyalty57 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty57 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty58;
      TextView TableLoyalty58 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty58 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty59;
      TextView TableLoyalty59 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty59 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty60;
      TextView TableLoyalty60 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty60 == null) {
        break missingId;
      }

      // The button lookups begin here; a view that exists but is not a Button would fail at the
      // assignment with a ClassCastException, not at the null check.
      id = R.id.butClose;
      Button butClose = ViewBindings.findChildViewById(rootView, id);
      if (butClose == null) {
        break missingId;
      }

      id = R.id.butOpen;
      Button butOpen = ViewBindings.findChildViewById(rootView, id);
      if (butOpen == null) {
        break missingId;
      }

      id = R.id.butT56Close;
      Button butT56Close = ViewBindings.findChildViewById(rootView, id);
      if (butT56Close == null) {
        break missingId;
      }

      id = R.id.butT56Open;
      Button butT56Open = ViewBindings.findChildViewById(rootView, id);
      if (butT56Open == null) {
        break missingId;
      }

      id = R.id.butT57Close;
      Button butT57Close = ViewBindings.findChildViewById(rootView, id);
      if (butT57Close == null) {
        break missingId;
      }

      id = R.id.butT57Open;
      Button butT57Open = ViewBindings.findChildViewById(rootView, id);
      if (butT57Open == null) {
        break missingId;
      }

      id = R.id.butT58Close;
      Button butT58Close = ViewBindings.findChildViewById(rootView, id);
      if (butT58Close == null) {
        break missingId;
      }

      id = R.id.butT58Open;
      Button butT58Open = ViewBindings.findChildViewById(rootView, id);
      if (butT58Open == null) {
        break missingId;
      }

      id = R.id.butT59Close;
      Button butT59Close = ViewBindings.findChildViewById(rootView, id);
      if (butT59Close == null) {
        break missingId;
      }

      id = R.id.butT59Open;
      Button butT59Open = ViewBindings.findChildViewById(rootView, id);
      if (butT59Open == null) {
        break missingId;
      }

      id = R.id.butT60Close;
      Button butT60Close = ViewBindings.findChildViewById(rootView, id);
      if (butT60Close == null) {
        break missingId;
      }

      id = R.id.butT60Open;
      Button butT60Open = ViewBindings.findChildViewById(rootView, id);
      if (butT60Open == null) {
        break missingId;
      }

      // Guideline is a View subclass, so guidelines are looked up and checked exactly like the
      // text views and buttons even though they draw nothing.
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      // From here the guidelines are fetched number by number, six ids per number, in the same
      // order as the fields and constructor parameters.
      id = R.id.guidelineT56;
      Guideline guidelineT56 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT56 == null) {
        break missingId;
      }

      id = R.id.guidelineT56Close;
      Guideline guidelineT56Close = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT56Close == null) {
        break missingId;
      }

      id = R.id.guidelineT56L;
      Guideline guidelineT56L = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT56L == null) {
        break missingId;
      }

      id = R.id.guidelineT56Mid;
      Guideline guidelineT56Mid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT56Mid == null) {
        break missingId;
      }

      id = R.id.guidelineT56N;
      Guideline guidelineT56N = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT56N == null) {
        break missingId;
      }

      id = R.id.guidelineT56Open;
      Guideline guidelineT56Open = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT56Open == null) {
        break missingId;
      }

      id = R.id.guidelineT57;
      Guideline guidelineT57 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT57 == null) {
        break missingId;
      }

      id = R.id.guidelineT57Close;
      Guideline guidelineT57Close = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT57Close == null) {
        break missingId;
      }

      id = R.id.guidelineT57L;
      Guideline guidelineT57L = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT57L == null) {
        break missingId;
      }

      id = R.id.guidelineT57Mid;
      Guideline guidelineT57Mid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT57Mid == null) {
        break missingId;
      }

      id = R.id.guidelineT57N;
      Guideline guidelineT57N = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT57N == null) {
        break missingId;
      }

      id = R.id.guidelineT57Open;
      Guideline guidelineT57Open = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT57Open == null) {
        break missingId;
      }

      id = R.id.guidelineT58;
      Guideline guidelineT58 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT58 == null) {
        break missingId;
      }

      id = R.id.guidelineT58Close;
      Guideline guidelineT58Close = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT58Close == null) {
        break missingId;
      }

      id = R.id.guidelineT58L;
      Guideline guidelineT58L = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT58L == null) {
        break missingId;
      }

      id = R.id.guidelineT58Mid;
      Guideline guidelineT58Mid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT58Mid == null) {
        break missingId;
      }

      id = R.id.guidelineT58N;
      Guideline guidelineT58N = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT58N == null) {
        break missingId;
      }

      id = R.id.guidelineT58Open;
      Guideline guidelineT58Open = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT58Open == null) {
        break missingId;
      }

      id = R.id.guidelineT59;
      Guideline guidelineT59 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT59 == null) {
        break missingId;
      }

      id = R.id.guidelineT59Close;
      Guideline guidelineT59Close = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT59Close == null) {
        break missingId;
      }

      id = R.id.guidelineT59L;
      Guideline guidelineT59L = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT59L == null) {
        break missingId;
      }

      id = R.id.guidelineT59Mid;
      Guideline guidelineT59Mid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT59Mid == null) {
        break missingId;
      }

      id = R.id.guidelineT59N;
      Guideline guidelineT59N = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT59N == null) {
        break missingId;
      }

      id = R.id.guidelineT59Open;
      Guideline guidelineT59Open = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT59Open == null) {
        break missingId;
      }

      id = R.id.guidelineT60;
      Guideline guidelineT60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT60 == null) {
        break missingId;
      }

      id = R.id.guidelineT60Close;
      Guideline guidelineT60Close = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT60Close == null) {
        break missingId;
      }

      id = R.id.guidelineT60L;
      Guideline guidelineT60L = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT60L == null) {
        break missingId;
      }

      id = R.id.guidelineT60Mid;
      Guideline guidelineT60Mid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT60Mid == null) {
        break missingId;
      }

      id = R.id.guidelineT60N;
      Guideline guidelineT60N = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT60N == null) {
        break missingId;
      }

      // The last of the fifty lookups; getting past this check means every child view was found.
      id = R.id.guidelineT60Open;
      Guideline guidelineT60Open = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT60Open == null) {
        break missingId;
      }

      // rootView itself is never looked up by id, so its type is checked only by this cast: a root
      // that is not a ConstraintLayout throws ClassCastException even when every child was found.
      return new FragmentTestTablesBinding((ConstraintLayout) rootView, TableLoyalty56,
          TableLoyalty57, TableLoyalty58, TableLoyalty59, TableLoyalty60, butClose, butOpen,
          butT56Close, butT56Open, butT57Close, butT57Open, butT58Close, butT58Open, butT59Close,
          butT59Open, butT60Close, butT60Open, guideline12, guideline13, guideline14, guidelineT56,
          guidelineT56Close, guidelineT56L, guidelineT56Mid, guidelineT56N, guidelineT56Open,
          guidelineT57, guidelineT57Close, guidelineT57L, guidelineT57Mid, guidelineT57N,
          guidelineT57Open, guidelineT58, guidelineT58Close, guidelineT58L, guidelineT58Mid,
          guidelineT58N, guidelineT58Open, guidelineT59, guidelineT59Close, guidelineT59L,
          guidelineT59Mid, guidelineT59N, guidelineT59Open, guidelineT60, guidelineT60Close,
          guidelineT60L, guidelineT60Mid, guidelineT60N, guidelineT60Open);
    }
    // The id comes from R.id, so the resource name resolves and takes the form
    // "package:type/entry". For example, a missing butOpen is reported as
    // "uk.co.zensania.reachtableservice:id/butOpen".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the value of the lookup that failed.
    // Throwing rather than returning null keeps the @NonNull promise on bind and both inflate
    // methods. The local String and the block label share a name, which Java allows because labels
    // and variables are kept apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
