/*
 * Shows the country-selection step of authentication as Compose content inside a view-based
 * fragment. The activity-scoped AuthIntroViewModel holds the chosen country and the login flag.
 * The shared AuthViewModel feeds a preselected country code and its loading state into it.
 * onCreateView sets up the toolbar, builds the screen and restores the country. onViewCreated then
 * applies the login argument and starts observing. Continuing with a country navigates to method
 * selection, passing the country and the login flag.
 */
package com.pelreza.presentation.features.authentication.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.pelreza.R
import com.pelreza.data.repository.auth.Country
import com.pelreza.databinding.FragmentAuthIntroBinding
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.intro.compose.screens.AuthCountryPreselectedScreen
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import com.pelreza.putEnum
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AuthIntroFragment : DaggerFragment(R.layout.fragment_auth_intro) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private lateinit var viewModel: AuthIntroViewModel

    private lateinit var authViewModel: AuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view models are scoped to the activity, so their state survives leaving and
        // returning to this fragment. Other fragments of the same activity get the same instances.
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = provider[AuthIntroViewModel::class.java]
        authViewModel = provider[AuthViewModel::class.java]
        provider[ToolbarViewModel::class.java].apply {
            setVisible(isVisible = true)
            setLeftIconClick { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        val view = inflater.inflate(R.layout.fragment_auth_intro, container, false)
        val binding: FragmentAuthIntroBinding = FragmentAuthIntroBinding.bind(view)

        val composeView = binding.composeView
        logger.d("AuthIntroFragment", "setting up composeView")
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The lambda is remembered against the fragment and the ComposeView, so
                // recomposition passes the same onContinue instead of a new one each time.
                val onCountrySelected: (Country) -> Unit = remember(this@AuthIntroFragment, this) {
                    {
                        if (isAdded) {
                            // The click navigates only while the fragment is attached and still on
                            // authIntroFragment. A second quick tap finds another current
                            // destination and does nothing.
                            val currentDestination = composeView.findNavController().currentDestination
                            if (currentDestination != null && currentDestination.id == R.id.authIntroFragment) {
                                composeView.findNavController().navigate(
                                    resId = R.id.actionShowMethodSelection,
                                    args = Bundle().apply {
                                        putEnum("ARG_COUNTRY", it)
                                        // isLogin starts as true and setLogin accepts only
                                        // non-null values, so the assertion holds.
                                        putBoolean("ARG_AUTH_ACTION", viewModel.isLogin.value!!)
                                    },
                                )
                            }
                        }
                    }
                }
                AuthCountryPreselectedScreen(
                    model = viewModel,
                    onContinue = onCountrySelected,
                )
            }
            // This runs before onViewCreated. The earlier pick or the last login's country is
            // therefore restored before the observers can apply a preselected code.
            viewModel.initCountry()
        }

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the login flag keeps its current value. With arguments but no key, it
        // falls back to login.
        arguments?.let { args ->
            val isLogin = args.getBoolean("ARG_AUTH_ACTION", true)
            viewModel.setLogin(isLogin)
        }
        observeEvents()
    }

    private fun observeEvents() {
        // A preselected code is ignored by savePreselectedCountryCode once any country is set.
        authViewModel.preselectedCountryCode.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { viewModel.savePreselectedCountryCode(it) }
        }
        authViewModel.countryCodeLoading.observe(viewLifecycleOwner) {
            viewModel.updateCountryCodeProgress(isVisible = it)
        }
    }

    companion object
}
