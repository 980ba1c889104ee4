package beacon.ui.ext

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import app.resources.BeaconColors
import com.google.android.material.textfield.TextInputLayout

internal fun View.show() {
    visibility = View.VISIBLE
}

internal fun View.hide() {
    visibility = View.GONE
}

internal fun View.gone() = hide()

internal fun View.visible() = show()

internal fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

internal fun View.conceal() = makeInvisible()

internal fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

internal fun View.setMargins(top: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = top
    layoutParams = params
}

/**
 * Shrinks the view a little while pressed, then runs the action.
 */
internal fun View.animateClick(action: () -> Unit) {
    setOnClickListener {
        animate().scaleX(0.97f).scaleY(0.97f).setDuration(80).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(80).start()
            action()
        }.start()
    }
}

/**
 * Ignores a second click that comes within the interval of the first.
 */
internal fun View.setDebouncedClick(intervalMillis: Long = 500, onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMillis) {
            lastClick = now
            onClick(view)
        }
    }
}

/**
 * Runs the handler a moment after the click, so a press animation can play first.
 */
internal fun View.setDelayedClick(delayMillis: Long = 150, clickHandler: (View) -> Unit) {
    setOnClickListener { view -> view.postDelayed({ clickHandler(view) }, delayMillis) }
}

internal fun View.animateIn(delayMillis: Long = 0, duration: Long = 300): ViewPropertyAnimator {
    alpha = 0f
    show()
    return animate().alpha(1f).setStartDelay(delayMillis).setDuration(duration).also { it.start() }
}

internal fun View.animateOut(
    invisible: Boolean = false,
    duration: Long = 300,
    delayMillis: Long = 0,
    onFinished: (() -> Unit)? = null
): ViewPropertyAnimator =
    animate().alpha(0f).setStartDelay(delayMillis).setDuration(duration).withEndAction {
        if (invisible) makeInvisible() else hide()
        alpha = 1f
        onFinished?.invoke()
    }.also { it.start() }

/**
 * Swaps the view in for the given group: the group goes, this view fades in.
 */
internal fun View.showThanks(replaced: View, endAction: Boolean, delayAnim: Long) {
    replaced.hide()
    val animator = animateIn(delayMillis = delayAnim)
    if (endAction) animator.withEndAction { show() }
}

internal fun TextInputLayout.setErrorState(hasError: Boolean, colors: BeaconColors) {
    isErrorEnabled = hasError
    if (!hasError) {
        error = null
        boxStrokeColor = colors.primaryColor()
    }
}

internal object RatingViewAnimations {
    fun isLightColor(color: Int): Boolean = ColorUtils.calculateLuminance(color) > 0.5

    fun reset(view: ImageView) {
        view.setImageDrawable(null)
    }

    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
