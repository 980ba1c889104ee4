/*
 * Hosts the mobile-ID sign-in form as a Compose screen driven by MobileIdAuthViewModel, and turns
 * the view model's request events into navigation to the verify-code screen. onCreateView creates
 * the view models and the Compose content. onViewCreated then starts observing events, handles an
 * error string passed back through the back-stack saved state, and reads the arguments to call
 * viewModel.init. Navigation fires either when the form submits a request or, when ARG_AUTO_LOGIN
 * is set, when stored login data arrives.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.data.network.login.AuthVerifyCodeRequest
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.databinding.FragmentMobileIdAuthBinding
import com.pelreza.presentation.features.authentication.intro.compose.screens.MobileIdAuthScreen
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.putEnum
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import app.strings.j_2

class MobileIdAuthFragment : DaggerFragment(R.layout.fragment_mobile_id_auth) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var logger: Logger

    lateinit var viewModel: MobileIdAuthViewModel

    lateinit var errorViewModel: ErrorViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The error view model is scoped to the activity, so other fragments share it;
        // MobileIdAuthViewModel is scoped to this fragment alone.
        val eventViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MobileIdAuthViewModel::class.java)
        errorViewModel = eventViewModel.get(ErrorViewModel::class.java)
        // attachToRoot is false because the fragment manager attaches the view that is returned.
        val view = inflater.inflate(R.layout.fragment_mobile_id_auth, container, false)
        val binding = FragmentMobileIdAuthBinding.bind(view)
        binding.composeView.apply {
            logger.d("MobileIdAuthFragment", "setting up composeView")
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                MobileIdAuthScreen(model = viewModel)
            }
        }
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()

        // Another destination may set ARG_ERROR before popping back here. A connection failure
        // shows as a warning, and any other value shows as an error, with the unknown-error text
        // used for null. The personal-code field is then forced visible. The key is removed so the
        // same error is not delivered again.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<String?>("ARG_ERROR").observe(viewLifecycleOwner) {
                if (it == getString(R.string.error_can_not_connect_to_server)) {
                    errorViewModel.showWarning(it)
                } else {
                    errorViewModel.showError(it ?: getString(R.string.error_unknown))
                }
                viewModel.forceShowPersonalCode()
                handle.remove<String>("ARG_ERROR")
            }
        }
        arguments?.let { args ->
            val isLogin: Boolean = args.getBoolean("ARG_AUTH_ACTION", true)
            // The country relation is passed as the enum's ordinal; -1 means none
            val ordinal = args.getInt("ARG_EID_COUNTRY", -1)
            val relations = EIDCountryRelation.values()
            // With the -1 default, the relation is null and the view model falls back to the
            // mobile-ID relation. An ordinal equal to or above the entry count throws.
            val countryRelation: EIDCountryRelation? = when {
                ordinal < 0 -> null
                ordinal >= relations.size -> throw IndexOutOfBoundsException(
                    "The extra[ARG_EID_COUNTRY] value is $ordinal, but enum " +
                        "${EIDCountryRelation::class.java} have only ${relations.size} values."
                )
                else -> relations[ordinal]
            }
            // init must run before any navigation, because navigateToVerifyCode reads isLogin and
            // country with !!.
            viewModel.init(isLogin, countryRelation)
        }
    }

    private fun navigateToVerifyCode(request: AuthVerifyCodeRequest) {
        // The event may arrive after the fragment is detached, and findNavController would then
        // throw.
        if (!isAdded) return
        if (findNavController().currentDestination?.id != R.id.mobileIdAuthFragment) {
            // This fragment is not the current destination so ignore the
            // navigation action.
            return
        }

        findNavController().navigate(
            resId = R.id.actionShowVerifyCodeScreen,
            args = Bundle().apply {
                putBoolean(j_2.a(3776), viewModel.isLogin.value!!)
                putInt("ARG_DESCRIPTION", R.string.verification_code_view_controller_info_sPIN1)
                putParcelable("ARG_REQUEST", request)
                putEnum("ARG_EID_COUNTRY", viewModel.country.value!!)
                // eidCountry may be null here, and putEnum receives that null as it is.
                putEnum("ARG_EID", viewModel.eidCountry.value?.getEID())
            }
        )
    }

    private fun observeEvents() {
        // Navigation runs only when eventNotHandled returns a request; a null result leaves the
        // screen in place.
        viewModel.showVerifyCodeScreen.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let { navigateToVerifyCode(it) }
        }

        // When the flag is true, stored mobile-ID login data is turned into a request. The flag is
        // removed from the arguments on first use, so a recreated view does not trigger auto-login
        // again.
        viewModel.autoLogin(
            requireArguments().getBoolean("ARG_AUTO_LOGIN", false)
        ).observe(viewLifecycleOwner) { loginData ->
            loginData?.eventNotHandled?.let {
                requireArguments().remove("ARG_AUTO_LOGIN")
                navigateToVerifyCode(it)
            }
        }
    }

    companion object
}
