/*
 * Binds a chat row that shows an attachment. bind finds the nested attachment view and passes it
 * to AttachmentBinding.bind, which resolves the icon, name and loader; it then finds the bubble
 * frame and the status text. The root is cast to ConstraintLayout once and stored as both root and
 * containerLayout, so those two fields are the same object. Any missing id ends binding with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class ChatItemAttachmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AttachmentBinding attachment;
    public final FrameLayout bubble;
    public final ConstraintLayout containerLayout;
    public final TextView statusText;

    public ChatItemAttachmentBinding(
            ConstraintLayout root,
            AttachmentBinding attachment,
            FrameLayout bubble,
            ConstraintLayout containerLayout,
            TextView statusText) {
        this.root = root;
        this.attachment = attachment;
        this.bubble = bubble;
        this.containerLayout = containerLayout;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChatItemAttachmentBinding bind(View rootView) {
        int id = R.id.chatItemAttachment;
        View attachmentView = ViewBindings.findChildViewById(rootView, id);
        // This check only confirms that the attachment container exists. Its inner views are
        // checked by AttachmentBinding.bind on the next line, whose exceptions use their own
        // StringTable key.
        if (attachmentView == null) {
            throw new NullPointerException(StringTable.get(2597).concat(
                    rootView.getResources().getResourceName(id)));
        }
        AttachmentBinding attachment = AttachmentBinding.bind(attachmentView);
        id = R.id.chatItemBubble;
        FrameLayout bubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (bubble == null) {
            throw new NullPointerException(StringTable.get(2597).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The root is cast before the status text lookup, so a root of the wrong type throws
        // ClassCastException even when chatItemStatusText is also absent.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        id = R.id.chatItemStatusText;
        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw new NullPointerException(StringTable.get(2597).concat(
                    rootView.getResources().getResourceName(id)));
        }
        return new ChatItemAttachmentBinding(
                containerLayout,
                attachment,
                bubble,
                containerLayout,
                statusText);
    }
}
