/*
 * Holds a policy row and shows the icon and metaInfo text of a MetaVMPolicy.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.pelreza.R
import com.pelreza.presentation.features.documentview.MetaVMPolicy
import com.pelreza.presentation.features.documentview.MetaViewModel
import com.pelreza.presentation.features.documentview.MetaViewModelType

class ViewHolderPolicy(view: View) : MetaViewHolder(view, MetaViewModelType.POLICY) {

	private val viewIcon: AppCompatImageView = view.findViewById(R.id.meta_policy_icon)
	private val viewHeader: AppCompatTextView = view.findViewById(R.id.meta_policy_header)
	private val viewDescription: AppCompatTextView = view.findViewById(R.id.meta_policy_description)
	private val viewSeparator: View = view.findViewById(R.id.meta_policy_separator)

	override fun bindView(metaViewModel: MetaViewModel) {
		(metaViewModel as MetaVMPolicy).let {
			// The icon is set back to VISIBLE on every bind, so it always shows, however the
			// layout or an earlier bind left it.
			viewIcon.visibility = View.VISIBLE
			viewIcon.setImageResource(it.resIcon)

			// The text comes from metaInfo and is written on every bind, so a recycled row doesn't
			// keep an older entry's text.
			viewDescription.text = it.metaInfo
		}
	}
}
