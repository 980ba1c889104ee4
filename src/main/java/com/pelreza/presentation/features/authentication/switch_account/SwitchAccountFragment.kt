/*
 * Runs the account-switch step. It takes a registration payload, a token and an optional
 * activation URL from its arguments, passes them to an activity-scoped SwitchAccountViewModel and
 * starts the switch. Successful outcomes are forwarded to the shared AuthViewModel, while plain
 * errors are handed to the previous back-stack entry before navigating up.
 */
package com.pelreza.presentation.features.authentication.switch_account

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SwitchAccountFragment : DaggerFragment(R.layout.fragment_switch_account) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SwitchAccountViewModel
    lateinit var authViewModel: AuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Scoping to the activity means these ViewModels are shared with the activity's other
        // screens, so the AuthViewModel that receives events here is the same instance the rest of
        // the auth flow observes.
        ViewModelProvider(requireActivity(), viewModelFactory).apply {
            get(ToolbarViewModel::class.java).setVisible(false)
            viewModel = get(SwitchAccountViewModel::class.java)
            authViewModel = get(AuthViewModel::class.java)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.result.observe(viewLifecycleOwner) { event ->
            event.getEventNotHandled()?.let { authViewModel.setAuthEvent(it) }
        }
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getEventNotHandled()?.let {
                // Hand the error back to the previous screen before leaving
                val navController = findNavController()
                // The previous screen reads this message under ARG_ERROR from its own
                // savedStateHandle. If there is no previous entry, the message is dropped, but
                // navigateUp still runs.
                navController.previousBackStackEntry?.savedStateHandle?.set(ARG_ERROR, it)
                navController.navigateUp()
            }
        }

        val arguments = requireArguments()

        // registerData must be set before switchAccount. A missing or empty token makes
        // switchAccount call handleError at once, and handleError reads registerData to decide
        // between a register event and a plain error.
        viewModel.registerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARG_REGISTER_DATA, CheckLoginStatusResponse::class.java)
        } else {
            arguments.getParcelable(ARG_REGISTER_DATA) as? CheckLoginStatusResponse
        }
        viewModel.switchAccount(arguments.getString(ARG_TOKEN))
        viewModel.activationUrl = arguments.getString(ARG_ACTIVATE_URL)
    }

    companion object {
        const val ARG_REGISTER_DATA = "ARG_REGISTER_DATA"
        const val ARG_TOKEN = "ARG_TOKEN"
        const val ARG_ACTIVATE_URL = "ARG_ACTIVATE_URL"
        const val ARG_ERROR = "ARG_ERROR"
    }
}
