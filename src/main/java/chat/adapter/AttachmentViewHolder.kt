/*
 * Binds a chat row that shows a non-image attachment as a tappable name. The row toggles between a
 * disabled name with a loader while the status is Downloading, and an enabled name with its icon
 * for any other status. Taps reach the open-attachment callback only through the Throttle's
 * runThrottled. Neighbouring messages decide the layout: one lambda conceals the avatar and picks
 * a middle or normal bubble, and the other sets the initial bubble and shows the author's avatar
 * or initials.
 */
package chat.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ChatItemBinding
import app.koin.KoinAccess
import app.resources.Throttle
import beacon.ui.ext.conceal
import beacon.ui.ext.hide
import beacon.ui.ext.show
import chat.ui.ChatMediaUi
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.ui.R

internal class AttachmentViewHolder(
    private val view: View,
    private val onOpenAttachment: (ChatMediaUi) -> Unit,
    private val throttler: Throttle = Throttle()
) : BaseChatViewHolder(view), KoinAccess {

    private val binding: ChatItemBinding = ChatItemBinding.bind(view)

    fun bind(event: ChatMediaUi) {
        binding.bubbleContent.attachmentName.text = event.name
        // The listener is replaced on every bind, so a recycled holder opens only the event it
        // currently shows.
        binding.bubbleContent.attachmentName.setOnClickListener { throttler.runThrottled { onOpenAttachment.invoke(event) } }
        updateStatus(event.attachmentStatus)
        bindContainerActions(event)
    }

    private fun bindContainerActions(event: ChatMediaUi) {
        with(binding.root) {
            setupViewDependingOnPreviousMessage(
                this, event.isPreviousFromSameAuthor(),
                {
                    // The argument is whether the next message is from the same author; true gives
                    // the middle bubble, false the normal one.
                    applyBubbleBackground(event.isNextFromSameAuthor())
                },
                {
                    // Both branches set the bubble background and avatar visibility because a
                    // recycled view may still carry the other branch's state.
                    binding.bubbleView.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.hs_beacon_agent_chat_initial_bubble_bg
                    )
                    binding.avatarView.renderAvatarOrInitials(
                        event.author.initialsOrDefault,
                        event.author.photo
                    )
                    binding.avatarView.show()
                }
            )
        }
    }

    /**
     * Any status other than Downloading is drawn as a loaded, clickable attachment.
     */
    private fun updateStatus(status: ChatAttachmentStatus) = when (status) {
        ChatAttachmentStatus.Downloading -> {
            showDownloading()
        }
        else -> {
            showLoadedAttachment()
        }
    }

    private fun showDownloading() {
        binding.bubbleContent.attachmentName.isEnabled = false
        // The icon is concealed rather than hidden while the loader takes its place.
        binding.bubbleContent.attachmentIcon.conceal()
        binding.bubbleContent.downloadingLoader.show()
    }

    private fun showLoadedAttachment() {
        binding.bubbleContent.attachmentName.isEnabled = true
        binding.bubbleContent.attachmentIcon.show()
        binding.bubbleContent.downloadingLoader.hide()
    }

    /**
     * The avatar is concealed for every continuation message, whichever bubble is chosen.
     */
    private fun applyBubbleBackground(isNextFromSamePreviousMessage: Boolean) = binding.run {
        avatarView.conceal()
        when (isNextFromSamePreviousMessage) {
            true -> bubbleView.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.hs_beacon_agent_chat_middle_bubble_bg
            )
            false -> bubbleView.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.hs_beacon_agent_chat_normal_bubble_bg
            )
        }
    }
}
