/*
 * Wraps a SkeletonLayout root and the two plain views under it with ids view1 and view2. bind
 * looks up view1 and then view2, throws a NullPointerException naming the first absent id, and
 * casts the root to SkeletonLayout only after both are found.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import strings.StringTable;

public final class DocumentContainerSkeletonBinding implements ViewBinding {
  @NonNull
  public final SkeletonLayout rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public DocumentContainerSkeletonBinding(@NonNull SkeletonLayout rootView, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentContainerSkeletonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.view1;
      // Typed as plain View, so any class under this id is accepted and only absence can fail.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new DocumentContainerSkeletonBinding((SkeletonLayout) rootView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Index 1082 picks the message prefix that precedes the resource name.
    throw new NullPointerException(StringTable.get(1082).concat(missingId));
  }
}
