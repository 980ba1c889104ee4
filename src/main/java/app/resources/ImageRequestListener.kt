package app.resources

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Tells the image's caller once Glide has shown it, or that it failed.
 */
internal class ImageRequestListener<T : Any>(
    private val onSuccess: () -> Unit,
    private val onBlank: (() -> Unit)? = null,
    private val onError: (() -> Unit)? = null
) : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onError?.invoke()
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccess()
        return false
    }
}
