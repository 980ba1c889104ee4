/*
 * Holds typed references to the scanner surface layout: a FrameLayout root containing a
 * ScanCanvasView and a CameraX PreviewView. inflate builds the layout unattached, adds it to the
 * parent when asked and passes it to bind. bind looks up both children by id and throws, naming
 * the first one it cannot find.
 */
package com.dortatix.documentscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatix.documentscanner.R;
import com.dortatix.documentscanner.ui.components.ScanCanvasView;

import strings.StringDecoder;

public final class ScanSurfaceViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScanCanvasView scanCanvasView;

  @NonNull
  public final PreviewView viewFinder;

  public ScanSurfaceViewBinding(@NonNull FrameLayout rootView,
      @NonNull ScanCanvasView scanCanvasView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.scanCanvasView = scanCanvasView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.scan_surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanSurfaceViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so if scanCanvasView exists but viewFinder does not, id is
    // R.id.viewFinder at the throw.
    missingId: {
      id = R.id.scanCanvasView;
      ScanCanvasView scanCanvasView = ViewBindings.findChildViewById(rootView, id);
      if (scanCanvasView == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; another root type causes a
      // ClassCastException.
      return new ScanSurfaceViewBinding((FrameLayout) rootView, scanCanvasView, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(3384).concat(missingId));
  }
}
