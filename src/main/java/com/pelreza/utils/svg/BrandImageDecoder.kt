/*
 * Glide decoder that buffers the whole stream in memory and tries to parse it as SVG. If that
 * parse fails, it decodes the same bytes as a bitmap. Either way it returns a BrandImage whose
 * unused field is null.
 */
package com.pelreza.utils.svg

import android.graphics.BitmapFactory
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.io.copyTo
import kotlin.io.use

class BrandImageDecoder : ResourceDecoder<InputStream, BrandImage> {
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<BrandImage> {
        // The stream is read once into a byte array so both attempts start from the first byte;
        // the extension also closes source.
        val bytes = source.toOutputStream().toByteArray()
        val svgInput = ByteArrayInputStream(bytes)
        val bitmapInput = ByteArrayInputStream(bytes)

        return try {
            val svg = SVG.getFromInputStream(svgInput)
            SimpleResource(BrandImage(svg, null))
        } catch (e: SVGParseException) {
            // Only an SVG parse failure falls back; other exceptions from the SVG parser
            // propagate.
            decodePng(bitmapInput)
        } finally {
            try {
                source.close()
                bitmapInput.close()
            } catch (_: IOException) { /* Ignore */
            }
        }
    }

    fun decodePng(source: InputStream): SimpleResource<BrandImage> {
        try {
            val bitmap = BitmapFactory.decodeStream(source)
            return SimpleResource(BrandImage(null, bitmap))
        } catch (ex: Exception) {
            throw IOException("Cannot load SVG or Image from stream", ex)
        }
    }

    /**
     * Accepts every stream, whatever the options.
     */
    override fun handles(source: InputStream, options: Options) = true

    fun InputStream.toOutputStream(): ByteArrayOutputStream {
        return ByteArrayOutputStream().use { out ->
            this.use { it.copyTo(out) }
            out
        }
    }
}
