/*
 * Renders one agent or system chat message, or the animated typing dots, in a shared layout. bind
 * picks the dots or the linkified text from the event type. It then sets the author name and
 * avatar, and last the top margin and bubble shape from the neighbouring items. That last step can
 * override the name and avatar visibility set before it, so the call order in bind matters. The
 * adapter stops the dots animation through showLoadingDots when the holder is recycled.
 */
package chat.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ChatItemLoadingBinding
import beacon.ui.ext.animateVectorDrawable
import beacon.ui.ext.hide
import beacon.ui.ext.makeInvisible
import beacon.ui.ext.setMargins
import beacon.ui.ext.show
import beacon.ui.ext.interruptAnimation
import chat.ui.AuthorUi
import chat.ui.ChatEventUi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.presentation.extensions.linkifyWithoutFromHtml
import com.melvinia.beacon.ui.R

internal class AgentMessageViewHolder(itemView: View) : BaseChatViewHolder(itemView) {

    private val binding = ChatItemLoadingBinding.bind(itemView)

    fun bind(event: ChatEventUi) {
        // Typing events reuse this holder, so each branch undoes part of what the other started:
        // the dots branch hides the text, and the text branch stops the dots animation.
        if (event.eventType == ChatEventType.isTypingMessage) {
            showTypingIndicator()
        } else {
            showMessageText(event.body)
        }

        bindAuthorAvatar(event.author)
        // Runs after bindAuthorAvatar because in a grouped run it hides the name and makes the
        // avatar invisible again.
        bindRootContainer(event)
    }

    fun bindAuthorName(author: AuthorUi) {
        // A null or empty name hides the label. Here the avatar is only given initials, never a
        // photo.
        if (author.displayName.isNullOrEmpty()) {
            binding.authorName.hide()
        } else {
            binding.authorName.show()
            binding.authorName.text = author.displayName
        }
        binding.authorAvatar.renderInitials(author.initialsOrDefault)
    }

    private fun showTypingIndicator() {
        binding.message.hide()
        binding.loadingDots.show()
        binding.loadingDots.animateVectorDrawable(R.drawable.hs_beacon_loading_dots, true)
    }

    /**
     * A message right after a line item skips grouping: the avatar is shown and the top margin is
     * zero. The bubble background is not set on this path.
     */
    private fun bindRootContainer(event: ChatEventUi) {
        if (event.isPreviousMessageLineItem) {
            binding.authorAvatar.show()
            binding.root.setMargins(top = 0)
            return
        }

        // The previous-author flag goes into the parameter named isNextMessageAuthor. Example for
        // three agent messages in a row: the first gets 16dp, the initial bubble and the avatar;
        // the second gets 6dp, the middle bubble and an invisible avatar; the third gets 6dp and
        // the normal bubble. A lone message gets 16dp and the normal bubble.
        setupViewDependingOnPreviousMessage(
            binding.root,
            isNextMessageAuthor = event.isPreviousFromSameAuthor(),
            onIsNext = { updateBubbleForGrouping(event.isNextFromSameAuthor()) },
            onIsPrevious = { updateBubbleForInitial(event.isNextFromSameAuthor()) }
        )
    }

    private fun showMessageText(body: String) {
        // Resets the dots so a holder that last showed the typing indicator stops animating.
        binding.loadingDots.interruptAnimation(reset = true)
        binding.message.show()
        binding.message.text = body.linkifyWithoutFromHtml()
        // LinkMovementMethod is needed for links in the text to respond to taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindAuthorAvatar(author: AuthorUi) {
        // System authors show their name and an initials avatar. Other authors get no name, and
        // the avatar is given both initials and photo.
        if (author.isSystem) {
            bindAuthorName(author)
        } else {
            binding.authorName.hide()
            binding.authorAvatar.renderAvatarOrInitials(author.initialsOrDefault, author.photo)
        }
    }

    /**
     * Used for every message after the first in a run from one author. The name is hidden and the
     * avatar made invisible. The bubble takes the middle shape while the run continues and the
     * normal shape when it ends.
     */
    private fun updateBubbleForGrouping(shouldHideAuthorAvatar: Boolean) {
        binding.authorName.hide()
        binding.authorAvatar.makeInvisible()

        if (shouldHideAuthorAvatar) {
            binding.bubble.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.hs_beacon_agent_chat_middle_bubble_bg
            )
        } else {
            binding.bubble.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.hs_beacon_agent_chat_normal_bubble_bg
            )
        }
    }

    /**
     * Starts a run: the initial bubble when the next item has the same author, and the normal
     * bubble for a lone message. The avatar is shown in both cases.
     */
    private fun updateBubbleForInitial(shouldHideAuthorAvatar: Boolean) {
        if (shouldHideAuthorAvatar) {
            binding.bubble.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.hs_beacon_agent_chat_initial_bubble_bg
            )
        } else {
            binding.bubble.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.hs_beacon_agent_chat_normal_bubble_bg
            )
        }
        binding.authorAvatar.show()
    }

    // Stops the typing dots animation, e.g. when the holder gets recycled
    fun showLoadingDots() {
        binding.loadingDots.interruptAnimation(reset = true)
    }
}
