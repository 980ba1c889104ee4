/*
 * Describes an attachment in the chat list. It feeds the base class a fixed attachment type and a
 * typing flag of false.
 */
package chat.ui

import android.net.Uri
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.presentation.extensions.isGif
import com.melvinia.beacon.internal.presentation.extensions.isImage

/**
 * As a data class, its equals covers all primary constructor values, including localUri and
 * attachmentStatus.
 */
data class ChatMediaUi(
    val attachmentId: String,
    val eventId: String,
    val mediaStatus: ChatEventStatus,
    val attachmentAuthorUi: AuthorUi,
    val name: String,
    val url: String,
    val size: Long,
    val mime: String,
    val thumbnail_url: String?,
    val attachmentIsPreviousMessageFromSameAuthor: Boolean = false,
    val attachmentIsNextMessageFromSameAuthor: Boolean = false,
    val localUri: Uri?,
    val attachmentStatus: ChatAttachmentStatus = ChatAttachmentStatus.Finished,
    val isFromUnfurling: Boolean
) : ChatEventUiBase(
    attachmentId,
    ChatEventType.attachment,
    mediaStatus,
    attachmentAuthorUi,
    false,
    attachmentIsPreviousMessageFromSameAuthor,
    attachmentIsNextMessageFromSameAuthor
) {
    val isGif: Boolean get() = mime.isGif()
    val isImage: Boolean get() = mime.isImage()

    /**
     * Adds an attachmentStatus check to the base comparison. It returns false when other is not a
     * ChatMediaUi, so for example a Pending and a Finished copy of the same attachment differ.
     */
    override fun isSameEventAs(other: ChatEventUiBase): Boolean =
        super.isSameEventAs(other) && other is ChatMediaUi && attachmentStatus == other.attachmentStatus
}
