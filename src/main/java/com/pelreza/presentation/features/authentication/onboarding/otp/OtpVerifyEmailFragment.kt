/*
 * Hosts a Compose screen for verifying an OTP email inside a view-based fragment layout, and turns
 * the view model's one-shot events into app-level actions. onCreateView fetches three view models
 * from an activity-scoped provider before any view work, and onViewCreated then binds the layout,
 * sets the Compose content and starts observing. Error messages go to the shared ErrorViewModel.
 * Successful auth results go to AuthViewModel. Cancellation closes the keyboard and navigates up.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp

import com.pelreza.presentation.features.authentication.AuthEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.databinding.FragmentOtpVerificationBinding
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.otp.compose.OtpVerifyEmailScreen
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OtpVerifyEmailFragment() : DaggerFragment(R.layout.fragment_otp_verification) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OtpAuthViewModel
    private lateinit var errorViewModel: ErrorViewModel
    private lateinit var authViewModel: AuthViewModel

    @Inject
    lateinit var logger: Logger

    private var _binding: FragmentOtpVerificationBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // The provider is keyed to the activity, so these instances are shared with any other
        // fragment of the same activity that asks for the same classes.
        val appVm = ViewModelProvider(requireActivity(), viewModelFactory)
        errorViewModel = appVm[ErrorViewModel::class.java]
        authViewModel = appVm[AuthViewModel::class.java]

        viewModel = appVm[OtpAuthViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOtpVerificationBinding.bind(view)
        setupViews()
        observeEvents()
    }

    private fun setupViews() {
        binding.composeView.apply {
            logger.d(TAG, "setting up composeView")
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // with the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                OtpVerifyEmailScreen(viewModel)
            }
        }
    }

    private fun observeEvents() {
        with(viewModel) {
            errorMessage.observe(viewLifecycleOwner) {
                // Only a non-null eventNotHandled value reaches the error view model.
                it.eventNotHandled?.let { errorViewModel.showError(it) }
            }
            authEvent.observe(viewLifecycleOwner) {
                it.eventNotHandled?.let { authResource ->
                    if (authResource is Resource.Success) {
                        this@OtpVerifyEmailFragment.hideKeyboard()
                        authViewModel.setAuthEvent(authResource.data as AuthEvent)
                    }
                }
            }
            cancelled.observe(viewLifecycleOwner) {
                if (it.eventNotHandled != null) {
                    this@OtpVerifyEmailFragment.hideKeyboard()
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the fragment holds no destroyed views while it lives
        // on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        private const val TAG = "OtpVerifyFragment"
    }
}
