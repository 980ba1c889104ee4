/*
 * Hosts the Smart-ID / Audkenni sign-in screen as a Compose view inside a fragment and sends it on
 * to the verify-code screen. It reads the ARG_ bundle arguments to set up the shared
 * DigitalIdAuthViewModel in a fixed order: autoLogin, then init, then selectCountry. Two paths
 * lead on to the next screen. One is the manual showVerifyCodeScreen event; the other is the
 * auto-login LiveData. Both end in navigateToVerifyCode, which packs the view model's login flag,
 * request and country into the next destination's arguments.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.pelreza.R
import com.pelreza.putEnum
import com.pelreza.data.network.login.AuthVerifyCodeRequest
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.databinding.FragmentSmartIdAuthBinding
import com.pelreza.presentation.features.app_update.AppUpdater
import com.pelreza.presentation.features.authentication.intro.compose.screens.SmartIdAuthScreen
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.utils.logger.Logger

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class DigitalIdAuthFragment : DaggerFragment(R.layout.fragment_smart_id_auth) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    lateinit var viewModel: DigitalIdAuthViewModel

    lateinit var errorViewModel: ErrorViewModel

    /**
     * This runs on every resume, so a pending update is checked again whenever the screen comes
     * back to the foreground. Results arrive through activityResultLauncher, whose callback does
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        AppUpdater(requireActivity()).checkUpdateProgress(
            updateType = 1,
            launcher = activityResultLauncher
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models come from the activity's ViewModelProvider. They are therefore shared
        // with other fragments of the same activity and outlive this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            DigitalIdAuthViewModel::class.java
        )
        errorViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ErrorViewModel::class.java
        )

        val view = inflater.inflate(R.layout.fragment_smart_id_auth, container, false)
        val binding = FragmentSmartIdAuthBinding.bind(view)

        val composeView = binding.composeView
        logger.d(TAG, "setting up composeView")
        // Ties disposal of the composition to the view's lifecycle owner, so Compose state is
        // released when the fragment's view is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            SmartIdAuthScreen(viewModel)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the manual path: it fires when the view model's authenticate publishes a
        // request.
        viewModel.showVerifyCodeScreen.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { request ->
                navigateToVerifyCode(request)
            }
        }

        // The ARG_AUTO_LOGIN key is removed after auto-login navigates, so a later recreation
        // reads the default, false.
        val autoLogin = requireArguments().getBoolean("ARG_AUTO_LOGIN")
        val autoLoginCountryIndex = requireArguments().getInt("ARG_EID_COUNTRY", -1)
        val autoLoginCountryRelations = EIDCountryRelation.values()
        // Maps the argument's index to an enum constant. An absent argument reads as -1 and gives
        // null. Index 0 gives EIDCountryRelation.values()[0]. Any index equal to or above the
        // constant count throws IndexOutOfBoundsException. The same mapping repeats below for init
        // and for selectCountry.
        val eidCountryRelation = if (autoLoginCountryIndex < 0) {
            null
        } else {
            if (autoLoginCountryIndex >= autoLoginCountryRelations.size) {
                throw IndexOutOfBoundsException(
                    "The extra[ARG_EID_COUNTRY] value is $autoLoginCountryIndex, but enum " +
                        "${EIDCountryRelation::class.java} have only ${autoLoginCountryRelations.size} values."
                )
            }
            autoLoginCountryRelations[autoLoginCountryIndex]
        }
        // Called before init, so the eID relation is already set. The returned LiveData only emits
        // once the country LiveData gets a value, which init or selectCountry below supply.
        viewModel.autoLogin(autoLogin, eidCountryRelation!!).observe(
            viewLifecycleOwner
        ) { event ->
            event?.eventNotHandled?.let { request ->
                requireArguments().remove("ARG_AUTO_LOGIN") // login only once
                navigateToVerifyCode(request)
            }
        }

        // A later destination writes an error string into this back stack entry's
        // SavedStateHandle. The personal code field is shown again, the connection error is shown
        // as a warning and any other text as an error. The key is then removed so the same error
        // is not delivered twice.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("ARG_ERROR")
            ?.observe(
                viewLifecycleOwner
            ) { errorString ->
                viewModel.showForcePersonalCode()
                if (errorString == getString(R.string.error_can_not_connect_to_server)) {
                    errorViewModel.showWarning(errorString)
                } else {
                    errorViewModel.showError(errorString)
                }
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("ARG_ERROR")
            }

        val initCountryIndex = requireArguments().getInt("ARG_EID_COUNTRY", -1)
        val initCountryRelations = EIDCountryRelation.values()
        val initCountryRelation = if (initCountryIndex < 0) {
            null
        } else {
            if (initCountryIndex >= initCountryRelations.size) {
                throw IndexOutOfBoundsException(
                    "The extra[ARG_EID_COUNTRY] value is $initCountryIndex, but enum " +
                        "${EIDCountryRelation::class.java} have only ${initCountryRelations.size} values."
                )
            }
            initCountryRelations[initCountryIndex]
        }
        // When ARG_AUTH_ACTION is absent it defaults to true, which makes init choose the login
        // titles rather than the register ones.
        viewModel.init(
            requireArguments().getBoolean("ARG_AUTH_ACTION", true),
            initCountryRelation!!
        )

        val selectedCountryIndex = requireArguments().getInt("ARG_EID_COUNTRY", -1)
        val selectedCountryRelations = EIDCountryRelation.values()
        val selectedCountryRelation = if (selectedCountryIndex < 0) {
            null
        } else {
            if (selectedCountryIndex >= selectedCountryRelations.size) {
                throw IndexOutOfBoundsException(
                    "The extra[ARG_EID_COUNTRY] value is $selectedCountryIndex, but enum " +
                        "${EIDCountryRelation::class.java} have only ${selectedCountryRelations.size} values."
                )
            }
            selectedCountryRelations[selectedCountryIndex]
        }
        // Runs after init, so this country replaces any country that init restored from the login
        // database. A null country leaves the view model unchanged.
        selectedCountryRelation?.country?.let {
            viewModel.selectCountry(
                it
            )
        }
    }

    //region check update callback
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }
    //endregion

    fun navigateToVerifyCode(request: AuthVerifyCodeRequest) {
        // The destination check skips navigation once this fragment is no longer current. This
        // matters because the Navigation component rejects an action started from a destination
        // that does not define it.
        findNavController().currentDestination?.id?.let {
            if (it == R.id.smartIdAuthFragment) {
                findNavController().navigate(
                    R.id.actionShowVerifyCodeScreen,
                    Bundle().apply {
                        // Requires init to have set isLogin and a country to be selected;
                        // otherwise the !! throws.
                        putBoolean("ARG_AUTH_ACTION", viewModel.isLogin.value!!)
                        putInt("ARG_DESCRIPTION", R.string.verification_code_view_controller_info_PIN1)
                        putParcelable("ARG_REQUEST", request)
                        putEnum("ARG_EID_COUNTRY", viewModel.country.value!!)
                    },
                )
            }
        }
    }

    companion object {
        private const val TAG = "DigitalIdAuthFragment"
    }
}
