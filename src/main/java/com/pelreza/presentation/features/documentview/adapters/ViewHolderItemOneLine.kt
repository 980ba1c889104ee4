/*
 * Holds a single-line item row and puts a MetaVMItemOneLine's value into its one text view.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.pelreza.R
import com.pelreza.presentation.features.documentview.MetaVMItemOneLine
import com.pelreza.presentation.features.documentview.MetaViewModel
import com.pelreza.presentation.features.documentview.MetaViewModelType

class ViewHolderItemOneLine(view: View) : MetaViewHolder(view, MetaViewModelType.ITEM_ONE_LINE) {

	private val viewValue: AppCompatTextView = view.findViewById(R.id.meta_item_value)

	/**
	 * The cast relies on onCreateViewHolder having built this holder only for ITEM_ONE_LINE
	 * entries. An entry of any other class throws ClassCastException here.
	 */
	override fun bindView(metaViewModel: MetaViewModel) {
		(metaViewModel as MetaVMItemOneLine).let {
			viewValue.text = it.value
		}
	}
}
