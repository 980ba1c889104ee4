/*
 * Binds an existing view tree whose root is a ConstraintLayout holding a left divider, a right
 * divider and a showMore Button. There is no inflate method, so callers must pass a view inflated
 * elsewhere to bind. bind checks three ids in order and throws a NullPointerException naming the
 * first one that is missing. The container field is the root itself, not a separate child.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvinia.beacon.ui.R;

import app.strings.StringTable;

public final class DividerShowMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View leftDivider;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it without an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final Button showMore;

  public DividerShowMoreBinding(@NonNull ConstraintLayout rootView, @NonNull View leftDivider,
      @NonNull ConstraintLayout container, @NonNull View rightDivider, @NonNull Button showMore) {
    this.rootView = rootView;
    this.leftDivider = leftDivider;
    this.container = container;
    this.rightDivider = rightDivider;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerShowMoreBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.leftDivider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      // container needs no null check because it is the root cast directly; a root that is not a
      // ConstraintLayout fails here with ClassCastException before rightDivider is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rightDivider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.showMore;
      Button showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      return new DividerShowMoreBinding((ConstraintLayout) rootView, leftDivider, container,
          rightDivider, showMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text thrown is a StringTable prefix plus the resource name of whichever of the three ids
    // was not found.
    throw new NullPointerException(StringTable.get(2619) + missingId);
  }
}
