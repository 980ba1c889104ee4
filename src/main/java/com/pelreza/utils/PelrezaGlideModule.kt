/*
 * Glide application module that lets Glide load BrandImage. A decoder turns input streams into
 * BrandImage, an encoder lets BrandImage be written to Glide's disk cache, and a transcoder
 * converts it to BitmapDrawable for display. The module also turns off manifest module parsing and
 * sets Glide logging to DEBUG.
 */
package com.pelreza.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.pelreza.utils.svg.BrandImage
import com.pelreza.utils.svg.BrandImageDecoder
import com.pelreza.utils.svg.BrandImageEncoder
import com.pelreza.utils.svg.BrandImageTranscoder
import java.io.InputStream

@GlideModule
class PelrezaGlideModule: AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean {
        // Returning false stops Glide from scanning the manifest for older-style modules, so only
        // this annotated module is used.
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.setLogLevel(Log.DEBUG)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(
            BrandImage::class.java,
            BitmapDrawable::class.java,
            BrandImageTranscoder(context)
        )
            .append(
                InputStream::class.java,
                BrandImage::class.java,
                BrandImageDecoder()
            )
            .append(
                BrandImage::class.java,
                BrandImageEncoder()
            )
    }
}
