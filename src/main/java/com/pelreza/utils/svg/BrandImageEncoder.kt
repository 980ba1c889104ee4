/*
 * Glide encoder that writes only the bitmap form of a BrandImage to the given file by delegating
 * to Glide's BitmapEncoder; it declares the TRANSFORMED strategy.
 */
package com.pelreza.utils.svg

import android.graphics.Bitmap
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.io.File

class BrandImageEncoder : ResourceEncoder<BrandImage> {
    override fun getEncodeStrategy(options: Options) = EncodeStrategy.TRANSFORMED

    override fun encode(data: Resource<BrandImage>, file: File, options: Options): Boolean {
        val bitmap = data.get().bitmap
        // SVG-backed images write nothing to the file, so encode reports failure.
        if (bitmap != null) {
            // Wraps the bitmap as a Resource so that BitmapEncoder, which takes a
            // Resource<Bitmap>, can compress it with the given options.
            val bitmapResource = BitmapResource.obtain(bitmap, BitmapPoolAdapter()) as Resource<Bitmap>
            val bitmapEncoder = BitmapEncoder()
            return bitmapEncoder.encode(bitmapResource, file, options)
        }
        return false
    }
}
