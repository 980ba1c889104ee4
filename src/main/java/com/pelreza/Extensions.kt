/*
 * Standalone helpers for null-guarded calls, disposal-aware Rx emission, enum ordinals in Intents
 * and Bundles, LiveData combining, and view, window and text tweaks.
 */
package com.pelreza

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pelreza.presentation.features.e_paraksts.EParakstsActivity
import io.reactivex.SingleEmitter
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls block only when both arguments are non-null and returns its result; otherwise returns null
 * without calling it.
 */
fun safeLet(
    p1: Any?,
    p2: Any?,
    block: (Any, Any) -> Any?,
): Any? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun <T : Any> SingleEmitter<T>.safeOnSuccess(onSuccessData: T) {
    if (isDisposed.not()) onSuccess(onSuccessData)
}

/**
 * After disposal, RxJava would pass the throwable to its global error handler, so it is dropped
 * here instead.
 */
fun SingleEmitter<*>.safeOnError(throwable: Throwable) {
    if (isDisposed.not()) onError(throwable)
}

fun Intent.putEnumExtra(
    key: String,
    enumData: Enum<*>?,
) = apply {
    // Stores the ordinal, or -1 for null, so reading it back depends on the enum's constant order
    // staying the same.
    putExtra(key, enumData?.ordinal ?: -1)
}

/**
 * The flags track whether each source has emitted, not its value, so nothing is computed until
 * both have emitted; after that, each emission from either source recomputes from both current
 * values.
 */
fun <A, B, R> LiveData<A>.combineAndCompute(
    other: LiveData<B>,
    onChange: (A & Any, B & Any) -> R,
): MediatorLiveData<R> {
    return MediatorLiveData<R>().also { result ->
        var source1emitted = false
        var source2emitted = false

        val mergeF = {
            val source1value: A? = this@combineAndCompute.value
            val source2value: B? = other.value

            if (source1emitted && source2emitted) {

                result.value = onChange.invoke(source1value!!, source2value!!)
            }
        }

        result.addSource(this@combineAndCompute) {
            source1emitted = true
            mergeF.invoke()
        }
        result.addSource(other) {
            source2emitted = true
            mergeF.invoke()
        }
    }
}

fun Bundle.putEnum(
    key: String,
    enumData: Enum<*>?,
) {
    putInt(key, enumData?.ordinal ?: -1)
}

fun <T> MediatorLiveData<T>.addSourceAndSet(source: LiveData<T>): MediatorLiveData<T> {
    this.addSource(source) { this.value = it }
    return this
}

/**
 * Passes on only non-null values, so observers keep the last non-null value.
 */
fun <T> LiveData<T?>.nonNull(): LiveData<T> =
    MediatorLiveData<T>().apply {
        addSource(this@nonNull) { value -> if (value != null) setValue(value) }
    }

/**
 * A null tint clears the tint list; otherwise SRC_ATOP paints the colour only over the image's
 * opaque pixels.
 */
fun ImageView.setTint(@ColorInt tint: Int?) =
    if (tint != null) {
        ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_ATOP)
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tint))
    } else {
        ImageViewCompat.setImageTintList(this, null)
    }

fun String.capitalizeFirst() = if (isNotEmpty()) this[0].uppercase() + substring(1) else this

/**
 * Pads the view by the system bar insets and returns CONSUMED, so children receive no insets.
 */
fun View.applyInsets() =
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets =
            windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars(),
            )

        view.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom,
        )
        WindowInsetsCompat.CONSUMED
    }

/**
 * Percent-encodes in UTF-8; if encoding throws, as with null input, the input comes back
 * unchanged.
 */
fun encodeEmoji(data: String?): String? =
    try {
        URLEncoder.encode(data, "UTF-8")
    } catch (e: Exception) {
        data
    }

fun decodeEmoji(data: String?): String? {
    return try {
        URLDecoder.decode(data, "UTF-8")
    } catch (e: Exception) {
        data
    }
}

fun Context.eparakstsInstalled(): Boolean = EParakstsActivity.isInstalledEparaksts(packageManager)

@Suppress("DEPRECATION")
fun Window.applySystemBarsColor(
    coroutineScope: LifecycleCoroutineScope,
    color: Int,
) {
    // From VANILLA_ICE_CREAM on, no colours are set; below it, the navigation bar changes at once
    // and the status bar 300 ms later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) return
    // the status bar colour is applied after a short delay
    coroutineScope.launch {
        delay(300)
        statusBarColor = color
    }
    navigationBarColor = color
}

fun Context.hasHinge() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
    } else {
        false
    }

/**
 * Calls onChanged with the new text and the index where the edit began, on every change.
 */
fun TextView.onTextChanged(onChanged: (CharSequence, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null text is passed on as an empty string.
            onChanged(s ?: "", start)
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Shows the app's version name and code.
 */
fun View.displayVersionInfo() {
    Toast.makeText(context, "v. ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})", Toast.LENGTH_LONG).show()
}
