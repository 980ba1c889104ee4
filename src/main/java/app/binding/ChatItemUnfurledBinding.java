/*
 * Binds a chat row with an author avatar, an author name, a bubble frame, and title and
 * description texts. bind resolves the five children in order, stopping with a
 * NullPointerException that names the first missing id, and returns them with the root. The root
 * is cast to RelativeLayout once and passed as both root and unfurledLayout, so those two fields
 * are the same view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

import com.melvinia.beacon.internal.presentation.common.widget.AvatarView;
import com.melvinia.beacon.ui.R;

public final class ChatItemUnfurledBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AvatarView authorAvatar;
    public final AppCompatTextView authorName;
    public final FrameLayout bubble;
    /**
     * This holds the root itself rather than a child with its own id; see the cast in bind.
     */
    public final RelativeLayout unfurledLayout;
    public final AppCompatTextView unfurledDescription;
    public final AppCompatTextView unfurledTitle;

    public ChatItemUnfurledBinding(
            RelativeLayout root,
            AvatarView authorAvatar,
            AppCompatTextView authorName,
            FrameLayout bubble,
            RelativeLayout unfurledLayout,
            AppCompatTextView unfurledDescription,
            AppCompatTextView unfurledTitle) {
        this.root = root;
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.bubble = bubble;
        this.unfurledLayout = unfurledLayout;
        this.unfurledDescription = unfurledDescription;
        this.unfurledTitle = unfurledTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Each failure message starts with the StringTable entry for key 2603 and ends with
     * getResourceName(id). For example, if only chatItemUnfurledTitle is absent, every earlier
     * lookup passes and the message ends in id/chatItemUnfurledTitle.
     */
    public static ChatItemUnfurledBinding bind(View rootView) {
        int id = R.id.chatItemAuthorAvatar;
        AvatarView authorAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
        if (authorAvatar == null) {
            throw new NullPointerException(StringTable.get(2603).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemAuthorName;
        AppCompatTextView authorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (authorName == null) {
            throw new NullPointerException(StringTable.get(2603).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemBubble;
        FrameLayout bubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (bubble == null) {
            throw new NullPointerException(StringTable.get(2603).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The cast sits between the bubble lookup and the description lookup. A root that is not a
        // RelativeLayout therefore raises ClassCastException before the description and title are
        // checked.
        RelativeLayout unfurledLayout = (RelativeLayout) rootView;
        id = R.id.chatItemUnfurledDescription;
        AppCompatTextView unfurledDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (unfurledDescription == null) {
            throw new NullPointerException(StringTable.get(2603).concat(
                    rootView.getResources().getResourceName(id)));
        }
        id = R.id.chatItemUnfurledTitle;
        AppCompatTextView unfurledTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (unfurledTitle == null) {
            throw new NullPointerException(StringTable.get(2603).concat(
                    rootView.getResources().getResourceName(id)));
        }
        // authorName, unfurledDescription and unfurledTitle all have the type AppCompatTextView,
        // so reordering them here would compile but wire the wrong text views.
        return new ChatItemUnfurledBinding(
                unfurledLayout,
                authorAvatar,
                authorName,
                bubble,
                unfurledLayout,
                unfurledDescription,
                unfurledTitle);
    }
}
