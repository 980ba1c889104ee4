/*
 * Shows the terms of service in a web view loaded from a string-resource URL. The back button is
 * routed to the activity-scoped SignUpViewModel, which hides the terms screen instead of
 * navigating back.
 */
package com.pelreza.presentation.features.authentication.sign_up.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.pelreza.R
import com.pelreza.databinding.WebInformationFragmentBinding
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TermOfServiceFragment : DaggerFragment(R.layout.web_information_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: WebInformationFragmentBinding = WebInformationFragmentBinding.bind(view)

        binding.webInformationFragmentWebView.loadUrl(getString(R.string.terms_of_service_url))

        // Activity scope gives the same SignUpViewModel instance used by the rest of the sign-up
        // flow.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SignUpViewModel::class.java)

        // The callback is tied to the view lifecycle, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.hideTermAndService()
            }
        })
    }
}
