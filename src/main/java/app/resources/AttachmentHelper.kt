package app.resources

import android.net.Uri
import app.model.Attachment
import com.melvinia.beacon.internal.domain.model.AttachmentUploadException
import java.io.FileNotFoundException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Attachments the user picks: copied into the beacon's folder, checked, and sent as upload parts.
 */
internal class AttachmentHelper(
    private val context: android.content.Context,
    private val fileManager: AttachmentFileManager
) {
    @Throws(FileNotFoundException::class)
    fun createPart(uri: Uri, name: String, partName: String): MultipartBody.Part {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(uri.toString())
        val type = context.contentResolver.getType(uri) ?: "application/octet-stream"
        return MultipartBody.Part.createFormData(partName, name, bytes.toRequestBody(type.toMediaTypeOrNull()))
    }

    /**
     * The picked file as an attachment; one over 10 MB is refused.
     */
    suspend fun upload(uri: Uri): Attachment {
        val copy = fileManager.copyToTempFile(uri) ?: throw FileNotFoundException(uri.toString())
        val attachment = Attachment(copy.toString(), fileManager.getDocumentFile(copy))
        if (attachment.documentFileCompat.length > MAX_SIZE) {
            throw AttachmentUploadException("Attachment too large", attachment.documentFileCompat)
        }
        return attachment
    }

    suspend fun clearAttachments() {
        fileManager.clearDirectory()
    }

    companion object {
        const val MAX_SIZE = 10_000_000L
    }
}
