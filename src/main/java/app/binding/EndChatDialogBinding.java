/*
 * Binds a bottom end-chat dialog with a CoordinatorLayout root and seven required children: two
 * RelativeLayouts, three TextViews and two ImageViews. inflate produces the root and hands it to
 * bind. bind fetches the children in a fixed order and stops at the first absent one, throwing
 * with that id's resource name. A returned binding therefore has every field set, and all its
 * fields are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;
import com.melvinia.beacon.ui.R;

public final class EndChatDialogBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout endChat;

    @NonNull
    public final TextView endButtonLabel;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView hideButtonLabel;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final RelativeLayout hideChat;

    @NonNull
    public final ImageView hideIcon;

    /**
     * Does no checking of its own; only bind guarantees that each argument was found under
     * rootView.
     */
    public EndChatDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout endChat,
            @NonNull TextView endButtonLabel, @NonNull TextView header,
            @NonNull TextView hideButtonLabel, @NonNull ImageView endIcon,
            @NonNull RelativeLayout hideChat, @NonNull ImageView hideIcon) {
        this.rootView = rootView;
        this.endChat = endChat;
        this.endButtonLabel = endButtonLabel;
        this.header = header;
        this.hideButtonLabel = hideButtonLabel;
        this.endIcon = endIcon;
        this.hideChat = hideChat;
        this.hideIcon = hideIcon;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EndChatDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the dialog root gets the parent's layout params while staying
        // detached. It is added only when attachToParent is true, which then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.hs_beacon_view_bottom_end_chat_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EndChatDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The lookup order decides which id is reported. For example, if both endChat and
            // hideIcon are missing, only endChat appears in the message.
            id = R.id.endChat;
            RelativeLayout endChat = ViewBindings.findChildViewById(rootView, id);
            if (endChat == null) {
                break missingId;
            }

            id = R.id.endChatDialogEndButtonLabel;
            TextView endButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (endButtonLabel == null) {
                break missingId;
            }

            id = R.id.endChatDialogHeader;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.endChatDialogHideButtonLabel;
            TextView hideButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (hideButtonLabel == null) {
                break missingId;
            }

            id = R.id.endIcon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.hideChat;
            RelativeLayout hideChat = ViewBindings.findChildViewById(rootView, id);
            if (hideChat == null) {
                break missingId;
            }

            id = R.id.hideIcon;
            ImageView hideIcon = ViewBindings.findChildViewById(rootView, id);
            if (hideIcon == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException
            // even though every child was found.
            return new EndChatDialogBinding((CoordinatorLayout) rootView, endChat, endButtonLabel,
                    header, hideButtonLabel, endIcon, hideChat, hideIcon);
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to a
        // StringTable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2382).concat(missingId));
    }
}
