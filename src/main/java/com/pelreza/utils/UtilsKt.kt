@file:JvmName("UtilsKt")

package com.pelreza.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.text.style.URLSpan
import android.text.TextPaint
import android.text.SpannableString
import android.text.Spannable
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelreza.R
import com.google.android.material.R.id
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.Locale

/**
 * Shows a snackbar styled for errors. The action button is added only when onAction is non-null,
 * so actionText alone shows no button.
 */
fun View.showSnackBar(message: String, duration: Int, actionText: String?, onAction: ((Snackbar) -> Unit)?) {
    Snackbar.make(this, message, duration).apply {
        this.view.background = ContextCompat.getDrawable(this@showSnackBar.context, R.drawable.area_rounded_dark)
        this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@showSnackBar.resources.getDimension(R.dimen.body2_text_size))
        }
        setTextColor(ContextCompat.getColor(this@showSnackBar.context, R.color.textError))
        setActionTextColor(ContextCompat.getColor(this@showSnackBar.context, R.color.actionError))
        onAction?.let { action ->
            setAction(actionText) {
                // The callback receives this snackbar, so it can dismiss or inspect it.
                action(this)
            }
        }
        show()
    }
}

fun Fragment.hideKeyboard() {
    // A null activity or a non-InputMethodManager service makes this do nothing.
    val inputMethodManager: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
}

fun View.hideKeyboard() {
    val inputMethodManager: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(getWindowToken(), 0)
}

/**
 * Converts dp to pixels using the screen density, e.g. 16 dp at density 2.0 gives 32f.
 */
fun Number.fromDpToPx(resources: Resources): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        resources.displayMetrics
    )

fun Long.convertToSizeDescription(context: Context): String =
    Formatter.formatShortFileSize(context, this)

@JvmName("sizeDescription")
fun convertToSizeDescription(size: Long, context: Context): String = size.convertToSizeDescription(context)

/**
 * Returns the language code of the default locale. Both Norwegian variants, "nb" and "nn", are
 * reported as "no".
 */
fun getCurrentLocale(): String =
    Locale.getDefault().language.split("[-_]+")[0]
    .let { if (it == "nb" || it == "nn") "no" else it }

/**
 * Returns 0 for a null activity. From API 30 on, the width excludes left and right system bar
 * insets, even when the bars are hidden.
 */
fun FragmentActivity?.getScreenWidth(): Int {
    if (this == null) return 0

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics

        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        displayMetrics.widthPixels
    }
}

/**
 * Returns 0 for a null activity. From API 30 on, the height excludes top and bottom system bar
 * insets, even when the bars are hidden.
 */
fun FragmentActivity?.getScreenHeight(): Int {
    if (this == null) return 0

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics

        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        windowMetrics.bounds.height() - insets.top - insets.bottom
    } else {
        val displayMetrics = DisplayMetrics()

        @Suppress("DEPRECATION")
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)

        displayMetrics.heightPixels
    }
}

fun String.toHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

fun String.toHtmlCompact(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}

fun Uri.deleteContent(context: Context) {
    // A null selection and null arguments pass no filter to the resolver, so it is asked to delete
    // everything the uri addresses.
    context.contentResolver.delete(this, null, null)
}

fun File.toUri(context: Context):Uri {
    // The authority must match a FileProvider declared in the manifest as packageName +
    // ".my.provider", or getUriForFile throws IllegalArgumentException.
    return FileProvider.getUriForFile(
        context,
        context.applicationContext.packageName + ".my.provider",
        this)
}

/**
 * Styles a snackbar the way showSnackBar does: the dark rounded background and body text size.
 */
fun Snackbar.config(context: Context): Snackbar {
    view.background = ContextCompat.getDrawable(context, R.drawable.area_rounded_dark)
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        .setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.body2_text_size))
    return this
}

/**
 * A new file named name + extension in the app's cache directory, which FileProvider serves.
 */
fun createNamedFile(context: Context, name: String, extension: String): File =
    File(context.cacheDir, name + extension)

/**
 * The same text with its links shown without an underline.
 */
fun removeUnderlineFromLinks(text: CharSequence): Spannable {
    val spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, 0)
    }
    return spannable
}
