/*
 * Uploads a document from a stream that is already open. It sets the document format from the
 * filename's extension, reads the stream into a size and Base64 text, and rejects oversized input.
 * Anything else goes to uploadFile.
 */
package com.pelreza.presentation.features.upload

import android.net.Uri

import java.io.InputStream
import java.util.Locale

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun UploadViewModel.streamUploadTask(filename: String?, stream: InputStream?, uri: Uri) {
    // Keeps the upper-cased text after the last dot, so "scan.pdf" gives "PDF"; a name with no dot
    // is kept whole, and a null name gives a null ext.
    val ext: String? = filename?.substringAfterLast(".")?.uppercase(Locale.getDefault())
    logger.d("UploadViewModel", "ext: $ext")
    changeDocumentFormatByExtension(ext)

    if (stream == null) {
        hideLoadingFileUpload()
        logger.d("UploadViewModel", "Failed to open input stream - uploadFileFromStream()")
        exceptionsPrinter.print(
            IllegalArgumentException("UploadViewModel Failed to open input stream - uploadFileFromStream()")
        )
        return
    }

    // use closes the stream on every exit, including the early return for oversized files.
    stream.use {
        val (size, base64) = streamToBase(stream)
        // Documents above 25 MB are rejected
        if (size > 25000000L) {
            fileTooLargeError()
            return
        }
        uploadFile(
            fileName = filename ?: "Blank",
            fileSize = if (size == 0L) {
                // A measured size of 0 falls back to the Base64 text length.
                base64.length.toLong()
            } else {
                size
            },
            fileBase64 = base64,
            uri = uri
        )
    }
}
