/*
 * Holds a two-line item row and fills its title and description from a MetaVMItem, keeping the
 * row's edit button hidden.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.pelreza.R
import com.pelreza.presentation.features.documentview.MetaVMItem
import com.pelreza.presentation.features.documentview.MetaViewModel
import com.pelreza.presentation.features.documentview.MetaViewModelType

class ViewHolderItem(view: View) : MetaViewHolder(view, MetaViewModelType.ITEM) {

	private val viewTitle: AppCompatTextView = view.findViewById(R.id.meta_item_title)
	private val viewDescription: AppCompatTextView = view.findViewById(R.id.meta_item_description)
	private val viewButtonEdit: AppCompatImageView = view.findViewById(R.id.meta_item_button_edit)

	override fun bindView(metaViewModel: MetaViewModel) {
		(metaViewModel as MetaVMItem).let {
			viewTitle.text = it.title
			viewDescription.text = it.description

			// The edit button is hidden on every bind, whatever the entry holds, so it never
			// appears in this list. No click listener is attached to it here.
			viewButtonEdit.visibility = View.GONE
		}
	}
}
