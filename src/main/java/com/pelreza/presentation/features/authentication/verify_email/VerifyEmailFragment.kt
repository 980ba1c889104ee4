/*
 * Shows the email-verification screen as a Compose view inside an inflated view binding, and
 * connects it to three view models made by the injected factory. VerifyEmailViewModel is scoped to
 * this fragment. ErrorViewModel and AuthViewModel are scoped to the activity, so errors, auth
 * events and the resend timer go through instances the activity's other fragments also get. Input
 * comes from the activation URL argument and from results other screens write to this back stack
 * entry's saved state handle. Output leaves as auth events, error or warning messages and
 * navigation. onCreate must assign the lateinit view models before onViewCreated uses them.
 */
package com.pelreza.presentation.features.authentication.verify_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.databinding.FragmentVerifyEmailBinding
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.verify_email.compose.VerifyEmailScreen
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.utils.openMailbox
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class VerifyEmailFragment : DaggerFragment(R.layout.fragment_verify_email) {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentVerifyEmailBinding? = null

    private lateinit var viewModel: VerifyEmailViewModel
    private lateinit var errorViewModel: ErrorViewModel
    private lateinit var authViewModel: AuthViewModel
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = viewModelFactory
        errorViewModel = ViewModelProvider(requireActivity(), factory)[ErrorViewModel::class.java]
        // Scoped to this fragment, unlike the two activity-scoped view models around it.
        viewModel = ViewModelProvider(this, factory)[VerifyEmailViewModel::class.java]
        authViewModel = ViewModelProvider(requireActivity(), factory)[AuthViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            logger.d(TAG, "===>>> setting up composeView $viewModel")

            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // ComposeView being detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { VerifyEmailScreen(
                viewModel = viewModel,
                onOpenMail = { openMailBox() },
                onAccountChange = { token ->
                    findNavController().navigate(
                        R.id.switchAccountFragment,
                        Bundle().apply {
                            // The switch-account destination must read the token under this same
                            // key.
                            putString("ARG_TOKEN", token)
                        }
                    )
                },
                onEditEmail = {
                    findNavController().navigate(R.id.action_verifyEmailFragment_to_editEmailFragment)
                },
                onResend = { authViewModel.sendEmail() }
            ) }
        }

        arguments?.let {
            // A missing key passes null to setActivateUrl; if there are no arguments at all, the
            // call is skipped.
            viewModel.setActivateUrl(it.getString("ARG_ACTIVATE_URL"))
        }

        // Handle results passed back through the saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<String>("ARG_ERROR")
                .observe(viewLifecycleOwner) { errorMessage ->
                    if (errorMessage != null) {
                        errorViewModel.showError(errorMessage)
                        // Clearing the value stops a later observer on this entry from showing the
                        // same error again, since LiveData hands its latest value to each new
                        // observer.
                        set<String>("ARG_ERROR", null)
                    }
                }

            // Unlike ARG_ERROR, this value is never cleared, so updateEmail receives it again with
            // each new view lifecycle.
            getLiveData<String>("ARG_UPDATED_EMAIL")
                .observe(viewLifecycleOwner) { updatedEmail ->
                    viewModel.updateEmail(updatedEmail)
                }
        }

        observeEvents()
        // Runs on every view creation; the timer's progress and remaining time reach this screen
        // through the observers registered in observeEvents.
        authViewModel.runResendTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment instance may stay on the back stack.
        _binding = null
    }

    fun onBackClicked() = viewModel.logout()

    fun toggleDrawer() = viewModel.toggleDrawer()

    fun openMailBox() {
        requireActivity().openMailbox(
            chooserTitle = getString(R.string.email_open_email),
            onError = {
                errorViewModel.showWarning(getString(R.string.error_no_email_clients_found))
            }
        )
    }

    private fun observeEvents() {
        // Only a non-null eventNotHandled value is forwarded to the shared AuthViewModel.
        viewModel.showIntroScreen.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { authViewModel.setAuthEvent(it) }
        }

        viewModel.emailActivated.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { email ->
                authViewModel.setAuthEvent(AuthEvent.StartMainScreen.Successful(email))
            }
        }

        viewModel.message.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { data ->
                errorViewModel.showError(data)
            }
        }

        // Copies the activity-scoped timer state into this fragment's view model, which is the one
        // VerifyEmailScreen is given.
        authViewModel.timerInProgress.observe(viewLifecycleOwner) { inProgress ->
            viewModel.updateTimerState(isTimerInProgress = inProgress)
        }

        authViewModel.remainingTime.observe(viewLifecycleOwner) { remainingTime ->
            viewModel.updateTimerText(text = remainingTime)
        }
    }

    companion object {
        private const val TAG = "VerifyEmailFragment"
    }
}
