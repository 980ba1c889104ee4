/*
 * Shows a dialog with no title bar that lists one CountryItem row per country, in list order.
 * Callers create it with newInstance, which puts the prefix flag and the title into arguments.
 * They must call setData before the view is created, because onViewCreated builds the rows from
 * countryList and itemClickCallback. onCreate copies the arguments into fields. Dismissal runs
 * onDismissListener before the base class handles it.
 */
package com.pelreza.presentation.features.commonviews

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.pelreza.R
import com.pelreza.data.repository.auth.Country

class SelectCountryDialog : DialogFragment() {

	var countryList: Array<Country>? = null
	/**
	 * Read only when countryList has at least one entry, so a null or empty list leaves it unset
	 * without throwing.
	 */
	lateinit var itemClickCallback: SelectCountryClickListener
	/**
	 * Becomes null when the fragment has no arguments, and then the non-null assertion in
	 * addCountries throws on the first country.
	 */
	var showPhonePrefix: Boolean? = false
	lateinit var title: String
	var onDismissListener: (() -> Unit)? = null

	fun setData(countries: Array<Country>?, callback: SelectCountryClickListener) {
		this.countryList = countries
		this.itemClickCallback = callback
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		showPhonePrefix = arguments?.getBoolean(SHOW_PHONE_PREFIX_KEY, false)
		// Falls back to an empty string when arguments or the key are missing, so the lateinit
		// field is always set before onViewCreated reads it.
		title = arguments?.getString(ARG_TITLE_KEY) ?: ""
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = inflater.inflate(R.layout.layout_select_country_dialog, container)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		addCountries(view)
		// This local shadows the field, so the assignment below reads the argument title through
		// this.
		val title = view.findViewById<AppCompatTextView>(R.id.layout_select_country_dialog_title1)
		title.text = this.title
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
		return dialog
	}

	fun addCountries(view: View) {
		val countryContainer = view.findViewById<ViewGroup>(R.id.layout_select_country_container)
		// Passing the index keeps list order ahead of any children already in the container: for
		// [A, B], A goes in at 0 and B at 1.
		countryList?.forEachIndexed { index, country ->
			countryContainer.addView(CountryItem(view.context, showPhonePrefix!!, country, itemClickCallback), index)
		}
	}

	override fun onDismiss(dialog: DialogInterface) {
		onDismissListener?.invoke()
		super.onDismiss(dialog)
	}

	companion object {
		fun newInstance(showPhonePrefix: Boolean, title: String): SelectCountryDialog {
			val dialog = SelectCountryDialog()
			val args = Bundle().apply {
				putBoolean(SHOW_PHONE_PREFIX_KEY, showPhonePrefix)
				putString(ARG_TITLE_KEY, title)
			}
			dialog.arguments = args
			return dialog
		}

		const val SHOW_PHONE_PREFIX_KEY = "SHOW_PHONE_PREFIX_KEY"
		const val ARG_TITLE_KEY = "ARG_TITLE_KEY"
	}
}
