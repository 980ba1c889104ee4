/*
 * Turns a decoded BrandImage into a BitmapDrawable, either rasterising an SVG at its own document
 * size or wrapping an existing bitmap, and returns null when neither is possible.
 */
package com.pelreza.utils.svg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

class BrandImageTranscoder(private val context: Context) : ResourceTranscoder<BrandImage, BitmapDrawable> {
    override fun transcode(toTranscode: Resource<BrandImage>, options: Options): Resource<BitmapDrawable>? {
        val image = toTranscode.get()
        val svg = image.svg
        val bitmap = image.bitmap

        if (svg != null) {
            // Width comes from the document width if positive, otherwise from the viewBox width,
            // otherwise the transcode returns null; for example, a width of -1 with a viewBox
            // spanning 0 to 24 gives 24, and a width of 0.5 truncates to 0 and also falls back.
            val bitmapWidth = svg.documentWidth.toInt().takeIf { it > 0 } ?: svg.documentViewBox?.let { (it.right - it.left).toInt() } ?: return null
            val bitmapHeight = svg.documentHeight.toInt().takeIf { it > 0 } ?: svg.documentViewBox?.let { (it.bottom - it.top).toInt() } ?: return null
            val bitmapToDraw = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            svg.renderToCanvas(Canvas(bitmapToDraw))
            return SimpleResource(BitmapDrawable(context.resources, bitmapToDraw))
        } else if (bitmap != null) {
            return SimpleResource(BitmapDrawable(context.resources, bitmap))
        }
        // Reached when the decoder produced neither an SVG nor a bitmap.
        return null
    }
}
