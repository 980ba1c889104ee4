/*
 * Uploads the content behind a Uri. It opens the content through the application's content
 * resolver, retrying once after taking a persistable read grant, reads it into Base64 and rejects
 * anything above the size cap. The rest goes to uploadFile with a trailing block for deleting the
 * source and signalling scans.
 */
package com.pelreza.presentation.features.upload

import android.content.Intent
import android.net.Uri

import com.pelreza.R
import com.pelreza.app.PelrezaApplication
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.deleteContent

import java.io.InputStream

suspend fun UploadViewModel.uriUploadTask(
    context: PelrezaApplication,
    uri: Uri,
    fileName: String?,
    fileSize: Long,
    fromValidation: Boolean,
    deleteAfterUpload: Boolean,
    isScan: Boolean
) {
    val inputStream: InputStream? = try {
        context.contentResolver.openInputStream(uri)
    } catch (e: Exception) {
        exceptionsPrinter.print(e)
        // Second attempt; if takePersistableUriPermission or the reopen throws, the inner catch
        // yields null.
        try {
            context.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            context.contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            logger.e("UploadViewModel", "Failed to open file: ${e.message}")
            exceptionsPrinter.print(e)
            null
        }
    }

    if (inputStream == null) {
        hideLoadingFileUpload()
        // This is the same message as the read-failure branch below, so any unreadable file shows
        // one error.
        errorMessage.value =
            createMessageEvent(
                R.string.error_can_not_open_file,
                InformationType.ERROR
            )
        return
    }

    try {
        inputStream.use {
            val (size, base64) = streamToBase(it)
            // Documents above 25 MB are rejected
            if (size > 25000000L) {
                fileTooLargeError()
                return
            }
            uploadFile(
                fileName = fileName ?: "Blank",
                fileSize = if (fileSize == 0L) {
                    // The caller's size wins, and the measured size is used only when the caller
                    // passed 0. The stream path does the reverse: it keeps its measured size.
                    size
                } else {
                    fileSize
                },
                fileBase64 = base64,
                uri = uri
            ) {
                // The source is deleted only when deletion was requested and the upload did not
                // come from validation; scans also post an onScansSaved event.
                if (deleteAfterUpload && !fromValidation) {
                    uri.deleteContent(context)
                }
                if (isScan) {
                    onScansSaved.value = Event(Unit)
                }
            }
        }
    } catch (e: Exception) {
        exceptionsPrinter.print(e)
        hideLoadingFileUpload()
        errorMessage.value =
            createMessageEvent(
                R.string.error_can_not_open_file,
                InformationType.ERROR
            )
    }
}
