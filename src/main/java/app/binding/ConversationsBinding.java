/*
 * Binds the conversation list screen from R.layout.hs_beacon_activity_conversations. bind resolves
 * five ids beneath the root and throws NullPointerException with the failing resource name at the
 * first absent one. It then casts the root to CoordinatorLayout and passes the views to a
 * constructor that only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvinia.beacon.internal.presentation.common.widget.BeaconDataView;
import com.melvinia.beacon.internal.presentation.common.widget.EmailPromptView;
import com.melvinia.beacon.internal.presentation.common.widget.refreshlayout.DelegatedSwipeRefreshLayout;
import com.melvinia.beacon.ui.R;

import strings.StringTable;

/**
 * {@link ViewBinding} wrapper for {@code layout/hs_beacon_activity_conversations.xml}.
 */
public final class ConversationsBinding implements ViewBinding {

    /**
     * Returns the CoordinatorLayout root that bind cast and stored.
     */
    @Override
    public CoordinatorLayout getRoot() { return root; }
    public final CoordinatorLayout root;

    public final AppBarLayout appBar;
    public final BeaconDataView dataView;
    public final DelegatedSwipeRefreshLayout refreshLayout;
    public final EmailPromptView emailPrompt;
    public final Toolbar toolbar;

    /**
     * No validation: the root and the five children are stored exactly as passed.
     */
    public ConversationsBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull BeaconDataView dataView,
            @NonNull DelegatedSwipeRefreshLayout refreshLayout,
            @NonNull EmailPromptView emailPrompt,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.dataView = dataView;
        this.refreshLayout = refreshLayout;
        this.emailPrompt = emailPrompt;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater returning this layout's root; attaching is a separate
        // addView onto a parent that must then be non-null.
        View root = inflater.inflate(R.layout.hs_beacon_activity_conversations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing id, so if both emailPrompt and toolbar are absent, only
     * emailPrompt appears in the message, which starts with the StringTable entry at index 2577.
     */
    @NonNull
    public static ConversationsBinding bind(@NonNull View root) {
        int viewId;

        // These ids carry a conversations prefix that the fields drop: conversationsAppBarLayout,
        // conversationsDataView and conversationsRefreshLayout fill appBar, dataView and
        // refreshLayout.
        viewId = R.id.conversationsAppBarLayout;
        AppBarLayout appBar = ViewBindings.findChildViewById(root, viewId);
        if (appBar == null) {
            throw new NullPointerException(StringTable.get(2577).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.conversationsDataView;
        BeaconDataView dataView = ViewBindings.findChildViewById(root, viewId);
        if (dataView == null) {
            throw new NullPointerException(StringTable.get(2577).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.conversationsRefreshLayout;
        DelegatedSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, viewId);
        if (refreshLayout == null) {
            throw new NullPointerException(StringTable.get(2577).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.emailPrompt;
        EmailPromptView emailPrompt = ViewBindings.findChildViewById(root, viewId);
        if (emailPrompt == null) {
            throw new NullPointerException(StringTable.get(2577).concat(root.getResources().getResourceName(viewId)));
        }

        // The compose-reply binding uses the same R.id.toolbar name; the search here is limited to
        // this root's descendants.
        viewId = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(root, viewId);
        if (toolbar == null) {
            throw new NullPointerException(StringTable.get(2577).concat(root.getResources().getResourceName(viewId)));
        }

        // The CoordinatorLayout cast runs only after every lookup passes; a root of another class
        // fails here with ClassCastException.
        return new ConversationsBinding(
                (CoordinatorLayout) root,
                appBar,
                dataView,
                refreshLayout,
                emailPrompt,
                toolbar);
    }

}
