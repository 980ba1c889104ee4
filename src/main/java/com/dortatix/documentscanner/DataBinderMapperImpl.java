/*
 * Resolves a layout resource id and the root view of an inflated layout to the matching binding
 * class for four layouts. The static SparseIntArray turns the resource id into a small local
 * constant. getDataBinder switches on that constant and checks the root view's tag before it
 * constructs the binding. collectDependencies supplies a further mapper, so layouts this class
 * does not list can be resolved there.
 */
package com.dortatix.documentscanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortatix.documentscanner.databinding.FragmentCameraScreenBindingImpl;
import com.dortatix.documentscanner.databinding.FragmentImageCropBindingImpl;
import com.dortatix.documentscanner.databinding.PermissionLayoutBindingImpl;
import com.dortatix.documentscanner.databinding.StoragePermissionViewBindingImpl;

import decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCAMERASCREEN = 1;

  private static final int LAYOUT_FRAGMENTIMAGECROP = 2;

  private static final int LAYOUT_PERMISSIONLAYOUT = 3;

  private static final int LAYOUT_STORAGEPERMISSIONVIEW = 4;

  /**
   * Keys are layout resource ids and values are the local constants 1 to 4; SparseIntArray.get
   * returns 0 for a missing key, which is why the constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.fragment_camera_screen, LAYOUT_FRAGMENTCAMERASCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.fragment_image_crop, LAYOUT_FRAGMENTIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.permission_layout, LAYOUT_PERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.storage_permission_view, LAYOUT_STORAGEPERMISSIONVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of fragment_image_crop yields 2, the tag must then read
    // "layout/fragment_image_crop_0", and a FragmentImageCropBindingImpl is built; an unlisted
    // layout yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root carries no tag cannot be matched against its expected tag, so
      // this throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAMERASCREEN: {
          if ("layout/fragment_camera_screen_0".equals(tag)) {
            return new FragmentCameraScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECROP: {
          if ("layout/fragment_image_crop_0".equals(tag)) {
            return new FragmentImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONLAYOUT: {
          if ("layout/permission_layout_0".equals(tag)) {
            return new PermissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STORAGEPERMISSIONVIEW: {
          // Same check as the other cases, but the expected tag comes from StringDecoder rather
          // than from a literal.
          if (StringDecoder.decode(87).equals(tag)) {
            return new StoragePermissionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for storage_permission_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
