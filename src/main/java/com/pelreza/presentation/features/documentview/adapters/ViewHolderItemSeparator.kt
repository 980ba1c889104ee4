/*
 * Holds a separator row and shows or removes its line according to a MetaVMItemSeparator's
 * showSeparator flag.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.view.View

import com.pelreza.R
import com.pelreza.presentation.features.documentview.MetaVMItemSeparator
import com.pelreza.presentation.features.documentview.MetaViewModel
import com.pelreza.presentation.features.documentview.MetaViewModelType

class ViewHolderItemSeparator(view: View) : MetaViewHolder(view, MetaViewModelType.FOOTER) {

	private val viewSeparator: View = view.findViewById(R.id.meta_item_separator)

	override fun bindView(metaViewModel: MetaViewModel) {
		(metaViewModel as MetaVMItemSeparator).let {
			// With GONE the line takes no space in the row's layout. The flag is applied on every
			// bind so a recycled row never keeps an older state.
			viewSeparator.visibility = if (it.showSeparator) View.VISIBLE else View.GONE
		}
	}
}
