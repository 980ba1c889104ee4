/*
 * Binds the custom-navigate screen layout: inflate builds it, and bind returns the root together
 * with an error view and a loading view. The root also serves as the container, so only the error
 * and loading views are looked up, and both must exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringTable;
import com.melvinia.beacon.internal.presentation.common.widget.BeaconLoadingView;
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView;
import com.melvinia.beacon.ui.R;

/**
 * ViewBinding for R.layout.hs_beacon_activity_custom_navigate
 */
public final class CustomNavigateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Not a separate child: bind stores the root view here, so container and root are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final BeaconLoadingView loadingView;

  public CustomNavigateBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull ErrorView errorView, @NonNull BeaconLoadingView loadingView) {
    this.root = root;
    this.container = container;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root rather than parent;
    // the root is added to parent afterward only when asked.
    View root = inflater.inflate(R.layout.hs_beacon_activity_custom_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNavigateBinding bind(@NonNull View rootView) {
    int id;
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when both children are present.
    FrameLayout container = (FrameLayout) rootView;

    id = R.id.customNavigateErrorView;
    ErrorView errorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (errorView != null) {

      id = R.id.customNavigateLoadingView;
      BeaconLoadingView loadingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingView != null) {

        return new CustomNavigateBinding((FrameLayout) rootView, container, errorView, loadingView);
      }
    }
    // Reached when either lookup returns null; id then holds that view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2580).concat(missingId));
  }
}
