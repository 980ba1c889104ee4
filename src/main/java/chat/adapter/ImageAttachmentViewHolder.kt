package chat.adapter

import android.view.View
import android.widget.ImageView
import app.binding.ChatItemImageErrorBinding
import app.koin.KoinAccess
import app.resources.BeaconImageLoader
import app.resources.BeaconStrings
import beacon.ui.ext.conceal
import beacon.ui.ext.hide
import beacon.ui.ext.show
import chat.ui.ChatMediaUi
import org.koin.core.component.inject

internal class ImageAttachmentViewHolder(
    private val view: View,
    private val onImageTap: (url: String, imageView: ImageView) -> Unit
) : BaseChatViewHolder(view), KoinAccess {
    private val uiStrings by inject<BeaconStrings>()

    private val binding: ChatItemImageErrorBinding = ChatItemImageErrorBinding.bind(view)

    /**
     * Set in bind before bindLabels or any retry reads it. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attachmentUi: ChatMediaUi

    fun bind(event: ChatMediaUi) {
        binding.chatItemImageAgent.setOnClickListener { onImageTap(event.url, binding.chatItemImageAgent) }
        binding.chatItemImageAgent.clipToOutline = true
        // Both overlays are reset on every bind so that a recycled holder does not keep the
        // previous item's error or progress state.
        binding.chatItemImageErrorContainer.hide()
        binding.chatItemDownloadingContainer.hide()

        // Must be assigned before bindLabels, which uses the name as the image's content
        // description.
        attachmentUi = event

        bindLabels()

        // GIFs load through loadGifFromUrl. All other images load through loadImageFromUrl.
        if (event.isGif) {
            loadImage(event.url)
        } else {
            loadCachedImage(event.url)
        }

        bindContainerActions(event)
    }

    private fun bindLabels() {
        binding.run {
            tapToRetryText.text = uiStrings.tapToRetry
            imageDownloadFailed.text = uiStrings.imageAttachmentDownloadFailed
            downloadingText.text = uiStrings.imageAttachmentDownloading
            chatItemImageAgent.contentDescription = attachmentUi.name
        }
    }

    private fun onError() {
        binding.chatItemDownloadingContainer.hide()
        // Retry reads attachmentUi at tap time, so it reloads the item currently bound, through
        // loadCachedImage.
        binding.tapToRetry.setOnClickListener { loadCachedImage(attachmentUi.url) }
        binding.chatItemImageErrorContainer.show()
    }

    private fun onStart() {
        binding.chatItemImageErrorContainer.hide()
        binding.chatItemDownloadingContainer.show()
    }

    private fun onSuccessLoadingImage() {
        binding.chatItemDownloadingContainer.hide()
    }

    private fun loadImage(url: String) {
        // A new loader wraps the image view for every load. Start, success and error switch the
        // progress and error overlays.
        BeaconImageLoader(binding.chatItemImageAgent).loadGifFromUrl(
            imageUrl = url,
            onLoadSuccess = this::onSuccessLoadingImage,
            onLoadError = this::onError,
            onLoadStart = this::onStart
        )
    }

    private fun loadCachedImage(url: String) {
        BeaconImageLoader(binding.chatItemImageAgent).loadImageFromUrl(
            imageUrl = url,
            onLoadSuccess = this::onSuccessLoadingImage,
            onLoadError = this::onError,
            onLoadStart = this::onStart
        )
    }

    private fun bindContainerActions(event: ChatMediaUi) {
        with(binding.chatItemRootContainer) {
            setupViewDependingOnPreviousMessage(
                event.previousMessageFromSameAuthor,
                {
                    binding.chatItemAuthorAvatar.conceal()
                },
                {
                    binding.chatItemAuthorAvatar.renderAvatarOrInitials(
                        event.author.avatarUrl,
                        event.author.name
                    )
                    binding.chatItemAuthorAvatar.show()
                }
            )
        }
    }
}
