/*
 * Binds a chat row with an image. bind finds the bubble frame, the image view and the status text
 * under the root, throwing a NullPointerException with the resource name of the first one missing.
 * It returns them with the root cast to ConstraintLayout. That single cast is passed twice, so
 * root and containerLayout refer to one view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.ui.R;

public final class ChatItemImageCustomerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bubble;
    public final ImageView imageCustomer;
    public final ConstraintLayout containerLayout;
    public final TextView statusText;

    public ChatItemImageCustomerBinding(
            ConstraintLayout root,
            FrameLayout bubble,
            ImageView imageCustomer,
            ConstraintLayout containerLayout,
            TextView statusText) {
        this.root = root;
        this.bubble = bubble;
        this.imageCustomer = imageCustomer;
        this.containerLayout = containerLayout;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The lookup order is bubble, image, status text. If the image and the status text are both
     * missing, only chatItemImageCustomer appears in the message, after the StringTable entry for
     * key 2599.
     */
    public static ChatItemImageCustomerBinding bind(View rootView) {
        int id = R.id.chatItemBubble;
        FrameLayout bubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (bubble == null) {
            throw new NullPointerException(StringTable.get(2599).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemImageCustomer;
        ImageView imageCustomer = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageCustomer == null) {
            throw new NullPointerException(StringTable.get(2599).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // Because the root is cast between lookups, a root that is not a ConstraintLayout raises
        // ClassCastException before statusText is checked.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        id = R.id.chatItemStatusText;
        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw new NullPointerException(StringTable.get(2599).concat(
                    rootView.getResources().getResourceName(id)));
        }
        return new ChatItemImageCustomerBinding(
                containerLayout,
                bubble,
                imageCustomer,
                containerLayout,
                statusText);
    }
}
