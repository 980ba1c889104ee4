/*
 * Hosts a Compose verification-code screen inside a fragment view and connects it to two view
 * models shared at activity scope. onCreateView creates both view models and sets the Compose
 * content. onViewCreated then registers back handling, observes the result and cancelled streams,
 * and last passes the decoded arguments to viewModel.init. Each unhandled result becomes either an
 * AuthEvent on AuthViewModel or a navigate-up that leaves an error message for the previous
 * screen. Back presses go through cancelAndClose to viewModel.cancel, and the screen closes only
 * when the cancelled stream emits an unhandled event.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.data.network.login.AuthVerifyCodeRequest
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.e_id.EID
import com.pelreza.databinding.FragmentEidVerificationCodeBinding
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.verify_code.compose.VerifyCodeScreen
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class VerifyCodeFragment : DaggerFragment(R.layout.fragment_eid_verification_code) {

    companion object {
        private const val TAG = "VerifyCodeFragment"
        private const val ARG_ERROR = "ARG_ERROR"
        private const val ARG_AUTH_ACTION = "ARG_AUTH_ACTION"
        private const val ARG_REQUEST = "ARG_REQUEST"
        private const val ARG_EID_COUNTRY = "ARG_EID_COUNTRY"
        private const val ARG_EID = "ARG_EID"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private lateinit var viewModel: VerifyCodeViewModel
    private lateinit var authViewModel: AuthViewModel

    /**
     * Enabled from the start, so while the view lifecycle is active every back press goes to
     * cancelAndClose instead of the default pop.
     */
    private val callback = object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            cancelAndClose()
        }
    }

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        // The provider is scoped to the activity, so both view models outlive this fragment and
        // are shared with other fragments of the same activity. They must be assigned here, before
        // onViewCreated reads them.
        val provider = ViewModelProvider(activity, viewModelFactory)
        viewModel = provider[VerifyCodeViewModel::class.java]
        authViewModel = provider[AuthViewModel::class.java]
        val view = inflater.inflate(R.layout.fragment_eid_verification_code, container, false)

        val binding = FragmentEidVerificationCodeBinding.bind(view)

        // Disposes the composition when the view tree lifecycle is destroyed, so it follows the
        // fragment's view rather than the fragment itself.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        logger.d(TAG, "setting up composeView")
        binding.composeView.setContent {
            // Falls back to the default info string when the description argument is absent; if
            // there are no arguments at all, null is passed.
            VerifyCodeScreen(
                viewModel,
                arguments?.getInt(ARG_DESCRIPTION, R.string.verification_code_view_controller_info)
            )
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner so the callback is removed with the view and is
        // not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Observe viewModel state
        viewModel.result.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { resource ->
                when (resource) {
                    is ForceAppUpdateError -> {
                        authViewModel.setAuthEvent(
                            AuthEvent.AppUpdateError(
                                viewModel.isLogin,
                                resource.message
                            )
                        )
                    }
                    is Resource.Error.NonRecoverableError -> {
                        // The message is written into the previous entry's savedStateHandle before
                        // navigateUp so that screen can read it under ARG_ERROR. With no previous
                        // entry the message is dropped, but navigation still runs.
                        findNavController().apply {
                            previousBackStackEntry?.savedStateHandle?.set(ARG_ERROR, resource.errorMessage)
                        }.navigateUp()
                    }
                    is Resource.Error.RecoverableError -> {
                    }
                    Resource.InProgress -> {
                    }
                    is Resource.Success -> {
                        // Throws ClassCastException if the success payload is not an AuthEvent.
                        authViewModel.setAuthEvent(resource.data as AuthEvent)
                    }
                }
            }
        }

        viewModel.cancelled.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                findNavController().navigateUp()
            }
        }

        // Set before init so the view model already has the localized label when it starts.
        viewModel.timeLeftText = getString(R.string.verification_code_view_controller_time_remaining)

        arguments?.let {
            val isAuth = it.getBoolean(ARG_AUTH_ACTION, true)
            // From API 33 the typed getParcelable is used; older versions fall back to the untyped
            // call, where the safe cast yields null for a value of the wrong type.
            val request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(ARG_REQUEST, AuthVerifyCodeRequest::class.java)
            else
                it.getParcelable<Parcelable>(ARG_REQUEST) as? AuthVerifyCodeRequest

            // An ordinal of -1 means no country was passed and gives null. With three constants,
            // ordinal 2 gives the third constant and ordinal 3 throws.
            val countryOrdinal = it.getInt(ARG_EID_COUNTRY, -1)
            val enumConstants = Country.values()
            val country = if (countryOrdinal < 0) {
                null
            } else {
                if (countryOrdinal >= enumConstants.size) {
                    throw IndexOutOfBoundsException(
                        "The extra[ARG_EID_COUNTRY] value is $countryOrdinal, but enum ${Country::class.java} have only ${enumConstants.size} values."
                    )
                }
                enumConstants[countryOrdinal]
            }

            // Uses the same ordinal decoding as country: a negative value gives null and an
            // out-of-range value throws.
            val eIdOrdinal = it.getInt(ARG_EID, -1)
            val eIdEnumConstants = EID.values()
            val eId = if (eIdOrdinal < 0) {
                null
            } else {
                if (eIdOrdinal >= eIdEnumConstants.size) {
                    throw IndexOutOfBoundsException(
                        "The extra[ARG_EID] value is $eIdOrdinal, but enum ${EID::class.java} have only ${eIdEnumConstants.size} values."
                    )
                }
                eIdEnumConstants[eIdOrdinal]
            }

            // Only called when arguments exist; without them the view model is never initialised
            // here.
            viewModel.init(isAuth, request, country, eId)
        }
    }
    // endregion

    fun cancelAndClose() {
        // Closing is not done directly here; the cancelled observer navigates up once the view
        // model emits.
        viewModel.cancel()
    }
}
