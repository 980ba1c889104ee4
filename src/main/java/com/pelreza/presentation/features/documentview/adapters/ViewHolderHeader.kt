/*
 * Holds the header row and sets its icon, the icon's visibility, the title text and the title
 * colour from a MetaVMHeader. The Context passed in is used here only to turn colorResText into an
 * actual colour.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.pelreza.R
import com.pelreza.presentation.features.documentview.MetaVMHeader
import com.pelreza.presentation.features.documentview.MetaViewModel
import com.pelreza.presentation.features.documentview.MetaViewModelType

class ViewHolderHeader(view: View, private val context: Context) : MetaViewHolder(view, MetaViewModelType.HEADER) {

	private val viewIcon: AppCompatImageView = view.findViewById(R.id.meta_header_icon)
	private val viewTitle: AppCompatTextView = view.findViewById(R.id.meta_header_title)

	override fun bindView(metaViewModel: MetaViewModel) {
		(metaViewModel as MetaVMHeader).let {
			// The image is set before the visibility on every bind, so a recycled holder never
			// keeps the previous row's icon.
			viewIcon.setImageResource(it.iconRes)
			viewIcon.visibility = if (it.isIcon) View.VISIBLE else View.GONE

			// colorResText is a colour resource id, resolved through ContextCompat on each bind.
			viewTitle.setTextColor(ContextCompat.getColor(context, it.colorResText))

			viewTitle.text = it.title
		}
	}
}
