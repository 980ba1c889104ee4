/*
 * Binds a chat row for an image or GIF attachment, loading it into one ImageView through
 * BeaconImageLoader. Loader callbacks toggle a downloading overlay and an error overlay. Still
 * images show the downloading overlay before loading starts. A blank URL or a load error shows the
 * error overlay with a tap-to-retry that reloads the stored attachment's URL. Tapping the image
 * passes the event and the ImageView to the supplied callback, and the author avatar is concealed
 * or rendered from initials and photo depending on the previous message's author.
 */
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
    private val onImageTap: (ChatMediaUi, View) -> Unit
) : BaseChatViewHolder(view), KoinAccess {
    private val uiStrings by inject<BeaconStrings>()

    private val binding: ChatItemImageErrorBinding = ChatItemImageErrorBinding.bind(view)

    /**
     * Assigned on each bind before bindLabels and the retry listener read it; any read before the
     * first bind throws.
     */
    private lateinit var attachmentUi: ChatMediaUi

    fun bind(event: ChatMediaUi) {
        binding.imageAgent.setOnClickListener { onImageTap(event, binding.imageAgent) }
        binding.imageAgent.clipToOutline = true
        // Both overlays start hidden so that overlay state from a recycled row does not carry
        // over.
        binding.imageErrorContainer.hide()
        binding.downloadingContainer.hide()

        attachmentUi = event

        bindLabels()

        // GIFs skip onStart, so no downloading overlay appears for them, although a failure still
        // shows the error overlay.
        if (event.isGif) {
            loadImage(event.url)
        } else {
            loadCachedImage(event.url)
        }

        bindContainerActions(event)
    }

    private fun bindLabels() {
        binding.run {
            tapToRetryText.text = uiStrings.tapToRetry()
            imageDownloadFailed.text = uiStrings.downloadingImageAttachmentError()
            downloadingText.text = uiStrings.downloadingImageAttachment()
            imageAgent.contentDescription = attachmentUi.name
        }
    }

    private fun onError() {
        binding.downloadingContainer.hide()
        // Retry always goes through loadCachedImage, GIFs included, and reads attachmentUi at tap
        // time so it follows the latest bind.
        binding.tapToRetry.setOnClickListener { loadCachedImage(attachmentUi.url) }
        binding.imageErrorContainer.show()
    }

    private fun onStart() {
        binding.imageErrorContainer.hide()
        binding.downloadingContainer.show()
    }

    private fun onSuccessLoadingImage() {
        binding.downloadingContainer.hide()
    }

    private fun loadImage(url: String) {
        // A new loader wraps the ImageView on each call; no loader instance is kept between loads.
        BeaconImageLoader(binding.imageAgent).loadGifFromUrl(
            url = url,
            onSuccess = this::onSuccessLoadingImage,
            onGifUrlBlank = this::onError,
            onGifLoadError = this::onError
        )
    }

    private fun loadCachedImage(url: String) {
        onStart()
        BeaconImageLoader(binding.imageAgent).loadImageFromUrl(
            url = url,
            onSuccess = this::onSuccessLoadingImage,
            onImageUrlBlank = this::onError,
            onImageLoadError = this::onError
        )
    }

    private fun bindContainerActions(event: ChatMediaUi) {
        with(binding.root) {
            setupViewDependingOnPreviousMessage(
                this, event.isPreviousFromSameAuthor(),
                {
                    // A continuation from the same author keeps the avatar's space but hides it.
                    binding.authorAvatar.conceal()
                },
                {
                    binding.authorAvatar.renderAvatarOrInitials(
                        event.author.initialsOrDefault,
                        event.author.photo
                    )
                    binding.authorAvatar.show()
                }
            )
        }
    }
}
