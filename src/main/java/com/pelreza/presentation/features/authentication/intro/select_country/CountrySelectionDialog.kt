/*
 * Shows a title-less, full-width dialog listing the countries that CountrySelectionViewModel
 * returns for an optional EID read from the fragment arguments, with a search box that narrows the
 * list by localized name. The view model is fetched in onCreateView. onViewCreated builds the
 * adapter before wiring the search listener, since filtering calls submitData on that adapter.
 * Picking a country stores it in the previous back stack entry's saved state under
 * SELECTED_COUNTRY and closes the dialog.
 */
package com.pelreza.presentation.features.authentication.intro.select_country

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelreza.data.repository.e_id.EID
import com.pelreza.databinding.DialogCountrySelectionBinding

import dagger.android.support.DaggerDialogFragment

import eq.H

import javax.inject.Inject

class CountrySelectionDialog: DaggerDialogFragment() {

    @Inject
    @Suppress("LateinitUsage")
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Suppress("LateinitUsage")
    private lateinit var viewModel: CountrySelectionViewModel
    private var binding: DialogCountrySelectionBinding? = null
    @Suppress("LateinitUsage")
    private lateinit var adapter: CountriesAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogCountrySelectionBinding.inflate(
            inflater,
            container,
            false,
        )
        // Scoped to the activity, so the instance is shared through that activity's store.
        // viewModelFactory has already been injected by the time this runs.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory,
        )[CountrySelectionViewModel::class.java]
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            closeButton.setOnClickListener { dismiss() }
            recyclerViewCountries.layoutManager = LinearLayoutManager(requireContext())
            // With no previous back stack entry nothing is stored, but the dialog is still
            // dismissed.
            adapter = CountriesAdapter(viewModel.getCountries(eid)) { country ->
                findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                    set(SELECTED_COUNTRY, country)
                }
                dismiss()
            }
            recyclerViewCountries.adapter = adapter
        }
        setupSearchView()
    }

    fun setupSearchView() {
        binding?.searchView?.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?) = filterCountries(query)
                override fun onQueryTextChange(newText: String?) = filterCountries(newText)
            })
        }
    }

    /**
     * Returns false for a null query and true otherwise. Index 0 is always excluded, so an empty
     * query, which every name contains, shows all countries but the first. For example, four
     * countries become three after the search text is cleared.
     */
    private fun filterCountries(query: String?) = query?.let {
        val countries = viewModel.getCountries(eid)
            .filterIndexed { i, country ->
                i != 0 && getString(country.titleStringId).contains(it, ignoreCase = true)
            }
            .toTypedArray()
        binding?.noResultsFoundContainer?.visibility = if (countries.isNotEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        adapter.submitData(countries)
        true
    } ?: false

    override fun onStart() {
        super.onStart()
        // Sized here because super.onStart has shown the dialog, so its window exists. The dialog
        // fills the width and its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    // The argument holds the EID ordinal; a negative value means no EID.
    val eid: EID? by lazy {
        // Absent arguments give null, and an absent key also gives null through getInt's -1
        // default. A stored 5 with only 3 EID values throws instead of being clamped.
        arguments?.let { args ->
            val key = H.a(762)
            val position = args.getInt(key, -1)
            val values = EID.values()
            if (position >= 0) {
                if (position >= values.size) {
                    throw IndexOutOfBoundsException(
                        "The extra[$key] value is $position, but enum ${EID::class.java} have only ${values.size} values."
                    )
                }
                values[position]
            } else {
                null
            }
        }
    }

    companion object {

        private const val SELECTED_COUNTRY = "SELECTED_COUNTRY"
    }
}
