/*
 * Labelled field that shows one Country, either as its name or as its phone prefix, and opens a
 * SelectCountryDialog when tapped. setDropDownProperties supplies the country list, dialog title,
 * display mode and callback, then installs the tap handler; before that call a tap does nothing.
 * On tap, the border and title switch to an active look and the dialog opens. Picking a country
 * goes through selectCountry, which updates the text and selected and notifies the callback; the
 * dialog is then dismissed. Dismissal restores the neutral border and title colour.
 */
package com.pelreza.presentation.features.commonviews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.pelreza.R
import com.pelreza.data.repository.auth.CountriesGroup
import com.pelreza.data.repository.auth.Country

class RoundedDropDown(context: Context, attributes: AttributeSet) :
        FrameLayout(context, attributes) {

    private lateinit var valueField: AppCompatTextView
    private lateinit var valueFieldLayout: View
    private lateinit var valueBorderLayout: View
    /**
     * Null until setDropDownProperties runs; while it is null, showSelectCountryDialog shows
     * nothing.
     */
    private var dialogCountries: Array<Country>? = null
    private var dialogTitleId: Int = R.string.country_selection_controller_title
    private var dialogCallback: SelectCountryClickListener? = null
    private var showCountryPrefix = false
    private lateinit var titleTextView: androidx.appcompat.widget.AppCompatTextView

    private var title: String? = null

    var selected: Country

    val selectedCountry: Country
        get() = selected

    init {

        // Property initializers run before this block, so dialogCountries is still null here and
        // selected starts as Country.LITHUANIA.
        selected = dialogCountries?.first() ?: Country.LITHUANIA

        inflate(context, R.layout.layout_area_drop_down_rounded, this)

        val styledAttributes = context.theme.obtainStyledAttributes(
                attributes,
                R.styleable.RoundedDropDown,
                0,
                0
        )

        try {
            title = styledAttributes.getString(R.styleable.RoundedDropDown_dropDownTitle)
            valueField = findViewById(R.id.layout_area_drop_down_rounded_text)
            valueFieldLayout = findViewById(R.id.layout_area_drop_down_rounded_layout)
            valueBorderLayout = findViewById(R.id.drop_down_container)
            titleTextView = findViewById(R.id.layout_area_drop_down_rounded_title)
            titleTextView.text = title
            val bgColor = ContextCompat.getColor(context, R.color.background_0)
            // dropDownColor from XML sets the title background, defaulting to background_0.
            val color = styledAttributes.getColor(R.styleable.RoundedDropDown_dropDownColor, bgColor)
            titleTextView.setBackgroundColor(color)

        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup above throws.
            styledAttributes.recycle()
        }
    }

    /**
     * Changes only the shown text; selected is left as it was.
     */
    fun setValue(value: String?) {
        valueField.text = value
    }

    fun setDropDownProperties(countries: CountriesGroup, selectedCountry: Country, showPrefix: Boolean, callback: SelectCountryClickListener?) {
        dialogCountries = countries.countries
        dialogTitleId = countries.titleId
        this.showCountryPrefix = showPrefix
        this.dialogCallback = callback
        selected = selectedCountry
        initDropDown()
    }

    /**
     * Uses the same layout as the dialog-opening handler, so each replaces the other; only the one
     * set last is active.
     */
    fun setOnClickListener(listener: () -> Unit) {
        valueFieldLayout.setOnClickListener { listener() }
    }

    fun initDropDown() {
        if (showCountryPrefix) {
            valueField.text = selected.phonePrefixString
        } else {
            valueField.text = context.getString(selected.titleStringId)
        }
        setClickListener()
    }

    fun setClickListener() {

        valueFieldLayout.setOnClickListener {
            valueBorderLayout.setBackgroundResource(R.drawable.area_rounded_active)
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            showSelectCountryDialog()
        }
    }

    fun selectCountry(country: Country) {
        if (showCountryPrefix)
            valueField.text = country.phonePrefixString
        else
            valueField.text = context.getString(country.titleStringId)
        // selected is updated before the callback runs, so a listener that reads selectedCountry
        // sees the new value.
        selected = country
        dialogCallback?.onCountrySelected(country)
    }

    fun showSelectCountryDialog() {
        dialogCountries?.let {
            val countrySelectTitle = context.getString(dialogTitleId)
            val dialogRef: SelectCountryDialog = SelectCountryDialog.newInstance(
                    showCountryPrefix, countrySelectTitle)
            // Wraps selectCountry, so a pick updates this view, reaches the external callback and
            // closes the dialog.
            val clickListener = object : SelectCountryClickListener {
                override fun onCountrySelected(country: Country) {
                    selectCountry(country)
                    dialogRef.dismiss()
                }
            }
            dialogRef.setData(it, clickListener)
            dialogRef.onDismissListener = {
                (context as Activity).runOnUiThread {
                    Log.d("RoundedDropDown", "onDismissListener")
                    // Undoes the active look set in setClickListener.
                    valueBorderLayout.setBackgroundResource(R.drawable.area_rounded)
                    titleTextView.setTextColor(ContextCompat.getColor(context, R.color.status_neutral))
                }
            }
            dialogRef.show(
                    (context as FragmentActivity).supportFragmentManager.beginTransaction(),
                    "dialog"
            )
        }
    }
}
