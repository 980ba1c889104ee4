/*
 * Glide listener that puts the target view on a software layer when a PictureDrawable loads, and
 * removes the layer when loading fails.
 */
package com.pelreza.utils.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

class BrandImageSoftwareLayerSetter : RequestListener<PictureDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        (target as ImageViewTarget<*>).view.run<View, Unit> {
            setLayerType(View.LAYER_TYPE_NONE, null)
        }
        // Returning false lets Glide continue with its usual failure handling.
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (target as ImageViewTarget<*>).view.run<View, Unit> {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // False lets Glide set the resource on the target as usual.
        return false
    }
}
