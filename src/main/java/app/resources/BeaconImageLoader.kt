/*
 * Every instance method builds a Glide request on the image view's context, applies the shared
 * options, wraps its callbacks in an ImageRequestListener and targets the same view. Uri loads
 * pass the Uri straight to Glide, while url loads wrap the string in QueryStrippingGlideUrl. The
 * companion method works apart from any view and returns a circle-cropped bitmap.
 */
package app.resources

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

/**
 * Loads images and gifs into an [ImageView] with Glide, fitting them to the center.
 */
internal class BeaconImageLoader(private val imageView: ImageView) {
    /**
     * Built once per loader and reused by all four load methods.
     */
    private val requestOptions = RequestOptions()
        .fitCenter()
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))

    /**
     * asGif makes Glide decode the source as an animated GIF instead of a still image.
     */
    fun loadGif(uri: Uri, onSuccess: (() -> Unit)) {
        Glide.with(imageView.context)
            .asGif()
            .load(uri)
            .apply(requestOptions)
            .listener(ImageRequestListener(onSuccess))
            .into(imageView)
    }

    fun loadImage(uri: Uri, onSuccess: (() -> Unit)) {
        Glide.with(imageView.context)
            .load(uri)
            .apply(requestOptions)
            .listener(ImageRequestListener(onSuccess))
            .into(imageView)
    }

    fun loadImageFromUrl(
        url: String,
        onSuccess: (() -> Unit),
        onImageUrlBlank: (() -> Unit)? = null,
        onImageLoadError: (() -> Unit)? = null
    ) {
        // Blank urls are reported here, and no request is built (Glide takes no blank url).
        if (url.isBlank()) {
            onImageUrlBlank?.invoke()
            return
        }

        // The wrapper drops the query from the cache key, so "a.png?t=1" and "a.png?t=2" both use
        // the key "a.png" and share one cache entry.
        Glide.with(imageView.context)
            .load(QueryStrippingGlideUrl(url))
            .apply(requestOptions)
            .listener(ImageRequestListener(onSuccess, onImageUrlBlank, onImageLoadError))
            .into(imageView)
    }

    fun loadGifFromUrl(
        url: String,
        onSuccess: (() -> Unit),
        onGifUrlBlank: (() -> Unit)? = null,
        onGifLoadError: (() -> Unit)? = null
    ) {
        // Blank urls are reported here, and no request is built.
        if (url.isBlank()) {
            onGifUrlBlank?.invoke()
            return
        }

        // Same flow as loadImageFromUrl, with GIF decoding added.
        Glide.with(imageView.context)
            .asGif()
            .load(QueryStrippingGlideUrl(url))
            .apply(requestOptions)
            .listener(ImageRequestListener(onSuccess, onGifUrlBlank, onGifLoadError))
            .into(imageView)
    }

    companion object {
        /**
         * Returns null for a blank url without starting a request.
         */
        fun fetchCircleBitmap(context: Context, url: String): Bitmap? {
            if (url.isBlank()) return null

            // submit().get() blocks the calling thread until Glide finishes. Any failure is logged
            // and becomes null. The plain url is loaded here, so its cache key keeps the query.
            return runCatching {
                Glide
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .circleCrop()
                    .submit()
                    .get()
            }.onFailure { e ->
                Timber.e(e, "Error downloading image with url: $url")
            }.getOrNull()
        }
    }

}
