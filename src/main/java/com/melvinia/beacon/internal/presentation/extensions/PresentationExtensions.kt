package com.melvinia.beacon.internal.presentation.extensions

import android.content.ContentResolver
import android.graphics.Color
import android.net.Uri
import android.text.Spanned
import android.text.SpannableString
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.HtmlCompat
import beacon.ui.ext.hide
import beacon.ui.ext.show
import documentfile.DocumentFileCompat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Shows an article preview, or hides the view when there is none.
 */
internal fun String.bindPreviewText(textView: TextView) {
    val preview = cleanUpPreview()
    if (preview.isBlank()) {
        textView.hide()
    } else {
        textView.text = preview
        textView.show()
    }
}

/**
 * A preview as plain text on one line.
 */
internal fun String.cleanUpPreview(): String =
    fromHtml().toString().replace("\\s+".toRegex(), " ").trim()

internal fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

internal fun fromHtmlCompact(text: String): Spanned? = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)

internal fun String.linkifyWithoutFromHtml(): SpannableString =
    SpannableString(this).also { Linkify.addLinks(it, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES) }

/**
 * Replaces the {{ name }} placeholder of a label; a missing label gives an empty text.
 */
internal fun String?.formatName(name: String): String =
    this?.replace("\\{\\{\\s*name\\s*\\}\\}".toRegex(), name).orEmpty()

internal fun String.initials(): String =
    split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }

internal fun String.parseColor(): Int = Color.parseColor(this)

internal fun String.isImage(): Boolean = startsWith("image/")

internal fun String.isGif(): Boolean = this == "image/gif"

internal fun String.isExtensionValid(extensions: List<String>): Boolean =
    substringAfterLast('.', "").lowercase(Locale.ROOT) in extensions

internal fun nameWithExtension(documentFile: DocumentFileCompat): String = documentFile.name ?: "attachment"

internal fun isContentScheme(uri: Uri): Boolean = uri.scheme == ContentResolver.SCHEME_CONTENT

/**
 * The file name an image address ends in, or null when it names no file.
 */
internal fun String.imageUrlNameAndExtension(): String? =
    Uri.parse(this).lastPathSegment?.takeIf { it.contains('.') }

/**
 * A thread's ISO date as the conversation title shows it, e.g. "Jan 5, 2026".
 */
internal fun String.formatForConversationTitle(): String =
    parseIsoDate(this)?.let { SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(it) } ?: this

internal fun parseIsoDate(value: String) = runCatching {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(value)
}.getOrNull()
