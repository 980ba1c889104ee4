package app.resources

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import com.melvinia.beacon.internal.presentation.extensions.imageUrlNameAndExtension

internal class ImageDownloader(private val context: Context) {

    companion object {
        private const val NOTIFICATION_VISIBILITY = DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
    }

    /**
     * This downloads an image to the /Downloads directory.
     *
     * @param url - Url of resource to download
     * @param onDownloadComplete - Callback function which notifies you that the file download has
     * completed.
     */
    fun download(url: String, onDownloadComplete: () -> Unit) {
        // Register the download completed receiver before enqueuing the request
        val onCompletedReceiver = DownloadCompleteReceiver(onDownloadComplete)

        // Registered before enqueueing so a quick completion is not missed; exported, since the
        // completion broadcast comes from the system download service.
        ContextCompat.registerReceiver(
            context,
            onCompletedReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )

        val request = DownloadManager.Request(Uri.parse(url))
        // Falls back to a fixed name when none can be taken from the url.
        val fileName = url.imageUrlNameAndExtension() ?: "image.png"

        request.setTitle(fileName)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(NOTIFICATION_VISIBILITY)
        // Saves into the public Downloads folder under the same name shown as the title.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        onCompletedReceiver.downloadId = manager.enqueue(request)
    }

    class DownloadCompleteReceiver(
        private val onDownloadComplete: () -> Unit
    ) : BroadcastReceiver() {
        var downloadId: Long = -1L

        override fun onReceive(context: Context, intent: Intent) {
            // Reacts only to the completion action of its own download, runs the callback, then
            // unregisters itself, so each download call adds and removes exactly one receiver.
            when (DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                intent.action -> {
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) {
                        onDownloadComplete()
                        context.unregisterReceiver(this)
                    }
                }
            }
        }
    }
}
