/*
 * ImageView helpers for these jobs: setting a tinted resource drawable, loading a URL with Glide
 * into a given target, and starting or stopping animated vector drawables. animateVectorDrawable
 * and interruptAnimation work as a pair: a looping animation restarts from its end callback, and
 * interruptAnimation removes that callback before stopping.
 */
package beacon.ui.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.melvinia.beacon.ui.R

internal fun ImageView.setTintedDrawable(
    @DrawableRes drawableResId: Int,
    @ColorInt tintColor: Int
) {
    val drawable = AppCompatResources.getDrawable(context, drawableResId)
    // If the resource does not resolve to a drawable, the view keeps its current image.
    if (drawable != null) {
        drawable.applyColorFilter(tintColor)
        setImageDrawable(drawable)
    }
}

internal fun ImageView.loadImageUrl(
    imageUrl: String,
    target: DrawableImageViewTarget
) {
    // A white placeholder shows until loading ends, dontAnimate skips the transition, and
    // centerCrop fills the view by cropping the overflow.
    Glide.with(context).load(imageUrl)
        .placeholder(R.color.hs_beacon_white)
        .dontAnimate()
        .apply(RequestOptions().centerCrop())
        .into(target)
}

internal fun ImageView.interruptAnimation(
    reset: Boolean
) {
    // Copying the property to a local value lets the smart cast to AnimatedVectorDrawableCompat
    // hold.
    val drawable = drawable
    if (drawable is AnimatedVectorDrawableCompat) {
        drawable.callback = null
        // Removing the callbacks takes away the loop callback, so the stop is not followed by a
        // restart.
        drawable.clearAnimationCallbacks()
        drawable.stop()
    }
    if (reset) {
        RatingViewAnimations.reset(this)
    }
}

internal fun ImageView.animateVectorDrawable(
    @DrawableRes drawable: Int,
    loop: Boolean
) {
    // create returns null when the resource cannot be loaded; the image is then cleared and
    // nothing starts.
    val animationDrawable = AnimatedVectorDrawableCompat.create(context, drawable)?.apply {
        if (loop) {
            registerAnimationCallback(
                object : Animatable2Compat.AnimationCallback() {
                    /*
                     * Post the animation to the end of the queue
                     */
                    override fun onAnimationEnd(drawable: Drawable?) {
                        // Posting runs start after the end callback has returned rather than from
                        // inside it.
                        post { start() }
                    }
                })
        }
    }
    setImageDrawable(animationDrawable)
    animationDrawable?.start()
}
