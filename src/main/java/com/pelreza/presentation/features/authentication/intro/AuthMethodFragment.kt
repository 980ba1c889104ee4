/*
 * Shows the list of authentication methods for a country and routes the user's pick. onCreateView
 * takes three view models from an activity-scoped provider, hands the country from the fragment
 * arguments to AuthIntroViewModel and hosts AuthMethodScreen in a ComposeView. When a method is
 * picked, openAuthScreen either raises a biometrics event on the shared AuthViewModel or navigates
 * to that method's destination. The navigation carries the login flag, the chosen relation and,
 * for an SSO login, the user's country. Both view model fields must be set in onCreateView before
 * openAuthScreen can run.
 */
package com.pelreza.presentation.features.authentication.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.data.repository.e_id.EID
import com.pelreza.databinding.FragmentAuthMethodBinding
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.intro.compose.screens.AuthMethodScreen
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import com.pelreza.putEnum
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AuthMethodFragment : DaggerFragment(R.layout.fragment_auth_method) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var logger: Logger

    lateinit var viewModel: AuthIntroViewModel
    lateinit var authViewModel: AuthViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so these view models are the same instances other fragments of
        // that activity get.
        val viewModelProvider = ViewModelProvider(requireActivity(), viewModelFactory)
        authViewModel = viewModelProvider[AuthViewModel::class.java]

        with(viewModelProvider[AuthIntroViewModel::class.java]) {
            // Passes null when there are no arguments. Otherwise the stored int is an ordinal: 0
            // gives the first Country, and a value equal to countries.size throws.
            onCountrySelected(
                arguments?.let { args ->
                    // The country is passed as its ordinal, -1 meaning none
                    val index = args.getInt(ARG_COUNTRY, -1)
                    val countries = Country.values()
                    // A missing key reads as the default -1, so an absent country and an explicit
                    // -1 both select none.
                    if (index < 0) {
                        null
                    } else if (index >= countries.size) {
                        throw IndexOutOfBoundsException(
                            "The extra[$ARG_COUNTRY] value is $index, but enum ${Country::class.java} have only ${countries.size} values."
                        )
                    } else {
                        countries[index]
                    }
                }
            )
            // Assigned before setContent, because both the composable and openAuthScreen read this
            // lateinit field.
            viewModel = this
        }

        viewModelProvider[ToolbarViewModel::class.java].apply {
            setVisible(true)
            // The activity is null once the fragment is detached, and then the click does nothing.
            setLeftIconClick { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        return inflater.inflate(R.layout.fragment_auth_method, container, false)
            .also { view ->
                FragmentAuthMethodBinding.bind(view).composeView.apply {
                    logger.d(TAG, "setting up composeView")
                    // Ties disposal of the composition to the fragment's view lifecycle rather
                    // than the fragment's own.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        AuthMethodScreen(
                            model = viewModel,
                            authViewModel = authViewModel,
                            onMethodSelected = ::openAuthScreen,
                        )
                    }
                }
            }
    }

    /**
     * Called by AuthMethodScreen with the chosen method.
     */
    fun openAuthScreen(eIDCountry: EIDCountryRelation) {
        when (eIDCountry) {
            EIDCountryRelation.Biometrics -> {
                authViewModel.setAuthEvent(AuthEvent.Biometrics)
                // Biometrics does not navigate. It only records the login flag in this fragment's
                // own arguments. The !! throws if isLogin has no value yet.
                arguments?.putBoolean(ARG_AUTH_ACTION, viewModel.isLogin.value!!)
            }
            else -> eIDCountry.getEID()?.let {
                // Guards against navigating twice, for example after a double tap, or from a
                // destination that lacks this action. navigate would throw in that case.
                if (isAdded && findNavController().currentDestination?.id == R.id.authMethodFragment) {
                    val isLogin = viewModel.isLogin.value!!
                    findNavController().navigate(
                        it.getAction(),
                        Bundle().apply {
                            putEnum(ARG_EID_COUNTRY, eIDCountry)
                            putBoolean(ARG_AUTH_ACTION, isLogin)
                            // The user's country is added only for an SSO login. Registration and
                            // other methods omit it.
                            if (it == EID.SSO && isLogin) {
                                putEnum(ARG_USER_COUNTRY, viewModel.selectedCountry)
                            }
                        },
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "AuthMethodFragment"
        const val ARG_COUNTRY = "ARG_COUNTRY"
        const val ARG_AUTH_ACTION = "ARG_AUTH_ACTION"
        const val ARG_EID_COUNTRY = "ARG_EID_COUNTRY"
        const val ARG_USER_COUNTRY = "ARG_USER_COUNTRY"
    }

}
