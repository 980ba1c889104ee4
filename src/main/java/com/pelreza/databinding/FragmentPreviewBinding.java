/*
 * Holds direct references to the views of a layout: an image view, a linear progress indicator and
 * a circular progress indicator under a ConstraintLayout root. The static bind looks each child up
 * by id in a fixed order. It builds the holder only when all three are found; otherwise it stops
 * at the first missing one and throws a NullPointerException that names it.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ortiz.touchview.TouchImageView;

import strings.StringTable;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView imageview;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  public FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView imageview, @NonNull LinearProgressIndicator progressBar,
      @NonNull CircularProgressIndicator progressCircular) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block past the return, and id is left on the view
    // that was not found. For example, if imageview exists but progress_bar does not, id is
    // R.id.progress_bar when the throw below runs.
    missingId: {
      id = R.id.imageview;
      TouchImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the named exception.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, imageview, progressBar,
          progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(1812).concat(missingId));
  }
}
