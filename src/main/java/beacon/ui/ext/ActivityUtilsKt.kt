/*
 * Extension helpers on Activity for these jobs: opening the system document picker, viewing a
 * local file through the app's FileProvider via a chooser, reading string extras, finishing with a
 * result code and an optional Bundle, and checking orientation.
 */
package beacon.ui.ext

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.melvinia.beacon.internal.presentation.common.BeaconFileProvider
import java.io.File

internal fun Activity.openFilePicker() {
    startActivityForResult(
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        },
        1009 // request code of the file picker result
    )
}

/**
 * A missing extra gives an empty string rather than null.
 */
internal fun Activity.getExtraString(key: String) = intent.getStringExtra(key).orEmpty()

/**
 * setResult runs before finish so the caller receives the code.
 */
internal fun Activity.finishWithResult(resultCode: Int) {
    setResult(resultCode)
    finish()
}

/**
 * @param payload is a [Bundle] of the various data to pass back through the
 *                [Intent] sent as setResult.
 */
internal fun Activity.finishWithResult(
    resultCode: Int,
    payload: Bundle
) {
    setResult(
        resultCode,
        Intent().putExtras(payload)
    )
    finish()
}

internal fun Activity.isLandscape() =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * getUriForFile builds a content URI whose authority is the package name plus authoritySuffix; the
 * file must lie in a path that provider shares, or the call throws IllegalArgumentException.
 */
internal fun Activity.openFile(uri: Uri) {
    val file = File(uri.path)
    val apkURI: Uri = FileProvider.getUriForFile(
        this,
        applicationContext.packageName + BeaconFileProvider.authoritySuffix,
        file
    )
    val mimeType = MimeTypeMap.getSingleton()
    val ext = MimeTypeMap.getFileExtensionFromUrl(apkURI.toString())
    val type = mimeType.getMimeTypeFromExtension(ext)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        // The read grant lets whichever app the user chooses open the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    if (!type.isNullOrEmpty()) {
        intent.setDataAndType(apkURI, type)
    } else {
        intent.setDataAndType(apkURI, "*/*")
    }
    startActivity(Intent.createChooser(intent, "Select an application to open the file"))
}
