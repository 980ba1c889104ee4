/*
 * Binds the chat composer bar. inflate builds the bar from its layout, and bind collects the
 * attachment icon, message input, progress bar and send button under one root. bind checks those
 * children in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with that view's resource name. The root itself serves as composerLayout,
 * so that field and rootView point to the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.google.android.material.button.MaterialButton;
import com.melvinia.beacon.internal.presentation.common.widget.chat.ChatMessageEditText;
import com.melvinia.beacon.ui.R;

public final class ChatBottomBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView attachmentIcon;
    /**
     * This is the same object as rootView; bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout composerLayout;
    @NonNull
    public final ChatMessageEditText messageInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton sendButton;
    public ChatBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attachmentIcon,
            @NonNull ConstraintLayout composerLayout, @NonNull ChatMessageEditText messageInput,
            @NonNull ProgressBar progressBar, @NonNull MaterialButton sendButton) {
        this.rootView = rootView;
        this.attachmentIcon = attachmentIcon;
        this.composerLayout = composerLayout;
        this.messageInput = messageInput;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that parent only lends layout params; attaching is
        // left to addView, which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.hs_beacon_view_composer_chat_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBottomBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // For example, if the icon and the input are found but the progress bar is not, id holds
        // chatComposeProgress when the block is left, and the exception names that view.
        missingId: {
            id = R.id.chatAttachmentIcon;
            ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (attachmentIcon == null) {
                break missingId;
            }

            // This is not a lookup: the root is cast and reused, so a root that is not a
            // ConstraintLayout throws ClassCastException here, before the remaining children are
            // checked.
            ConstraintLayout composerLayout = (ConstraintLayout) rootView;

            id = R.id.chatComposeMessageInput;
            ChatMessageEditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.chatComposeProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.composeSend;
            MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; it is the same object already
            // held in composerLayout.
            return new ChatBottomBarBinding((ConstraintLayout) rootView, attachmentIcon, composerLayout,
                    messageInput, progressBar, sendButton);
        }
        // Only a break reaches this point; the stored id is resolved to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2388).concat(missingId));
    }
}
