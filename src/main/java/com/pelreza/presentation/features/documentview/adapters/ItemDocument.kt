/*
 * Describes a downloadable document that @Parcelize lets travel in bundles. targetUri and
 * downloadProgress start null and may be set after creation, and toString leaves out
 * downloadProgress.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class ItemDocument(
    val name: String,
    val url: String,
    val mime: String?,
    val size: Long,
    var targetUri: Uri? = null,
    var downloadProgress: Int? = null
) : Parcelable {
    override fun toString(): String {
        return "ItemDocument(name='$name', url='$url', mime='$mime',size=$size,targetUri=$targetUri)"
    }
}
