// Stand-in for the barteksc PDF viewer's PDFView (its pdfium renderer is native, Android-only): only the members
// the app calls. It lays out one image per page of the document, drawn by Android's PdfRenderer where the host
// has one, else a blank page with its number.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.SizeF
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun fromFile(file: File) = Configurator { ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) }

    fun fromUri(uri: Uri) = Configurator { context.contentResolver.openFileDescriptor(uri, "r")!! }

    fun recycle() = pages.removeAllViews()

    /** The drawn size of page [index]; zero before the document is loaded. */
    fun getPageSize(index: Int): SizeF = pages.getChildAt(index)?.let { SizeF(it.width.toFloat(), it.height.toFloat()) } ?: SizeF(0f, 0f)

    fun zoomTo(zoom: Float) {
        pages.scaleX = zoom
        pages.scaleY = zoom
    }

    inner class Configurator(private val open: () -> ParcelFileDescriptor) {
        private var spacing = 0

        fun enableAnnotationRendering(enable: Boolean) = this
        fun scrollHandle(handle: ScrollHandle?) = this
        fun pageFitPolicy(policy: FitPolicy) = this
        fun spacing(dp: Int) = apply { spacing = (dp * resources.displayMetrics.density).toInt() }

        fun load() {
            recycle()
            val width = (if (width > 0) width else resources.displayMetrics.widthPixels)
            renderPages(width).forEach { page ->
                pages.addView(ImageView(context).apply {
                    adjustViewBounds = true
                    setImageBitmap(page)
                }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply { bottomMargin = spacing })
            }
        }

        private fun renderPages(width: Int): List<Bitmap> = try {
            PdfRenderer(open()).use { renderer ->
                (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                }
            }
        } catch (e: Throwable) {
            val text = open().use { ParcelFileDescriptor.AutoCloseInputStream(it).readBytes().toString(Charsets.ISO_8859_1) }
            val count = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
            (1..count).map { blankPage(width, it) }
        }

        private fun blankPage(width: Int, number: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, width * 297 / 210, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = width / 12f; textAlign = Paint.Align.CENTER }
            Canvas(bitmap).drawText(number.toString(), width / 2f, bitmap.height / 2f, paint)
            return bitmap
        }
    }
}
