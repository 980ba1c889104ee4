/*
 * Binds a chat message row. bind finds the bubble frame, the message text and the status text
 * under the root, throwing a NullPointerException that names the first missing id. It builds the
 * instance with the root cast to ConstraintLayout, and that one cast is stored as both root and
 * containerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class ChatItemMessageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bubble;
    public final AppCompatTextView message;
    public final ConstraintLayout containerLayout;
    public final TextView statusText;

    public ChatItemMessageBinding(
            ConstraintLayout root,
            FrameLayout bubble,
            AppCompatTextView message,
            ConstraintLayout containerLayout,
            TextView statusText) {
        this.root = root;
        this.bubble = bubble;
        this.message = message;
        this.containerLayout = containerLayout;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Any failure message starts with the StringTable entry for key 2611. The bubble is checked
     * first, so a layout missing every child reports chatItemBubble.
     */
    public static ChatItemMessageBinding bind(View rootView) {
        int id = R.id.chatItemBubble;
        FrameLayout bubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (bubble == null) {
            throw new NullPointerException(StringTable.get(2611).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemMessage;
        AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            throw new NullPointerException(StringTable.get(2611).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The cast comes before the status text lookup, so a wrong root type fails here with
        // ClassCastException before statusText is checked.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        id = R.id.chatItemStatusText;
        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw new NullPointerException(StringTable.get(2611).concat(
                    rootView.getResources().getResourceName(id)));
        }
        return new ChatItemMessageBinding(
                containerLayout,
                bubble,
                message,
                containerLayout,
                statusText);
    }
}
