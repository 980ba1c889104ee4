/*
 * Binds a chat row for an image, with views for a downloading state, an error state and a retry
 * area. bind looks up nine child views in a fixed order and throws a NullPointerException for the
 * first id it cannot find. The root is cast to RelativeLayout once and passed as both root and
 * containerLayout. This class only holds references: nothing here changes any view's visibility or
 * text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.internal.presentation.common.widget.AvatarView;
import com.melvinia.beacon.ui.R;

public final class ChatItemImageErrorBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AvatarView authorAvatar;
    public final FrameLayout bubble;
    public final LinearLayout downloadingContainer;
    public final TextView downloadingText;
    public final ImageView imageAgent;
    public final TextView imageDownloadFailed;
    public final LinearLayout imageErrorContainer;
    /**
     * This is the same object as root; both come from the single cast of rootView in bind.
     */
    public final RelativeLayout containerLayout;
    /**
     * This is typed as RelativeLayout, and bind casts the found view to that type. If the layout
     * element for chatItemTapToRetry becomes another view class, bind throws ClassCastException.
     */
    public final RelativeLayout tapToRetry;
    public final TextView tapToRetryText;

    public ChatItemImageErrorBinding(
            RelativeLayout root,
            AvatarView authorAvatar,
            FrameLayout bubble,
            LinearLayout downloadingContainer,
            TextView downloadingText,
            ImageView imageAgent,
            TextView imageDownloadFailed,
            LinearLayout imageErrorContainer,
            RelativeLayout containerLayout,
            RelativeLayout tapToRetry,
            TextView tapToRetryText) {
        this.root = root;
        this.authorAvatar = authorAvatar;
        this.bubble = bubble;
        this.downloadingContainer = downloadingContainer;
        this.downloadingText = downloadingText;
        this.imageAgent = imageAgent;
        this.imageDownloadFailed = imageDownloadFailed;
        this.imageErrorContainer = imageErrorContainer;
        this.containerLayout = containerLayout;
        this.tapToRetry = tapToRetry;
        this.tapToRetryText = tapToRetryText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Each lookup follows the same pattern: set id, call findChildViewById, and on null throw with
     * the StringTable entry for key 2584 followed by the resource name of id. Reusing one id
     * variable is what lets each throw report the id that was just searched, and the first miss
     * stops all later checks.
     */
    public static ChatItemImageErrorBinding bind(View rootView) {
        int id = R.id.chatItemAuthorAvatar;
        AvatarView authorAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
        if (authorAvatar == null) {
            throw new NullPointerException(StringTable.get(2584).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemBubble;
        FrameLayout bubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (bubble == null) {
            throw new NullPointerException(StringTable.get(2584).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemDownloadingContainer;
        LinearLayout downloadingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (downloadingContainer == null) {
            throw new NullPointerException(StringTable.get(2584).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemDownloadingText;
        TextView downloadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (downloadingText == null) {
            throw new NullPointerException(StringTable.get(2584).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemImageAgent;
        ImageView imageAgent = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageAgent == null) {
            throw new NullPointerException(StringTable.get(2584).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemImageDownloadFailed;
        TextView imageDownloadFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (imageDownloadFailed == null) {
            throw new NullPointerException(StringTable.get(2584).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemImageErrorContainer;
        LinearLayout imageErrorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (imageErrorContainer == null) {
            throw new NullPointerException(StringTable.get(2584).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The root cast sits between the error-container lookup and the retry lookups. A root that
        // is not a RelativeLayout therefore fails with ClassCastException before the two retry
        // views are checked.
        RelativeLayout containerLayout = (RelativeLayout) rootView;
        id = R.id.chatItemTapToRetry;
        RelativeLayout tapToRetry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (tapToRetry == null) {
            throw new NullPointerException(StringTable.get(2584).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemTapToRetryText;
        TextView tapToRetryText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tapToRetryText == null) {
            throw new NullPointerException(StringTable.get(2584).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The argument order must match the constructor's parameters: containerLayout is passed
        // first as root and again ninth as containerLayout. Several parameters share a type (three
        // TextViews, two LinearLayouts, three RelativeLayouts), so swapping two of them would
        // still compile but bind the wrong view.
        return new ChatItemImageErrorBinding(
                containerLayout,
                authorAvatar,
                bubble,
                downloadingContainer,
                downloadingText,
                imageAgent,
                imageDownloadFailed,
                imageErrorContainer,
                containerLayout,
                tapToRetry,
                tapToRetryText);
    }
}
