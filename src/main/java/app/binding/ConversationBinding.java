/*
 * Binds the single-conversation screen inflated from R.layout.hs_beacon_activity_conversation.
 * inflate produces the tree and calls bind, which resolves eight ids under the root in order and
 * throws NullPointerException naming the first absent id. It then casts the root to LinearLayout
 * and hands all views to a constructor that only assigns fields. The object keeps references to
 * the live views and nothing else.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvinia.beacon.internal.presentation.common.widget.BeaconDataView;
import com.melvinia.beacon.internal.presentation.common.widget.refreshlayout.DelegatedSwipeRefreshLayout;
import com.melvinia.beacon.ui.R;

import strings.StringTable;

/**
 * {@link ViewBinding} wrapper for {@code layout/hs_beacon_activity_conversation.xml}.
 */
public final class ConversationBinding implements ViewBinding {

    /**
     * Returns the LinearLayout root set by bind.
     */
    @Override
    public LinearLayout getRoot() { return root; }
    public final LinearLayout root;

    /**
     * A ConstraintLayout Barrier is a helper that is not drawn, yet bind still requires its id to
     * be present.
     */
    public final Barrier buttonsBarrier;
    public final ImageView closeImage;
    public final BeaconDataView dataView;
    /**
     * openDraftReplyButton and openReplyButton are two separate Button ids; bind sets no listeners
     * or visibility on either.
     */
    public final Button openDraftReplyButton;
    public final Button openReplyButton;
    public final DelegatedSwipeRefreshLayout refreshLayout;
    public final View scrollableContentShadow;
    public final TextView conversationTitle;

    /**
     * Assigns the nine references as given; nothing here checks that they share a root.
     */
    public ConversationBinding(
            @NonNull LinearLayout root,
            @NonNull Barrier buttonsBarrier,
            @NonNull ImageView closeImage,
            @NonNull BeaconDataView dataView,
            @NonNull Button openDraftReplyButton,
            @NonNull Button openReplyButton,
            @NonNull DelegatedSwipeRefreshLayout refreshLayout,
            @NonNull View scrollableContentShadow,
            @NonNull TextView conversationTitle) {
        this.root = root;
        this.buttonsBarrier = buttonsBarrier;
        this.closeImage = closeImage;
        this.dataView = dataView;
        this.openDraftReplyButton = openDraftReplyButton;
        this.openReplyButton = openReplyButton;
        this.refreshLayout = refreshLayout;
        this.scrollableContentShadow = scrollableContentShadow;
        this.conversationTitle = conversationTitle;
    }

    /**
     * Convenience form with no parent and no attachment.
     */
    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root. A true
        // attachToParent then appends that root with addView and needs parent to be non-null.
        View root = inflater.inflate(R.layout.hs_beacon_activity_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run top to bottom and stop at the first null, so each call reports only one missing
     * id.
     */
    @NonNull
    public static ConversationBinding bind(@NonNull View root) {
        int viewId;

        viewId = R.id.buttonsBarrier;
        Barrier buttonsBarrier = ViewBindings.findChildViewById(root, viewId);
        if (buttonsBarrier == null) {
            // Index 2555 is used for every failure in this class; the resource name appended after
            // it identifies which id was missing.
            throw new NullPointerException(StringTable.get(2555).concat(root.getResources().getResourceName(viewId)));
        }

        // Most ids here carry a conversation prefix that the field names drop, so
        // conversationCloseImage becomes closeImage and conversationDataView becomes dataView;
        // conversationTitle keeps its full name.
        viewId = R.id.conversationCloseImage;
        ImageView closeImage = ViewBindings.findChildViewById(root, viewId);
        if (closeImage == null) {
            throw new NullPointerException(StringTable.get(2555).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.conversationDataView;
        BeaconDataView dataView = ViewBindings.findChildViewById(root, viewId);
        if (dataView == null) {
            throw new NullPointerException(StringTable.get(2555).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.conversationOpenDraftReplyButton;
        Button openDraftReplyButton = ViewBindings.findChildViewById(root, viewId);
        if (openDraftReplyButton == null) {
            throw new NullPointerException(StringTable.get(2555).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.conversationOpenReplyButton;
        Button openReplyButton = ViewBindings.findChildViewById(root, viewId);
        if (openReplyButton == null) {
            throw new NullPointerException(StringTable.get(2555).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.conversationRefreshLayout;
        DelegatedSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, viewId);
        if (refreshLayout == null) {
            throw new NullPointerException(StringTable.get(2555).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.conversationScrollableContentShadow;
        View scrollableContentShadow = ViewBindings.findChildViewById(root, viewId);
        if (scrollableContentShadow == null) {
            throw new NullPointerException(StringTable.get(2555).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.conversationTitle;
        TextView conversationTitle = ViewBindings.findChildViewById(root, viewId);
        if (conversationTitle == null) {
            throw new NullPointerException(StringTable.get(2555).concat(root.getResources().getResourceName(viewId)));
        }

        // Casts the root only after all eight children have been found; a root of another class
        // throws ClassCastException here.
        return new ConversationBinding(
                (LinearLayout) root,
                buttonsBarrier,
                closeImage,
                dataView,
                openDraftReplyButton,
                openReplyButton,
                refreshLayout,
                scrollableContentShadow,
                conversationTitle);
    }

}
