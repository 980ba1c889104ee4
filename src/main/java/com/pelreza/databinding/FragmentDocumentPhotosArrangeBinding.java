/*
 * Wraps a FrameLayout root that contains a RecyclerView with id photosRecycler and gives typed
 * access to both. bind looks up the child by id and throws a NullPointerException naming the
 * missing resource if it is absent.
 */
package com.pelreza.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringDecoder;

public final class FragmentDocumentPhotosArrangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView photosRecycler;

  public FragmentDocumentPhotosArrangeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView photosRecycler) {
    this.rootView = rootView;
    this.photosRecycler = photosRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentPhotosArrangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single error path, with the failing id
    // already held in id.
    missingId: {
      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; any other view type raises
      // ClassCastException.
      return new FragmentDocumentPhotosArrangeBinding((FrameLayout) rootView, photosRecycler);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(3160).concat(missingId));
  }
}
