/*
 * Turns a locally picked file into a chat message event and stores it for later upload, without
 * sending anything itself. uploadAttachment builds the attachment record first, wraps it as the
 * only attachment of an empty-bodied message authored by the current customer, then saves that
 * event with TO_UPLOAD status.
 */
package app.chat2

import android.net.Uri
import app.chat.ChatEventRepository
import app.chat.ChatIdGenerator
import app.chat.ChatRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentApi
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.ThumbnailUrl
import documentfile.DocumentFileCompat

internal class AttachmentUploader(
    private val idProvider: ChatIdGenerator,
    private val chatEventRepository: ChatEventRepository,
    private val chatRepository: ChatRepository,
    private val chatErrorHandler: ChatErrorHandler
) {

    suspend fun uploadAttachment(
        uri: Uri,
        documentFile: DocumentFileCompat
    ) {
        // The attachment and its event each get their own generated id, so idProvider is called
        // twice per upload.
        val attachmentToSend = createAttachmentApi(uri, documentFile)
        val event = buildAttachmentEvent(attachmentToSend)
        markEventToUpload(event)
    }

    /**
     * Only the save step is guarded; failures while building the attachment or event reach the
     * caller.
     */
    private suspend fun markEventToUpload(event: ChatEventApi) {
        try {
            chatEventRepository.save(event, ChatEventStatus.TO_UPLOAD)

        } catch (throwable: Throwable) {
            // A save failure goes to handleChatMissingOrIgnore instead of propagating from here.
            chatErrorHandler.handleChatMissingOrIgnore(throwable)
        }
    }

    private suspend fun buildAttachmentEvent(attachmentToSend: ChatAttachmentApi): ChatEventApi {
        val event = ChatEventApi(
            id = idProvider.generateId(),
            type = ChatEventType.message,
            body = "",
            author = chatRepository.getCustomerApi(),
            attachments = listOf(attachmentToSend)
        )
        return event
    }

    /**
     * The remote url starts empty, so the file is identified only by its local content uri.
     */
    private fun createAttachmentApi(
        uri: Uri,
        documentFile: DocumentFileCompat
    ): ChatAttachmentApi = ChatAttachmentApi(
            id = idProvider.generateId(),
            name = documentFile.getName(),
            contentType = documentFile.getType(),
            localContentUri = uri,
            thumbnailUrl = ThumbnailUrl(),
            size = documentFile.getLength(),
            url = "")

}
