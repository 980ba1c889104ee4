/*
 * Binds the audit trail layout, whose root is a SwipeRefreshLayout holding a RecyclerView and a
 * MaterialButton, to typed fields. bind finds the two children by id in order and throws an
 * exception naming the first one that is missing, while the root itself is cast instead of looked
 * up.
 */
package com.pelreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;
import com.google.android.material.button.MaterialButton;

import strings.StringTable;

public final class AuditTrailFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView auditTrailFragmentRecyclerView;

  /**
   * Same object as rootView, exposed under a second name, so both fields refer to one
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout auditTrailFragmentSwipeContainer;

  @NonNull
  public final MaterialButton viewMoreButton;

  public AuditTrailFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView auditTrailFragmentRecyclerView,
      @NonNull SwipeRefreshLayout auditTrailFragmentSwipeContainer,
      @NonNull MaterialButton viewMoreButton) {
    this.rootView = rootView;
    this.auditTrailFragmentRecyclerView = auditTrailFragmentRecyclerView;
    this.auditTrailFragmentSwipeContainer = auditTrailFragmentSwipeContainer;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditTrailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audit_trail_fragment_recycler_view;
      RecyclerView auditTrailFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auditTrailFragmentRecyclerView == null) {
        break missingId;
      }

      // The swipe container is the root itself, and findChildViewById only searches below the
      // root, so it is taken by casting rather than by id and can never be reported missing.
      SwipeRefreshLayout auditTrailFragmentSwipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.view_more_button;
      MaterialButton viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      return new AuditTrailFragmentBinding((SwipeRefreshLayout) rootView,
          auditTrailFragmentRecyclerView, auditTrailFragmentSwipeContainer, viewMoreButton);
    }
    // id is the last id tried, so it is either the recycler view's or the button's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(1414).concat(missingId));
  }
}
