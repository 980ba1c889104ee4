/*
 * Shows a customer attachment by its file name and handles opening it or retrying a failed upload.
 * bindEvent sets the name, then branches on mediaStatus. FAILED tints the name with the end-text
 * header colour, shows the upload error, makes the container a retry target and picks a failed
 * bubble. Any other status hides the error, clears the container listener, makes the name open the
 * attachment in link colour and picks a plain bubble.
 */
package chat.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ChatItemAttachmentBinding
import app.koin.KoinAccess
import app.resources.BeaconStrings
import app.resources.Throttle
import beacon.ui.ext.hide
import beacon.ui.ext.show
import chat.ui.ChatMediaUi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.ui.R
import org.koin.core.component.inject

internal class ChatTextViewHolder(
    private val rootView: View,
    private val onOpenAttachment: (ChatMediaUi) -> Unit,
    private val attachmentUploadFailsListener: (ChatMediaUi) -> Unit,
    private val throttler: Throttle = Throttle()
) : BaseChatViewHolder(rootView), KoinAccess {

    private val viewModel: BeaconStrings by inject()
    private val binding = ChatItemAttachmentBinding.bind(rootView)

    fun bindEvent(event: ChatMediaUi) {
        with(binding.attachment) {
            attachmentName.text = event.name
        }

        when (event.mediaStatus) {
            ChatEventStatus.FAILED -> showFailedState(event)
            else -> showLinkState(event)
        }
    }

    private fun showFailedState(event: ChatMediaUi) {
        // Retry calls attachmentUploadFailsListener directly, without the throttler that guards
        // opening.
        binding.containerLayout.setOnClickListener { retryUpload(event) }
        binding.attachment.attachmentName.setTextColor(
            ContextCompat.getColor(
                binding.containerLayout.context, R.color.hs_beacon_chat_end_text_header_color
            )
        )

        bindStatusText()
        applyBubbleBackground(event)
    }

    private fun showNormalState(event: ChatMediaUi) {
        val container = binding.containerLayout
        // onIsNext maps to the normal bubble and onIsPrevious to the initial one, the same pairing
        // applyBubbleBackground uses for the failed variants. setupViewDependingOnPreviousMessage
        // decides which of them runs.
        setupViewDependingOnPreviousMessage(container, isNextMessageAuthor = event.isPreviousFromSameAuthor(),
            onIsNext = {
                setNormalBubble()
            },
            onIsPrevious = {
                setInitialBubble()
            }
        )
    }

    private fun showLinkState(event: ChatMediaUi) {
        binding.statusText.hide()
        // A rebound holder may still carry the retry listener from a FAILED binding, so it is
        // cleared before the name gets its open listener.
        binding.containerLayout.setOnClickListener(null)
        binding.attachment.attachmentName.setOnClickListener { onEventClicked(event) }
        binding.attachment.attachmentName.setTextColor(
            ContextCompat.getColor(
                binding.containerLayout.context, R.color.hs_beacon_text_link_color
            )
        )

        showNormalState(event)
    }

    private fun bindStatusText() {
        with(binding.statusText) {
            text = viewModel.attachmentUploadError()
            show()
        }
    }

    private fun applyBubbleBackground(event: ChatMediaUi) {
        setupViewDependingOnPreviousMessage(binding.containerLayout, isNextMessageAuthor = event.isPreviousFromSameAuthor(),
            onIsNext = {
                setFailedNormalBubble()
            },
            onIsPrevious = {
                setFailedInitialBubble()
            }
        )
    }

    private fun setInitialBubble() {
        binding.bubble.background = ContextCompat.getDrawable(
            binding.containerLayout.context,
            R.drawable.hs_beacon_customer_chat_initial_bubble_bg
        )
    }

    private fun setNormalBubble() {
        binding.bubble.background = ContextCompat.getDrawable(
            binding.containerLayout.context,
            R.drawable.hs_beacon_customer_chat_normal_bubble_bg
        )
    }

    private fun setFailedInitialBubble() {
        binding.bubble.background = ContextCompat.getDrawable(
            binding.containerLayout.context,
            R.drawable.hs_beacon_customer_chat_initial_bubble_failed_bg
        )
    }

    private fun setFailedNormalBubble() {
        binding.bubble.background = ContextCompat.getDrawable(
            binding.containerLayout.context,
            R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg
        )
    }

    private fun retryUpload(event: ChatMediaUi) {
        attachmentUploadFailsListener(event)
    }

    private fun onEventClicked(event: ChatMediaUi) {
        // Opening goes through throttler.runThrottled rather than calling onOpenAttachment
        // directly, so repeated taps on the name are subject to the throttle.
        throttler.runThrottled {
            onOpenAttachment(event)
        }
    }
}
