/*
 * Shows a customer text message whose body becomes tappable links, and lets a failed send be
 * retried. bindEvent sets the linkified text, lays out the container from the previous-author flag
 * and branches on eventStatus. FAILED shows the failure text, a failed bubble and a container
 * retry listener. Other statuses hide the text, clear that listener and pick a plain bubble.
 */
package chat.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ChatItemMessageBinding
import app.koin.KoinAccess
import app.resources.BeaconStrings
import app.resources.Throttle
import beacon.ui.ext.hide
import beacon.ui.ext.show
import chat.ui.ChatEventUi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.presentation.extensions.linkifyWithoutFromHtml
import com.melvinia.beacon.ui.R
import org.koin.core.component.inject

internal class ChatLinkViewHolder(
    private val rootView: View,
    private val failsListener: (ChatEventUi) -> Unit
) : BaseChatViewHolder(rootView), KoinAccess {

    private val binding = ChatItemMessageBinding.bind(rootView)
    private val viewModel: BeaconStrings by inject()
    /**
     * Each holder has one Throttle, built with 1000L. Retry taps pass through it, so its state
     * carries across rebinding to a new event.
     */
    private val throttler = Throttle(1000L)

    fun bindEvent(event: ChatEventUi) {
        binding.message.text = event.body.linkifyWithoutFromHtml()
        // Without LinkMovementMethod the link spans would render but would not respond to taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        bindEventState(event)
    }

    private fun bindEventState(event: ChatEventUi) {
        setupViewDependingOnPreviousMessage(binding.containerLayout, event.isPreviousFromSameAuthor()
        )

        when (event.eventStatus) {
            ChatEventStatus.FAILED -> bindFailedStatus(event)
            else -> applyBubbleStyle(event.isPreviousFromSameAuthor())
        }
    }

    private fun bindFailedStatus(event: ChatEventUi) {
        binding.containerLayout.setOnClickListener { onLinkClicked(event) }

        binding.statusText.show()
        binding.statusText.text = viewModel.messageFailed()

        // With the same author as the previous message the bubble is the normal failed one,
        // otherwise the initial failed one. applyBubbleStyle makes the same split for the plain
        // variants.
        if (event.isPreviousFromSameAuthor()) {
            binding.bubble.background = ContextCompat.getDrawable(
                binding.containerLayout.context,
                R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg
            )
        } else {
            binding.bubble.background = ContextCompat.getDrawable(
                binding.containerLayout.context,
                R.drawable.hs_beacon_customer_chat_initial_bubble_failed_bg
            )
        }
    }

    private fun applyBubbleStyle(isPreviousFromSameAuthor: Boolean) {
        binding.statusText.hide()
        // Clears a retry listener left from an earlier FAILED binding of this holder.
        binding.containerLayout.setOnClickListener(null)
        binding.bubble.background = if (isPreviousFromSameAuthor) {
            ContextCompat.getDrawable(
                binding.containerLayout.context,
                R.drawable.hs_beacon_customer_chat_normal_bubble_bg
            )
        } else {
            ContextCompat.getDrawable(
                binding.containerLayout.context,
                R.drawable.hs_beacon_customer_chat_initial_bubble_bg
            )
        }
    }

    private fun onLinkClicked(event: ChatEventUi) {
        throttler.runThrottled {
            failsListener.invoke(event)
        }
    }

    companion object
}
