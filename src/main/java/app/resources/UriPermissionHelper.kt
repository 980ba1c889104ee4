/*
 * Asks the content resolver to keep read and write access to a picked document across restarts.
 */
package app.resources

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import timber.log.Timber

/**
 * Persists read and write permissions for documents picked for upload.
 */
internal class UriPermissionHelper(private val context: Context) {

    fun takePersistablePermission(document: Uri) {
        // If the grant is not persistable, the SecurityException is only logged and the method
        // returns normally, so copyToTempFile still goes on to copy.
        try {
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

            context
                .contentResolver
                .takePersistableUriPermission(document, flags)
        } catch (error: SecurityException) {
            Timber.log(Log.WARN, error, "We were not offered any persistable permissions")
        }
    }
}
