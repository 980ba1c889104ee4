/*
 * Builds a PDF from a list of image URIs when the Single is subscribed, with one page per image
 * sized to its downscaled bitmap. It writes the document to a file named with the current
 * timestamp and emits that file's URI. Each image is read twice through the content resolver: once
 * for its bounds, then again to decode it already scaled so its longer side is at most 1920
 * pixels.
 */
package com.pelreza.presentation.features.upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri

import com.pelreza.utils.createNamedFile
import com.pelreza.utils.toUri

import io.reactivex.Single

import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PdfGenerator(private val context: Context) {
    fun generate(picturesList: List<Uri>): Single<Uri> {
        return Single.fromCallable {
            val pdfDocument = PdfDocument()
            try {
            val topMargin = 8

            // Every page except the last gets 8 extra units of height. The bitmap is drawn at the
            // top, so the extra space is a gap below it. Page numbers start at 1.
            picturesList.forEachIndexed { i, uri ->
                val isAddingMargin = picturesList.isNotEmpty() && i < picturesList.size - 1

                val downscaledBitmap =
                    downscaleToMaxAllowedDimension(uri)

                val pageInfo = PdfDocument.PageInfo.Builder(
                    downscaledBitmap.width,
                    downscaledBitmap.height.plus(if (isAddingMargin) topMargin else 0),
                    i.plus(1)
                ).create()
                val page = pdfDocument.startPage(pageInfo)
                val canvas = page.canvas

                var bitmap = downscaledBitmap

                // Giving the bitmap and the canvas the same density keeps drawBitmap from
                // rescaling, so each bitmap pixel maps to one page unit.
                bitmap.density = 72
                canvas.density = 72
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                pdfDocument.finishPage(page)
                // Recycling after finishPage frees each decoded image before the next one is
                // loaded.
                bitmap.recycle()
            }

            val file = createNamedFile(context, createFormattedTimestamp(), ".pdf")

            FileOutputStream(file).use { outputStream ->
                pdfDocument.writeTo(outputStream)
                pdfDocument.close()
            }

            return@fromCallable file.toUri(context)
            } finally {
                pdfDocument.close()
            }
        }
    }

    /**
     * Formats the current time as year, month, day, hour, minute and second joined by hyphens, for
     * use as the PDF's file name.
     */
    fun createFormattedTimestamp() =
        SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(Date())

    private fun downscaleToMaxAllowedDimension(uri: Uri) : Bitmap {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        context.contentResolver.openInputStream(uri)!!.use { fis ->
            BitmapFactory.decodeStream(fis, null, options)
        }

        val width = options.outWidth
        val height = options.outHeight
        val MAX_PDF_DIMENSION = 1920

        val targetWidth: Int

        // Example: 4000x3000 gives targetWidth 1920; 3000x4000 gives 1920 * 0.75 = 1440; 800x600
        // keeps 800.
        if (width >= height && width > MAX_PDF_DIMENSION) {
            targetWidth = MAX_PDF_DIMENSION
        } else if (height > width && height > MAX_PDF_DIMENSION) {
            targetWidth = (MAX_PDF_DIMENSION * (width.toFloat() / height)).toInt()
        } else {
            targetWidth = width
        }

        // Decoding scales the bitmap by inTargetDensity / inDensity, i.e. targetWidth / width
        options.inJustDecodeBounds = false
        // With inDensity 4000 and inTargetDensity 1920 the decoder scales by 0.48, turning
        // 4000x3000 into 1920x1440, so the height follows the same ratio as the width.
        options.inDensity = width
        options.inTargetDensity = targetWidth

        return context.contentResolver.openInputStream(uri)!!.use { fis ->
            BitmapFactory.decodeStream(fis, null, options)!!
        }
    }

    companion object
}
