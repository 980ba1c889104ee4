/*
 * Binds a chat row with an author avatar, an author name, a bubble frame, an image view for
 * loading dots and message text. bind resolves these five children in order, throwing a
 * NullPointerException that names the first missing id, and then returns them with the root. The
 * root is cast to RelativeLayout twice, once as root and once as messageLayout, so both fields
 * hold the same view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.internal.presentation.common.widget.AvatarView;
import com.melvinia.beacon.ui.R;

public final class ChatItemLoadingBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AvatarView authorAvatar;
    public final AppCompatTextView authorName;
    public final FrameLayout bubble;
    public final ImageView loadingDots;
    public final AppCompatTextView message;
    /**
     * This is not a child looked up by id; it is the root itself, set from the cast of rootView in
     * bind.
     */
    public final RelativeLayout messageLayout;

    public ChatItemLoadingBinding(
            RelativeLayout root,
            AvatarView authorAvatar,
            AppCompatTextView authorName,
            FrameLayout bubble,
            ImageView loadingDots,
            AppCompatTextView message,
            RelativeLayout messageLayout) {
        this.root = root;
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.bubble = bubble;
        this.loadingDots = loadingDots;
        this.message = message;
        this.messageLayout = messageLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Each failure message starts with the StringTable entry for key 2601 and ends with
     * getResourceName(id). For example, a layout lacking only chatItemMessage passes the first
     * four checks and produces a message ending in id/chatItemMessage.
     */
    public static ChatItemLoadingBinding bind(View rootView) {
        int id = R.id.chatItemAuthorAvatar;
        AvatarView authorAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
        if (authorAvatar == null) {
            throw new NullPointerException(StringTable.get(2601).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemAuthorName;
        AppCompatTextView authorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (authorName == null) {
            throw new NullPointerException(StringTable.get(2601).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemBubble;
        FrameLayout bubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (bubble == null) {
            throw new NullPointerException(StringTable.get(2601).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemLoadingDots;
        ImageView loadingDots = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (loadingDots == null) {
            throw new NullPointerException(StringTable.get(2601).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemMessage;
        AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            throw new NullPointerException(StringTable.get(2601).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // This cast and the one for root both run after all lookups succeed, so a root that is not
        // a RelativeLayout yields ClassCastException only when every child exists.
        RelativeLayout messageLayout = (RelativeLayout) rootView;
        // authorName and message are both AppCompatTextView, and root and messageLayout are both
        // RelativeLayout. Swapping a same-typed pair would compile but bind the wrong view.
        return new ChatItemLoadingBinding(
                (RelativeLayout) rootView,
                authorAvatar,
                authorName,
                bubble,
                loadingDots,
                message,
                messageLayout);
    }
}
