/*
 * Runs the one-time-password entry step of onboarding. It takes three view models from the
 * activity, sets up the OTP view model with a country read from the fragment arguments, and shows
 * a Compose screen inside the inflated layout. Once the view exists, it starts auto-login and
 * subscribes to the view model's LiveData. Errors go to the shared error view model, successful
 * auth results go to the shared auth view model, and submissions lead to the code-verification
 * destination. Events are read through getEventNotHandled, and any null result is ignored.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp

import com.pelreza.utils.Event
import com.pelreza.presentation.features.authentication.AuthEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.databinding.FragmentOtpAuthBinding
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.otp.compose.OtpInitScreen
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.putEnum
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import strings.StringTable

class OtpAuthFragment : DaggerFragment(R.layout.fragment_otp_auth) {

    private lateinit var errorViewModel: ErrorViewModel
    private lateinit var authViewModel: AuthViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OtpAuthViewModel
    @Inject
    lateinit var logger: Logger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        val factory = viewModelFactory
        // All three come from the activity's ViewModelProvider, so other fragments of the same
        // activity share these instances and they outlive this fragment's view.
        errorViewModel = ViewModelProvider(activity, factory).get(ErrorViewModel::class.java)
        authViewModel = ViewModelProvider(activity, factory).get(AuthViewModel::class.java)
        viewModel = ViewModelProvider(activity, factory).get(OtpAuthViewModel::class.java).apply {
            val authAction = arguments?.getBoolean("ARG_AUTH_ACTION", true) ?: false
            // The country is passed as the ordinal of EIDCountryRelation
            val eidCountry = arguments?.let { args ->
                val index = args.getInt("ARG_EID_COUNTRY", -1)
                // ARG_EID_COUNTRY holds an ordinal. A missing key gives -1 and therefore no
                // relation. With three enum values, 2 maps to relations[2], and 3 throws the
                // exception below.
                val relations = EIDCountryRelation.values()
                val relation = if (index < 0) {
                    null
                } else {
                    if (index >= relations.size) {
                        throw IndexOutOfBoundsException(
                            "The extra[ARG_EID_COUNTRY] value is $index, but enum " +
                                "${EIDCountryRelation::class.java} have only ${relations.size} values."
                        )
                    }
                    relations[index]
                }
                relation?.country
            }
            // authAction is true when the key is absent but arguments exist, and false when there
            // are no arguments at all.
            setupCountry(authAction, eidCountry!!)
        }

        return inflater.inflate(R.layout.fragment_otp_auth, container, false).also { view ->
            FragmentOtpAuthBinding.bind(view).let { binding ->
                binding.composeView.apply {
                    logger.d("OtpAuthFragment", "setting up composeView")
                    // Disposal follows the view tree's lifecycle owner, so the composition is
                    // released when the fragment's view is destroyed, not merely when the
                    // ComposeView detaches.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        OtpInitScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        autoLogin()
        // Both subscriptions use viewLifecycleOwner, so they stop when this view is destroyed.
        observeEvents()
    }

    private fun observeEvents() {
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { event ->
            event.getEventNotHandled()?.let { errorData ->
                errorViewModel.showError(errorData)
            }
        })
        // A destination further along the stack can hand back a message through this entry's
        // SavedStateHandle under ARG_ERROR. Removing the key after showing it keeps the same
        // message from being shown again later.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("ARG_ERROR")
            ?.observe(viewLifecycleOwner) { errorMessage ->
                errorViewModel.showError(errorMessage!!)
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("ARG_ERROR")
            }

        viewModel.otpAuthSubmitted.observe(viewLifecycleOwner, Observer { event ->
            if (event.getEventNotHandled() != null && isAdded) {
                hideKeyboard()

                navigateToVerifyCode()
            }
        })

        viewModel.authEvent.observe(viewLifecycleOwner, Observer { event ->
            val resource = event.getEventNotHandled()

            if (resource is Resource.Success) {
                hideKeyboard()

                // Only Success is acted on, and its payload is cast to AuthEvent, so any other
                // payload type throws ClassCastException.
                authViewModel.setAuthEvent(resource.data as AuthEvent)
            }
        })
    }

    fun autoLogin() {
        // ARG_AUTO_LOGIN counts as false when it or the whole arguments bundle is missing.
        viewModel.autoLogin(arguments?.getBoolean("ARG_AUTO_LOGIN", false) ?: false).observe(viewLifecycleOwner) { event ->
            if ((event as? Event<*>)?.getEventNotHandled() != null) {
                requireArguments().remove(StringTable.a(1101))
            }
        }
    }

    fun navigateToVerifyCode() {
        if (!isAdded) {
            return
        }

        findNavController().navigate(
            R.id.actionShowOtpVerification,
            Bundle().also { bundle ->
                arguments?.let {
                    // When arguments exist, ARG_IS_EMAIL is always true. Without arguments, the
                    // destination gets an empty bundle.
                    bundle.putBoolean("ARG_IS_EMAIL", true)
                    val index = it.getInt("ARG_EID_COUNTRY", -1)
                    val relations = EIDCountryRelation.values()
                    val relation = if (index < 0) {
                        null
                    } else {
                        if (index >= relations.size) {
                            throw IndexOutOfBoundsException(
                                "The extra[ARG_EID_COUNTRY] value is $index, but enum " +
                                    "${EIDCountryRelation::class.java} have only ${relations.size} values."
                            )
                        }
                        relations[index]
                    }
                    // The country is put under ARG_COUNTRY only when the ordinal is valid, so a
                    // missing ARG_EID_COUNTRY leaves that key out.
                    relation?.let { eidCountry ->
                        bundle.putEnum("ARG_COUNTRY", eidCountry)
                    }
                }
            }
        )
    }

    companion object
}
