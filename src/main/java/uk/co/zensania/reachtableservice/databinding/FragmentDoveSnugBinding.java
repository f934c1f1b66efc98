/*
 * Connects the fragment_dove_snug layout to typed fields, so calling code can reach its text
 * views, buttons and guidelines without its own ID lookups. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. Bind fetches all 41 child views by
 * resource ID and hands them, with the root, to the private constructor. If the layout lacks any
 * of those IDs, bind throws a NullPointerException naming the first absent one, so a binding
 * object exists only when every field could be filled. The class keeps no state beyond these final
 * references.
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
 * Implements ViewBinding so code that works with any binding can reach the layout's root through
 * getRoot. Each instance is tied to exactly one view tree, the one given to bind.
 */
public final class FragmentDoveSnugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four text views whose IDs end in 10, 7, 8 and 9. Field order, lookup order in bind and
   * constructor argument order all follow the same alphabetical order of the ID names, which puts
   * 10 before 7.
   */
  @NonNull
  public final TextView TableLoyalty10;

  @NonNull
  public final TextView TableLoyalty7;

  @NonNull
  public final TextView TableLoyalty8;

  @NonNull
  public final TextView TableLoyalty9;

  /**
   * A general open and close pair whose IDs carry no number, separate from the numbered pairs that
   * follow.
   */
  @NonNull
  public final Button butClose;

  @NonNull
  public final Button butOpen;

  /**
   * Open and close buttons for each of the suffixes 10, 7, 8 and 9, eight in all. Bind looks each
   * pair up in the same close-then-open order used here.
   */
  @NonNull
  public final Button butT10Close;

  @NonNull
  public final Button butT10Open;

  @NonNull
  public final Button butT7Close;

  @NonNull
  public final Button butT7Open;

  @NonNull
  public final Button butT8Close;

  @NonNull
  public final Button butT8Open;

  @NonNull
  public final Button butT9Close;

  @NonNull
  public final Button butT9Open;

  /**
   * Three guidelines numbered 12 to 14 that belong to none of the numbered groups below.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  /**
   * Six guidelines for each suffix (bare, Close, L, Mid, N and Open), 24 in all. Guideline is a
   * ConstraintLayout positioning helper that draws nothing, yet bind still requires each one to be
   * present.
   */
  @NonNull
  public final Guideline guidelineT10;

  @NonNull
  public final Guideline guidelineT10Close;

  @NonNull
  public final Guideline guidelineT10L;

  @NonNull
  public final Guideline guidelineT10Mid;

  @NonNull
  public final Guideline guidelineT10N;

  @NonNull
  public final Guideline guidelineT10Open;

  @NonNull
  public final Guideline guidelineT7;

  @NonNull
  public final Guideline guidelineT7Close;

  @NonNull
  public final Guideline guidelineT7L;

  @NonNull
  public final Guideline guidelineT7Mid;

  @NonNull
  public final Guideline guidelineT7N;

  @NonNull
  public final Guideline guidelineT7Open;

  @NonNull
  public final Guideline guidelineT8;

  @NonNull
  public final Guideline guidelineT8Close;

  @NonNull
  public final Guideline guidelineT8L;

  @NonNull
  public final Guideline guidelineT8Mid;

  @NonNull
  public final Guideline guidelineT8N;

  @NonNull
  public final Guideline guidelineT8Open;

  @NonNull
  public final Guideline guidelineT9;

  @NonNull
  public final Guideline guidelineT9Close;

  @NonNull
  public final Guideline guidelineT9L;

  @NonNull
  public final Guideline guidelineT9Mid;

  @NonNull
  public final Guideline guidelineT9N;

  @NonNull
  public final Guideline guidelineT9Open;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores each reference in the field of the same name.
   */
  private FragmentDoveSnugBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TableLoyalty10, @NonNull TextView TableLoyalty7,
      @NonNull TextView TableLoyalty8, @NonNull TextView TableLoyalty9, @NonNull Button butClose,
      @NonNull Button butOpen, @NonNull Button butT10Close, @NonNull Button butT10Open,
      @NonNull Button butT7Close, @NonNull Button butT7Open, @NonNull Button butT8Close,
      @NonNull Button butT8Open, @NonNull Button butT9Close, @NonNull Button butT9Open,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guidelineT10,
      @NonNull Guideline guidelineT10Close, @NonNull Guideline guidelineT10L,
      @NonNull Guideline guidelineT10Mid, @NonNull Guideline guidelineT10N,
      @NonNull Guideline guidelineT10Open, @NonNull Guideline guidelineT7,
      @NonNull Guideline guidelineT7Close, @NonNull Guideline guidelineT7L,
      @NonNull Guideline guidelineT7Mid, @NonNull Guideline guidelineT7N,
      @NonNull Guideline guidelineT7Open, @NonNull Guideline guidelineT8,
      @NonNull Guideline guidelineT8Close, @NonNull Guideline guidelineT8L,
      @NonNull Guideline guidelineT8Mid, @NonNull Guideline guidelineT8N,
      @NonNull Guideline guidelineT8Open, @NonNull Guideline guidelineT9,
      @NonNull Guideline guidelineT9Close, @NonNull Guideline guidelineT9L,
      @NonNull Guideline guidelineT9Mid, @NonNull Guideline guidelineT9N,
      @NonNull Guideline guidelineT9Open) {
    this.rootView = rootView;
    this.TableLoyalty10 = TableLoyalty10;
    this.TableLoyalty7 = TableLoyalty7;
    this.TableLoyalty8 = TableLoyalty8;
    this.TableLoyalty9 = TableLoyalty9;
    this.butClose = butClose;
    this.butOpen = butOpen;
    this.butT10Close = butT10Close;
    this.butT10Open = butT10Open;
    this.butT7Close = butT7Close;
    this.butT7Open = butT7Open;
    this.butT8Close = butT8Close;
    this.butT8Open = butT8Open;
    this.butT9Close = butT9Close;
    this.butT9Open = butT9Open;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guidelineT10 = guidelineT10;
    this.guidelineT10Close = guidelineT10Close;
    this.guidelineT10L = guidelineT10L;
    this.guidelineT10Mid = guidelineT10Mid;
    this.guidelineT10N = guidelineT10N;
    this.guidelineT10Open = guidelineT10Open;
    this.guidelineT7 = guidelineT7;
    this.guidelineT7Close = guidelineT7Close;
    this.guidelineT7L = guidelineT7L;
    this.guidelineT7Mid = guidelineT7Mid;
    this.guidelineT7N = guidelineT7N;
    this.guidelineT7Open = guidelineT7Open;
    this.guidelineT8 = guidelineT8;
    this.guidelineT8Close = guidelineT8Close;
    this.guidelineT8L = guidelineT8L;
    this.guidelineT8Mid = guidelineT8Mid;
    this.guidelineT8N = guidelineT8N;
    this.guidelineT8Open = guidelineT8Open;
    this.guidelineT9 = guidelineT9;
    this.guidelineT9Close = guidelineT9Close;
    this.guidelineT9L = guidelineT9L;
    this.guidelineT9Mid = guidelineT9Mid;
    this.guidelineT9N = guidelineT9N;
    this.guidelineT9Open = guidelineT9Open;
  }

  /**
   * Returns the exact ConstraintLayout that bind received, the outermost view of the layout. No
   * new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout parameters
   * from a container, and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentDoveSnugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; attachToParent decides whether the new root is
   * added to parent.
   */
  @NonNull
  public static FragmentDoveSnugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container, while
    // false stops it from attaching. This keeps the return value the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_dove_snug, parent, false);
    // Adds the root as the parent's last child only on request; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same tree whether or not it sits
    // in a parent.
    return bind(root);
  }

  /**
   * Builds the binding for an already inflated fragment_dove_snug tree, checking all 41 IDs in
   * field order before constructing anything.
   */
  @NonNull
  public static FragmentDoveSnugBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its ID in `id`.
    int id;
    // Labeled block: any break skips the return and falls through to the error code after the
    // block, so the constructor runs only when every lookup succeeded.
    missingId: {
      id = R.id.TableLoyalty10;
      // ViewBindings.findChildViewById returns null rather than throwing when it finds no view
      // with the ID, which is why each result is tested before the next lookup.
      TextView TableLoyalty10 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty10 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty7;
      TextView TableLoyalty7 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty7 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty8;
      TextView TableLoyalty8 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty8 == null) {
        break missingId;
      }

      id = R.id.TableLoyalty9;
      TextView TableLoyalty9 = ViewBindings.findChildViewById(rootView, id);
      if (TableLoyalty9 == null) {
        break missingId;
      }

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

      id = R.id.butT10Close;
      Button butT10Close = ViewBindings.findChildViewById(rootView, id);
      if (butT10Close == null) {
        break missingId;
      }

      id = R.id.butT10Open;
      Button butT10Open = ViewBindings.findChildViewById(rootView, id);
      if (butT10Open == null) {
        break missingId;
      }

      id = R.id.butT7Close;
      Button butT7Close = ViewBindings.findChildViewById(rootView, id);
      if (butT7Close == null) {
        break missingId;
      }

      // For example, if the layout lacked butT7Open, the nine lookups before this one succeed and
      // id is left as R.id.butT7Open. The exception message then ends with that ID's resource
      // name.
      id = R.id.butT7Open;
      Button butT7Open = ViewBindings.findChildViewById(rootView, id);
      if (butT7Open == null) {
        break missingId;
      }

      id = R.id.butT8Close;
      Button butT8Close = ViewBindings.findChildViewById(rootView, id);
      if (butT8Close == null) {
        break missingId;
      }

      id = R.id.butT8Open;
      Button butT8Open = ViewBindings.findChildViewById(rootView, id);
      if (butT8Open == null) {
        break missingId;
      }

      id = R.id.butT9Close;
      Button butT9Close = ViewBindings.findChildViewById(rootView, id);
      if (butT9Close == null) {
        break missingId;
      }

      id = R.id.butT9Open;
      Button butT9Open = ViewBindings.findChildViewById(rootView, id);
      if (butT9Open == null) {
        break missingId;
      }

      // From here to the end of the block every lookup is a Guideline: the three loose ones first,
      // then six for each suffix in the order 10, 7, 8, 9.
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

      id = R.id.guidelineT10;
      Guideline guidelineT10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT10 == null) {
        break missingId;
      }

      id = R.id.guidelineT10Close;
      Guideline guidelineT10Close = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT10Close == null) {
        break missingId;
      }

      id = R.id.guidelineT10L;
      Guideline guidelineT10L = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT10L == null) {
        break missingId;
      }

      id = R.id.guidelineT10Mid;
      Guideline guidelineT10Mid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT10Mid == null) {
        break missingId;
      }

      id = R.id.guidelineT10N;
      Guideline guidelineT10N = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT10N == null) {
        break missingId;
      }

      id = R.id.guidelineT10Open;
      Guideline guidelineT10Open = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT10Open == null) {
        break missingId;
      }

      id = R.id.guidelineT7;
      Guideline guidelineT7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT7 == null) {
        break missingId;
      }

      id = R.id.guidelineT7Close;
      Guideline guidelineT7Close = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT7Close == null) {
        break missingId;
      }

      id = R.id.guidelineT7L;
      Guideline guidelineT7L = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT7L == null) {
        break missingId;
      }

      id = R.id.guidelineT7Mid;
      Guideline guidelineT7Mid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT7Mid == null) {
        break missingId;
      }

      id = R.id.guidelineT7N;
      Guideline guidelineT7N = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT7N == null) {
        break missingId;
      }

      id = R.id.guidelineT7Open;
      Guideline guidelineT7Open = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT7Open == null) {
        break missingId;
      }

      id = R.id.guidelineT8;
      Guideline guidelineT8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT8 == null) {
        break missingId;
      }

      id = R.id.guidelineT8Close;
      Guideline guidelineT8Close = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT8Close == null) {
        break missingId;
      }

      id = R.id.guidelineT8L;
      Guideline guidelineT8L = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT8L == null) {
        break missingId;
      }

      id = R.id.guidelineT8Mid;
      Guideline guidelineT8Mid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT8Mid == null) {
        break missingId;
      }

      id = R.id.guidelineT8N;
      Guideline guidelineT8N = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT8N == null) {
        break missingId;
      }

      id = R.id.guidelineT8Open;
      Guideline guidelineT8Open = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT8Open == null) {
        break missingId;
      }

      id = R.id.guidelineT9;
      Guideline guidelineT9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT9 == null) {
        break missingId;
      }

      id = R.id.guidelineT9Close;
      Guideline guidelineT9Close = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT9Close == null) {
        break missingId;
      }

      id = R.id.guidelineT9L;
      Guideline guidelineT9L = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT9L == null) {
        break missingId;
      }

      id = R.id.guidelineT9Mid;
      Guideline guidelineT9Mid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT9Mid == null) {
        break missingId;
      }

      id = R.id.guidelineT9N;
      Guideline guidelineT9N = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT9N == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 41 views were found.
      id = R.id.guidelineT9Open;
      Guideline guidelineT9Open = ViewBindings.findChildViewById(rootView, id);
      if (guidelineT9Open == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, even though every child was found.
      return new FragmentDoveSnugBinding((ConstraintLayout) rootView, TableLoyalty10, TableLoyalty7,
          TableLoyalty8, TableLoyalty9, butClose, butOpen, butT10Close, butT10Open, butT7Close,
          butT7Open, butT8Close, butT8Open, butT9Close, butT9Open, guideline12, guideline13,
          guideline14, guidelineT10, guidelineT10Close, guidelineT10L, guidelineT10Mid,
          guidelineT10N, guidelineT10Open, guidelineT7, guidelineT7Close, guidelineT7L,
          guidelineT7Mid, guidelineT7N, guidelineT7Open, guidelineT8, guidelineT8Close,
          guidelineT8L, guidelineT8Mid, guidelineT8N, guidelineT8Open, guidelineT9, guidelineT9Close,
          guidelineT9L, guidelineT9Mid, guidelineT9N, guidelineT9Open);
    }
    // Reached only through a break. It turns the numeric ID into its full resource name, in
    // package:id/entry form, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because the block stops at the first null and later
    // views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
