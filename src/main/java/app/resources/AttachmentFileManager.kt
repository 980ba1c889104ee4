package app.resources

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.melvinia.beacon.internal.presentation.extensions.isContentScheme
import documentfile.DocumentFileCompat
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This utility class handles the interactions with the file system when
 * uploading and downloading files.
 */
internal class AttachmentFileManager(
    private val context: Context,
    private val permissions: UriPermissionHelper
) {
    /**
     * Cache folder accessor
     */
    fun getCacheFolder(): File {
        return context.cacheDir
    }

    /**
     * Files folder accessor
     */
    fun getFilesFolder(): File {
        return context.filesDir
    }

    /**
     * Checks whether the document is on our internal app storage, i.e. whether its
     * `file://` url points inside the app's data directory.
     */
    fun isInternalUri(uri: Uri): Boolean {
        return uri.toString().startsWith(getFileUriPrefix())
    }

    /**
     * Matches the internal files path, used for [isInternalUri]
     */
    fun getFileUriPrefix(): String {
        return buildString {
            val folderPath = context.filesDir.parentFile?.parent

            if (folderPath != null) {
                append("file://")
                append(folderPath)
            }
        }
    }

    /**
     * Prepares a new Uri from the original one received from the picker intent.
     *
     * We first persist the document permission, then we copy it
     * into a temp file inside the beacon folder.
     */
    suspend fun copyToTempFile(uri: Uri): Uri? {
        return withContext(Dispatchers.IO) {
            // The permission is taken before reading; a refused grant is only logged, so the copy
            // is still attempted.
            permissions.takePersistablePermission(uri)

            val documentFile = getDocumentFile(uri)
            val fileName = documentFile.name

            // A nameless document returns null, which the elvis below turns into an IOException,
            // so callers never receive null.
            if (fileName != null) {
                try {
                    val fileExtension = documentFile.extension
                    // The temp file goes into the beacon folder, starts with "hs_" and ends with
                    // the source extension.
                    val tempFile = File.createTempFile("hs_", z.j_2.a(2553) + fileExtension, getBeaconFolder())

                    documentFile.copyToFile(tempFile)

                    return@withContext Uri.fromFile(tempFile)
                } catch (exception: Exception) {
                    // Any copy failure is rethrown as an IOException without the original cause
                    // attached.
                    throw IOException("Exception copying content to file")
                }
            }

            return@withContext null
        } ?: throw IOException("Exception copying content to file")
    }

    /**
     * Returns the beacon folder inside [parentFolder], creating it if it doesn't exist yet.
     */
    fun getBeaconFolder(parentFolder: File = getFilesFolder()): File {
        return File(parentFolder, "beacon/")
            .also { folder ->
                if (folder.exists()) return@also

                // mkdir creates only the last level, so the parent folder must already exist; its
                // result is ignored.
                folder.mkdir()
            }
    }

    /**
     * Empties the attachment folder inside [parentFolder], creating it if needed,
     * and returns that folder.
     */
    suspend fun clearDirectory(parentFolder: File = getFilesFolder()): File {
        return withContext(Dispatchers.IO) {
            val folder = File(parentFolder, z.j_2.a(2562))
            folder.mkdir()

            // listFiles is null when the path is not a directory; only direct children are
            // deleted, and non-empty subfolders stay.
            folder.listFiles()?.forEach { file ->
                file.delete()
            }

            folder
        }
    }

    /**
     * Attachments can come from a full file system path or a content scheme.
     *
     * Also, sometimes this raises an exception due to file not found.
     */
    fun getDocumentFile(documentUri: Uri): DocumentFileCompat {
        val path = documentUri.path

        return when {
            // Content uris go through the resolver; any other uri must carry a file path.
            isContentScheme(documentUri) -> DocumentFileCompat.fromUri(context, documentUri)

            path == null -> throw FileNotFoundException("Not found: $documentUri")
            else -> DocumentFileCompat.fromFile(File(path))
        }
    }

    companion object {
        /**
         * This creates an intent, so we can open a downloaded file.
         *
         * If there is no detectable mime type, any type is allowed.
         *
         * @param context the Android framework passed context.
         */
        fun createViewIntent(context: Context, attachment: File): Intent {
            // The authority must match the provider declared for attachments, otherwise
            // getUriForFile throws.
            val fileUri = FileProvider.getUriForFile(
                context,
                "${context.applicationContext.packageName}.hs.beacon.attachmentsProvider",
                attachment
            )

            val extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
            val mimeExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            return Intent(Intent.ACTION_VIEW).apply {
                // The read grant lets the viewing app open the provider uri.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // Without a known mime type, any viewer may handle the file.
                if (mimeExtension != null && mimeExtension.isNotEmpty()) {
                    setDataAndType(fileUri, mimeExtension)
                } else {
                    setDataAndType(fileUri, "*/*")
                }
            }
        }
    }
}
