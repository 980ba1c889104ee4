/*
 * Gives typed access to a screen whose root is a ConstraintLayout holding an ObservableWebView and
 * a ProgressBar. bind casts the root, finds the web view and then the progress bar, throws naming
 * the first one missing, and otherwise builds the binding. getRoot returns rootView_, while
 * rootView holds the same root under a second name.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.pelreza.presentation.features.locked_features.ObservableWebView;

import strings.StringTable;

public final class WebInformationFragmentBinding implements ViewBinding {
  /**
   * The field getRoot returns; bind fills it with the same cast root it puts in rootView.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  /**
   * A second reference to the root, set by bind to the very object stored in rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObservableWebView webInformationFragmentWebView;

  @NonNull
  public final ProgressBar webProgress;

  public WebInformationFragmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView,
      @NonNull ObservableWebView webInformationFragmentWebView, @NonNull ProgressBar webProgress) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.webInformationFragmentWebView = webInformationFragmentWebView;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, which is the root view in its own right, not the rootView field's value.
    return rootView_;
  }

  @NonNull
  public static WebInformationFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.web_information_fragment_web_view;
      ObservableWebView webInformationFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (webInformationFragmentWebView == null) {
        break missingId;
      }

      id = R.id.web_progress;
      // Reached only after the web view was found, so a miss here leaves id set to
      // R.id.web_progress.
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // Both root arguments are the same object: one is cast again here and the other was cast at
      // the start of the block.
      return new WebInformationFragmentBinding((ConstraintLayout) rootView, rootLayout,
          webInformationFragmentWebView, webProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix chosen by index followed by the resource name of the
    // missing child.
    throw new NullPointerException(StringTable.get(2325).concat(missingId));
  }
}
