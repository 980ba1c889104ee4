package attachmentdownload

import android.net.Uri
import app.remote.BeaconApi
import app.resources.AttachmentFileManager
import com.melvinia.beacon.internal.domain.model.BeaconAttachment
import java.io.File

/**
 * Saves a thread's attachment in the beacon's folder and gives its file.
 */
internal class DownloadThreadAttachmentUseCase(
    private val api: BeaconApi,
    private val fileManager: AttachmentFileManager
) {
    suspend fun downloadAttachment(threadId: String, attachment: BeaconAttachment): Uri {
        val file = File(fileManager.getBeaconFolder(), attachment.filename)
        api.downloadThreadAttachment(threadId, attachment.id).byteStream().use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return Uri.fromFile(file)
    }
}
