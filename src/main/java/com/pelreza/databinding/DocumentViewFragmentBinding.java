/*
 * Gives typed, final references to the views of the document_view_fragment layout, so callers
 * reach them without repeated lookups. inflate builds the layout from a LayoutInflater and hands
 * the new root to bind. bind looks up each required child by resource id, wraps the included brand
 * layout in its own binding, and passes everything to the constructor. The root ConstraintLayout
 * also serves as documentViewFragmentHolder. If any child is absent, bind stops at the first
 * missing id in its search order and throws a NullPointerException naming that resource.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelreza.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import strings.StringTable;

public final class DocumentViewFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText commentsFragmentCommentEditText;

  @NonNull
  public final AppCompatImageView commentsFragmentSendImageView;

  @NonNull
  public final ConstraintLayout commentsInput;

  @NonNull
  public final View dividerInput;

  @NonNull
  public final FrameLayout documentInfoContainer;

  @NonNull
  public final AppCompatTextView documentSize;

  @NonNull
  public final FrameLayout documentViewFragmentChildHolder;

  /**
   * Same object as rootView: bind casts the root view into this field instead of searching for a
   * child with the holder's id.
   */
  @NonNull
  public final ConstraintLayout documentViewFragmentHolder;

  @NonNull
  public final ProgressBar documentViewFragmentLoadingHolderLayout;

  @NonNull
  public final AppBarLayout fragmentBasicAppBarLayout;

  @NonNull
  public final TabLayout fragmentBasicBottomTabLayout;

  @NonNull
  public final SkeletonLayout fragmentBasicExpandedTitleSkeleton;

  @NonNull
  public final CollapsingToolbarLayout fragmentSmoothCollapsingToolbar;

  /**
   * Not a view but a nested binding, made by IncludeLayoutBrandBinding.bind over the view found at
   * include_brand_layout, so the included layout's views are reached through it.
   */
  @NonNull
  public final IncludeLayoutBrandBinding includeBrandLayout;

  /**
   * Held as a ViewStub. Once a ViewStub is inflated, Android removes it from its parent, so after
   * that this reference no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub menuAnchor;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearProgressIndicator progressLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView txtFakeTitle;

  /**
   * Stores every reference as given without checking it. bind confirms each view exists before
   * calling this, so other callers must supply all twenty-one arguments themselves.
   */
  public DocumentViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText commentsFragmentCommentEditText,
      @NonNull AppCompatImageView commentsFragmentSendImageView,
      @NonNull ConstraintLayout commentsInput, @NonNull View dividerInput,
      @NonNull FrameLayout documentInfoContainer, @NonNull AppCompatTextView documentSize,
      @NonNull FrameLayout documentViewFragmentChildHolder,
      @NonNull ConstraintLayout documentViewFragmentHolder,
      @NonNull ProgressBar documentViewFragmentLoadingHolderLayout,
      @NonNull AppBarLayout fragmentBasicAppBarLayout,
      @NonNull TabLayout fragmentBasicBottomTabLayout,
      @NonNull SkeletonLayout fragmentBasicExpandedTitleSkeleton,
      @NonNull CollapsingToolbarLayout fragmentSmoothCollapsingToolbar,
      @NonNull IncludeLayoutBrandBinding includeBrandLayout, @NonNull ViewStub menuAnchor,
      @NonNull ViewPager2 pager, @NonNull LinearProgressIndicator progressLine,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider, @NonNull TextView txtFakeTitle) {
    this.rootView = rootView;
    this.commentsFragmentCommentEditText = commentsFragmentCommentEditText;
    this.commentsFragmentSendImageView = commentsFragmentSendImageView;
    this.commentsInput = commentsInput;
    this.dividerInput = dividerInput;
    this.documentInfoContainer = documentInfoContainer;
    this.documentSize = documentSize;
    this.documentViewFragmentChildHolder = documentViewFragmentChildHolder;
    this.documentViewFragmentHolder = documentViewFragmentHolder;
    this.documentViewFragmentLoadingHolderLayout = documentViewFragmentLoadingHolderLayout;
    this.fragmentBasicAppBarLayout = fragmentBasicAppBarLayout;
    this.fragmentBasicBottomTabLayout = fragmentBasicBottomTabLayout;
    this.fragmentBasicExpandedTitleSkeleton = fragmentBasicExpandedTitleSkeleton;
    this.fragmentSmoothCollapsingToolbar = fragmentSmoothCollapsingToolbar;
    this.includeBrandLayout = includeBrandLayout;
    this.menuAnchor = menuAnchor;
    this.pager = pager;
    this.progressLine = progressLine;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.txtFakeTitle = txtFakeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns its binding. When attachToParent is true, parent must be
   * non-null, because the method itself calls parent.addView.
   */
  @NonNull
  public static DocumentViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflating with true would return the parent rather than
    // the layout's own root, which bind needs. parent still supplies the layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.document_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child of rootView by id, one at a time in field order, with
   * ViewBindings.findChildViewById, which searches the root's descendants. rootView must be the
   * layout's root ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static DocumentViewFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, for the error message below.
    int id;
    // Each lookup sets id first and breaks out of this block as soon as one returns null. So only
    // the first missing view is reported, and later ids are never looked up.
    missingId: {
      id = R.id.comments_fragment_comment_edit_text;
      AppCompatEditText commentsFragmentCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentsFragmentCommentEditText == null) {
        break missingId;
      }

      id = R.id.comments_fragment_send_image_view;
      AppCompatImageView commentsFragmentSendImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentsFragmentSendImageView == null) {
        break missingId;
      }

      id = R.id.comments_input;
      ConstraintLayout commentsInput = ViewBindings.findChildViewById(rootView, id);
      if (commentsInput == null) {
        break missingId;
      }

      id = R.id.divider_input;
      View dividerInput = ViewBindings.findChildViewById(rootView, id);
      if (dividerInput == null) {
        break missingId;
      }

      id = R.id.document_info_container;
      FrameLayout documentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoContainer == null) {
        break missingId;
      }

      id = R.id.document_size;
      AppCompatTextView documentSize = ViewBindings.findChildViewById(rootView, id);
      if (documentSize == null) {
        break missingId;
      }

      id = R.id.document_view_fragment_child_holder;
      FrameLayout documentViewFragmentChildHolder = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentChildHolder == null) {
        break missingId;
      }

      // No lookup for the holder: the root view itself is used, so this step cannot fail and id is
      // left unchanged.
      ConstraintLayout documentViewFragmentHolder = (ConstraintLayout) rootView;

      id = R.id.document_view_fragment_loading_holder_layout;
      ProgressBar documentViewFragmentLoadingHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentViewFragmentLoadingHolderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_basic_app_bar_layout;
      AppBarLayout fragmentBasicAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_basic_bottom_tab_layout;
      TabLayout fragmentBasicBottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicBottomTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_basic_expanded_title_skeleton;
      SkeletonLayout fragmentBasicExpandedTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicExpandedTitleSkeleton == null) {
        break missingId;
      }

      id = R.id.fragment_smooth_collapsing_toolbar;
      CollapsingToolbarLayout fragmentSmoothCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSmoothCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.include_brand_layout;
      View includeBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBrandLayout == null) {
        break missingId;
      }
      // Only reached once the include view is known to exist, so the nested binding is always
      // built over a non-null view.
      IncludeLayoutBrandBinding binding_includeBrandLayout = IncludeLayoutBrandBinding.bind(includeBrandLayout);

      id = R.id.menu_anchor;
      ViewStub menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_line;
      LinearProgressIndicator progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.txt_fake_title;
      TextView txtFakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFakeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice in effect, once as
      // rootView and once as documentViewFragmentHolder.
      return new DocumentViewFragmentBinding((ConstraintLayout) rootView,
          commentsFragmentCommentEditText, commentsFragmentSendImageView, commentsInput,
          dividerInput, documentInfoContainer, documentSize, documentViewFragmentChildHolder,
          documentViewFragmentHolder, documentViewFragmentLoadingHolderLayout,
          fragmentBasicAppBarLayout, fragmentBasicBottomTabLayout,
          fragmentBasicExpandedTitleSkeleton, fragmentSmoothCollapsingToolbar,
          binding_includeBrandLayout, menuAnchor, pager, progressLine, toolbar, toolbarDivider,
          txtFakeTitle);
    }
    // Runs only after a break. Example: if the layout lacked the pager, id was last set to
    // R.id.pager before breaking, so getResourceName yields that id's full resource name and the
    // exception reports the pager, every earlier field having been found.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is a string taken from StringTable with the resource name appended.
    throw new NullPointerException(StringTable.getString(2165).concat(resourceName));
  }
}
