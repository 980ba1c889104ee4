/*
 * Sealed base for the metadata list's row holders: each subclass records its MetaViewModelType and
 * fills its own views from a MetaViewModel in bindView.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelreza.presentation.features.documentview.MetaViewModel
import com.pelreza.presentation.features.documentview.MetaViewModelType

sealed class MetaViewHolder(itemView: View, val type: MetaViewModelType) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindView(metaViewModel: MetaViewModel)
}
