/*
 * Wipes locally kept chat data in order: database, then queued datastore, then attachments; if one
 * step throws, later ones are skipped.
 */
package app.chat2

import app.chat.ChatDatastore
import app.resources.AttachmentHelper
import com.melvinia.beacon.internal.data.local.db.ChatDatabase

internal class ChatResetter(
    private val attachmentQueue: ChatDatastore,
    private val chatDatabase: ChatDatabase,
    private val attachmentHelper: AttachmentHelper
) {
    suspend fun resetChat() {
        chatDatabase.reset()
        attachmentQueue.clear()
        attachmentHelper.clearAttachments()
    }
}
