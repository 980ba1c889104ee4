/*
 * Gives typed access to the reply-composer screen built from
 * R.layout.hs_beacon_activity_compose_reply. inflate creates the tree and defers to bind, which
 * looks up eight child ids under the root and throws NullPointerException at the first absent one.
 * It then casts the root to ConstraintLayout and passes everything to a constructor that only
 * stores the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvinia.beacon.internal.presentation.common.widget.BeaconComposerBottomBar;
import com.melvinia.beacon.internal.presentation.common.widget.BeaconLoadingView;
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView;
import com.melvinia.beacon.internal.presentation.common.widget.attachment.AttachmentsContainerView;
import com.melvinia.beacon.ui.R;

import strings.StringTable;

/**
 * {@link ViewBinding} wrapper for {@code layout/hs_beacon_activity_compose_reply.xml}.
 */
public final class ComposeReplyBinding implements ViewBinding {

    /**
     * Returns the stored root, typed as ConstraintLayout because bind casts the inflated root to
     * that class.
     */
    @Override
    public ConstraintLayout getRoot() { return root; }
    public final ConstraintLayout root;

    public final AppBarLayout appBar;
    public final AttachmentsContainerView attachmentContainer;
    public final BeaconLoadingView loadingView;
    public final ErrorView errorView;
    public final BeaconComposerBottomBar replyBottomBar;
    /**
     * replyMessage and replyMessageInputLayout come from separate ids; bind does not check how the
     * two are nested.
     */
    public final TextInputEditText replyMessage;
    public final TextInputLayout replyMessageInputLayout;
    public final Toolbar toolbar;

    public ComposeReplyBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull AttachmentsContainerView attachmentContainer,
            @NonNull BeaconLoadingView loadingView,
            @NonNull ErrorView errorView,
            @NonNull BeaconComposerBottomBar replyBottomBar,
            @NonNull TextInputEditText replyMessage,
            @NonNull TextInputLayout replyMessageInputLayout,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.attachmentContainer = attachmentContainer;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.replyBottomBar = replyBottomBar;
        this.replyMessage = replyMessage;
        this.replyMessageInputLayout = replyMessageInputLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    @NonNull
    public static ComposeReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeReplyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than parent. Attaching,
        // when asked, is a separate addView that appends the root as the parent's last child, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.hs_beacon_activity_compose_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed sequence and reports only the first missing one; with both errorView
     * and toolbar absent, the exception names errorView.
     */
    @NonNull
    public static ComposeReplyBinding bind(@NonNull View root) {
        int viewId;

        // The field is appBar but the id is appBarLayout; likewise attachmentContainerView fills
        // attachmentContainer and beaconLoading fills loadingView.
        viewId = R.id.appBarLayout;
        AppBarLayout appBar = ViewBindings.findChildViewById(root, viewId);
        if (appBar == null) {
            // The message is the StringTable entry at index 2552 plus the full resource name of
            // the failing id. This class uses 2552 for every check, an index that differs from the
            // other bindings here.
            throw new NullPointerException(StringTable.get(2552).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.attachmentContainerView;
        AttachmentsContainerView attachmentContainer = ViewBindings.findChildViewById(root, viewId);
        if (attachmentContainer == null) {
            throw new NullPointerException(StringTable.get(2552).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.beaconLoading;
        BeaconLoadingView loadingView = ViewBindings.findChildViewById(root, viewId);
        if (loadingView == null) {
            throw new NullPointerException(StringTable.get(2552).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.errorView;
        ErrorView errorView = ViewBindings.findChildViewById(root, viewId);
        if (errorView == null) {
            throw new NullPointerException(StringTable.get(2552).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.replyBottomBar;
        BeaconComposerBottomBar replyBottomBar = ViewBindings.findChildViewById(root, viewId);
        if (replyBottomBar == null) {
            throw new NullPointerException(StringTable.get(2552).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.replyMessage;
        TextInputEditText replyMessage = ViewBindings.findChildViewById(root, viewId);
        if (replyMessage == null) {
            throw new NullPointerException(StringTable.get(2552).concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.replyMessageInputLayout;
        TextInputLayout replyMessageInputLayout = ViewBindings.findChildViewById(root, viewId);
        if (replyMessageInputLayout == null) {
            throw new NullPointerException(StringTable.get(2552).concat(root.getResources().getResourceName(viewId)));
        }

        // The conversations list binding uses the same R.id.toolbar name; each lookup only
        // searches under its own root.
        viewId = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(root, viewId);
        if (toolbar == null) {
            throw new NullPointerException(StringTable.get(2552).concat(root.getResources().getResourceName(viewId)));
        }

        // The ConstraintLayout cast comes after all lookups, so a root of another class fails with
        // ClassCastException only once every child id has been found.
        return new ComposeReplyBinding(
                (ConstraintLayout) root,
                appBar,
                attachmentContainer,
                loadingView,
                errorView,
                replyBottomBar,
                replyMessage,
                replyMessageInputLayout,
                toolbar);
    }

}
