/*
 * Reads a dimension resource as a Float through the holder's itemView.
 */
package com.melvinia.common.extensions

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.ViewHolder.getDimension(@DimenRes resId: Int): Float {
    return itemView.getDimension(resId)
}
