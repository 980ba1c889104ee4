/*
 * Binds the comments layout to typed fields: a ConstraintLayout root holding a list, a
 * swipe-to-refresh container, and empty-list title, description, image and group views. bind looks
 * up the six children by id in a fixed order. The first null ends the search and becomes a
 * NullPointerException naming that id; otherwise the constructor stores all of them. The list and
 * the empty-list views are all plain fields, so callers decide which to show, and the binding
 * holds no logic for that.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringTable;

public final class CommentsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentFragmentEmptyListDescription;

  /**
   * ConstraintLayout Group helper: its visibility is applied to each view it references in the
   * layout, so those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group commentFragmentEmptyListGroup;

  @NonNull
  public final AppCompatImageView commentFragmentEmptyListImage;

  @NonNull
  public final AppCompatTextView commentFragmentEmptyListTitle;

  @NonNull
  public final RecyclerView commentFragmentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout commentFragmentSwipeRefreshLayout;

  public CommentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentFragmentEmptyListDescription,
      @NonNull Group commentFragmentEmptyListGroup,
      @NonNull AppCompatImageView commentFragmentEmptyListImage,
      @NonNull AppCompatTextView commentFragmentEmptyListTitle,
      @NonNull RecyclerView commentFragmentRecyclerView,
      @NonNull SwipeRefreshLayout commentFragmentSwipeRefreshLayout) {
    this.rootView = rootView;
    this.commentFragmentEmptyListDescription = commentFragmentEmptyListDescription;
    this.commentFragmentEmptyListGroup = commentFragmentEmptyListGroup;
    this.commentFragmentEmptyListImage = commentFragmentEmptyListImage;
    this.commentFragmentEmptyListTitle = commentFragmentEmptyListTitle;
    this.commentFragmentRecyclerView = commentFragmentRecyclerView;
    this.commentFragmentSwipeRefreshLayout = commentFragmentSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_fragment_empty_list_description;
      AppCompatTextView commentFragmentEmptyListDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentFragmentEmptyListDescription == null) {
        break missingId;
      }

      id = R.id.comment_fragment_empty_list_group;
      Group commentFragmentEmptyListGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentFragmentEmptyListGroup == null) {
        break missingId;
      }

      id = R.id.comment_fragment_empty_list_image;
      AppCompatImageView commentFragmentEmptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (commentFragmentEmptyListImage == null) {
        break missingId;
      }

      id = R.id.comment_fragment_empty_list_title;
      AppCompatTextView commentFragmentEmptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentFragmentEmptyListTitle == null) {
        break missingId;
      }

      id = R.id.comment_fragment_recycler_view;
      RecyclerView commentFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.comment_fragment_swipe_refresh_layout;
      // Unlike the audit trail layout, here the SwipeRefreshLayout is a descendant of the root, so
      // it is looked up by id and can be missing like any other child.
      SwipeRefreshLayout commentFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentFragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root's type is checked only here: a root that is not a ConstraintLayout passes every
      // lookup and then fails with ClassCastException on this cast.
      return new CommentsFragmentBinding((ConstraintLayout) rootView,
          commentFragmentEmptyListDescription, commentFragmentEmptyListGroup,
          commentFragmentEmptyListImage, commentFragmentEmptyListTitle, commentFragmentRecyclerView,
          commentFragmentSwipeRefreshLayout);
    }
    // If, say, the image and the list are both absent, the break happens at the image, so only the
    // comment_fragment_empty_list_image name follows the StringTable prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(3589).concat(missingId));
  }
}
