/*
 * Binds an already inflated chat-item view. bind looks up an avatar, a bubble frame and an
 * included bubble-content layout beneath the given root, wraps the included layout in its own
 * AttachmentBinding, and stores them all with the root. No inflate method is offered, so the
 * caller must supply a RelativeLayout inflated elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvinia.beacon.internal.presentation.common.widget.AvatarView;
import strings.StringTable;
import com.melvinia.beacon.ui.R;

/**
 * ViewBinding for a chat item.
 */
public final class ChatItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout bubbleView;

  @NonNull
  public final AttachmentBinding bubbleContent;

  /**
   * Same object as root, because bind passes the cast rootView for both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ChatItemBinding(@NonNull RelativeLayout root, @NonNull AvatarView avatarView,
      @NonNull FrameLayout bubbleView, @NonNull AttachmentBinding bubbleContent,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.avatarView = avatarView;
    this.bubbleView = bubbleView;
    this.bubbleContent = bubbleContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.chatItemAuthorAvatar;
    AvatarView avatarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (avatarView != null) {

      id = R.id.chatItemBubble;
      FrameLayout bubbleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bubbleView != null) {

        id = R.id.chatItemBubbleContent;
        View viewbindingIncludedId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (viewbindingIncludedId != null) {
          // The included layout gets its own binding through AttachmentBinding.bind, so its
          // children are reached through bubbleContent rather than through this class.
          AttachmentBinding bubbleContent = AttachmentBinding.bind(viewbindingIncludedId);

          return new ChatItemBinding((RelativeLayout) rootView, avatarView, bubbleView, bubbleContent, (RelativeLayout) rootView);
        }
      }
    }
    // id holds whichever of the three lookups failed first. For example, it is R.id.chatItemBubble
    // when the avatar is found but the bubble is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2582).concat(missingId));
  }
}
