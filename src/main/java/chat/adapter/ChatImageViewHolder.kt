/*
 * Shows a customer's image or GIF attachment in the chat and wires its tap and retry actions.
 * bindEvent loads the picture from localUri when it is set and from url otherwise, then branches
 * on mediaStatus. FAILED shows the upload error text, makes the container a retry target and
 * applies a failed bubble background. Any other status hides that text and drops the retry
 * listener.
 */
package chat.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.binding.ChatItemImageCustomerBinding
import app.koin.KoinAccess
import app.resources.BeaconImageLoader
import app.resources.BeaconStrings
import beacon.ui.ext.hide
import beacon.ui.ext.show
import chat.ui.ChatMediaUi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.ui.R
import org.koin.core.component.inject

internal class ChatImageViewHolder(
    private val rootView: View,
    private val attachmentUploadFailsListener: (ChatMediaUi) -> Unit,
    private val onImageTap: (ChatMediaUi, View) -> Unit
) : BaseChatViewHolder(rootView), KoinAccess {

    /**
     * Koin's inject() resolves lazily, and BeaconStrings is read only in bindStatusText, so it is
     * first resolved on a FAILED binding.
     */
    private val viewModel: BeaconStrings by inject()
    private val binding = ChatItemImageCustomerBinding.bind(rootView)

    fun bindEvent(event: ChatMediaUi) {
        binding.imageCustomer.setOnClickListener { onImageTapped(event) }
        // Clipping to the outline keeps the loaded picture inside the view's outline instead of
        // letting it draw past it.
        binding.imageCustomer.clipToOutline = true
        binding.imageCustomer.contentDescription = event.name
        bindImage(event)

        when (event.mediaStatus) {
            ChatEventStatus.FAILED -> showFailedState(event)
            else -> showStatusState(event)
        }
    }

    private fun showFailedState(event: ChatMediaUi) {
        // A tap anywhere in the container hands the event to attachmentUploadFailsListener.
        // showStatusState clears this listener again for any status other than FAILED.
        binding.containerLayout.setOnClickListener { onRetryClicked(event) }
        bindStatusText()
        applyBubbleBackground(event)
    }

    private fun bindImage(event: ChatMediaUi) {
        // The local URI wins over the remote one. When both are set only localUri is loaded, and
        // url is read only when localUri is null.
        if (event.localUri != null) {
            event.localUri?.let { loadImageFromUri(event, it) }
        } else {
            loadImage(event)
        }
    }

    private fun loadImage(event: ChatMediaUi) {
        if (event.isGif) {
            BeaconImageLoader(binding.imageCustomer).loadGifFromUrl(event.url, ::onSuccessLoadingImage)
        } else {
            BeaconImageLoader(binding.imageCustomer).loadImageFromUrl(event.url, ::onSuccessLoadingImage)
        }
    }

    private fun onSuccessLoadingImage() {
        // Runs as the success callback passed to the loader in both loadImage and
        // loadImageFromUri.
        itemView.show()
    }

    private fun showStatusState(event: ChatMediaUi) {
        binding.statusText.hide()
        binding.containerLayout.setOnClickListener(null)
        // The empty lambdas set no bubble background here, unlike applyBubbleBackground on the
        // failed path.
        setupViewDependingOnPreviousMessage(binding.containerLayout, isNextMessageAuthor = event.isPreviousFromSameAuthor(),
            onIsNext = {},
            onIsPrevious = {}
        )
    }

    private fun bindStatusText() {
        with(binding.statusText) {
            text = viewModel.attachmentUploadError()
            show()
        }
    }

    private fun applyBubbleBackground(event: ChatMediaUi) {
        // onIsNext gets the normal failed bubble and onIsPrevious the initial failed one.
        // setupViewDependingOnPreviousMessage decides which runs from isPreviousFromSameAuthor.
        setupViewDependingOnPreviousMessage(binding.containerLayout, isNextMessageAuthor = event.isPreviousFromSameAuthor(),
            onIsNext = {
                setNormalFailedBubble()
            },
            onIsPrevious = {
                setInitialFailedBubble()
            }
        )
    }

    private fun setInitialFailedBubble() {
        binding.bubble.background = ContextCompat.getDrawable(
            binding.containerLayout.context,
            R.drawable.hs_beacon_customer_chat_initial_bubble_failed_bg
        )
    }

    private fun setNormalFailedBubble() {
        binding.bubble.background = ContextCompat.getDrawable(
            binding.containerLayout.context,
            R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg
        )
    }

    private fun loadImageFromUri(event: ChatMediaUi, uri: Uri) {
        if (event.isGif) {
            BeaconImageLoader(binding.imageCustomer).loadGif(uri, ::onSuccessLoadingImage)
        } else {
            BeaconImageLoader(binding.imageCustomer).loadImage(uri, ::onSuccessLoadingImage)
        }
    }

    private fun onRetryClicked(event: ChatMediaUi) {
        attachmentUploadFailsListener(event)
    }

    private fun onImageTapped(event: ChatMediaUi) {
        onImageTap(event, binding.imageCustomer)
    }
}
