/*
 * Binds the full-screen image screen. inflate builds
 * R.layout.hs_beacon_activity_full_screen_image, and bind collects an app bar, a toolbar, a
 * progress indicator and two image views: a plain ImageView named for GIFs and a zoomable
 * PhotoView. All five children must be present in the layout, or bind throws instead of returning
 * a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import strings.StringTable;
import com.melvinia.beacon.ui.R;

import external.com.github.chrisbanes.photoview.PhotoView;

/**
 * ViewBinding for R.layout.hs_beacon_activity_full_screen_image
 */
public final class FullScreenImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Found under R.id.appBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView attachmentGif;

  @NonNull
  public final PhotoView attachmentImage;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final Toolbar toolbar;

  public FullScreenImageBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appBar,
      @NonNull ImageView attachmentGif, @NonNull PhotoView attachmentImage,
      @NonNull ProgressBar loadingIndicator, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.attachmentGif = attachmentGif;
    this.attachmentImage = attachmentImage;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With no parent, the root's layout_ attributes
    // from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hs_beacon_activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception below reports the id of the first child not
    // found.
    int id;
    id = R.id.appBarLayout;
    AppBarLayout appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (appBar != null) {

      id = R.id.attachmentGif;
      ImageView attachmentGif = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attachmentGif != null) {

        id = R.id.attachmentImage;
        PhotoView attachmentImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (attachmentImage != null) {

          id = R.id.loadingIndicator;
          ProgressBar loadingIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (loadingIndicator != null) {

            id = R.id.toolbar;
            Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {

              // The order of lookups decides which missing id is reported. With both image views
              // missing, R.id.attachmentGif is named because it is checked first.
              return new FullScreenImageBinding((RelativeLayout) rootView, appBar, attachmentGif, attachmentImage, loadingIndicator, toolbar);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2570).concat(missingId));
  }
}
