/*
 * Holds the footer row, whose only job is to show or remove a separator line according to the
 * entry's showSeparator flag.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.view.View

import com.pelreza.R
import com.pelreza.presentation.features.documentview.MetaVMFooter
import com.pelreza.presentation.features.documentview.MetaViewModel
import com.pelreza.presentation.features.documentview.MetaViewModelType

class ViewHolderFooter(view: View) : MetaViewHolder(view, MetaViewModelType.FOOTER) {

	private val viewSeparator: View = view.findViewById(R.id.meta_footer_separator)

	override fun bindView(metaViewModel: MetaViewModel) {
		(metaViewModel as MetaVMFooter).let {
			// GONE rather than INVISIBLE, so a hidden separator takes no space. The cast throws
			// ClassCastException if the entry isn't a MetaVMFooter.
			viewSeparator.visibility = if (it.showSeparator) View.VISIBLE else View.GONE
		}
	}
}
