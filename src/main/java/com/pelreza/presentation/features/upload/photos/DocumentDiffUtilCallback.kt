package com.pelreza.presentation.features.upload.photos

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs two page lists of the arrange screen; a page is the same page when its Uri is equal.
 */
class DocumentDiffUtilCallback(
    private val oldList: List<Uri>,
    private val newList: List<Uri>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
