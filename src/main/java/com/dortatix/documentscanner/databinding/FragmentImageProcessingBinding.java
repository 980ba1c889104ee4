/*
 * Holds typed references to the image processing layout's views: a RelativeLayout root, a bottom
 * bar, a preview image, close, confirm, magic and rotate buttons, and a ProgressView. inflate
 * builds the layout unattached, adds it to the parent on request and passes it to bind. bind looks
 * up each child by id in a fixed order and either builds the binding or throws at the first absent
 * view, so every field of a returned binding is non-null.
 */
package com.dortatix.documentscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatix.documentscanner.R;
import com.dortatix.documentscanner.ui.components.ProgressView;

import strings.StringDecoder;

public final class FragmentImageProcessingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView magicButton;

  @NonNull
  public final ProgressView progressLayout;

  @NonNull
  public final ImageView rotateButton;

  public FragmentImageProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull ImageView closeButton,
      @NonNull ImageView confirmButton, @NonNull ImageView imagePreview,
      @NonNull ImageView magicButton, @NonNull ProgressView progressLayout,
      @NonNull ImageView rotateButton) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.imagePreview = imagePreview;
    this.magicButton = magicButton;
    this.progressLayout = progressLayout;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root, not the parent, comes back; attaching
    // is done by hand below. With attachToParent true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_image_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageProcessingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id. For
    // example, if bottomBar and closeButton are found but confirmButton is not, id is
    // R.id.confirmButton when control leaves the block.
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.magicButton;
      ImageView magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      ImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentImageProcessingBinding((RelativeLayout) rootView, bottomBar, closeButton,
          confirmButton, imagePreview, magicButton, progressLayout, rotateButton);
    }
    // Reached only by a break; the message joins the string from StringDecoder.decode with the
    // full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(3236).concat(missingId));
  }
}
