/*
 * Shows the session-expired screen in Compose and decides how a returning user either resumes or
 * leaves. The activity-scoped SessionExpiredViewModel supplies the stored eID/country relation and
 * login data. The shared AuthViewModel receives the AuthEvent values that drive the surrounding
 * auth flow. Continuing goes one of three ways: to biometric authentication when a biometric
 * account exists, to a biometrics permission dialog that is offered only once, or to a rebuilt
 * navigation path into the chosen eID login. Cancelling or pressing back clears the background
 * timestamp, logs out and returns to the intro.
 */
package com.pelreza.presentation.features.authentication.session_expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.data.repository.e_id.EID
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.BiometricAuthenticator
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.putEnum
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SessionExpiredFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var logger: Logger
    @Inject lateinit var biometricAuthenticator: BiometricAuthenticator

    lateinit var viewModel: SessionExpiredViewModel
    lateinit var authViewModel: AuthViewModel

    private var biometricsPermissionDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both view models come from the activity's store, so this fragment shares them with other
        // fragments of the same activity instead of creating its own.
        val viewModelProvider = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = viewModelProvider.get(SessionExpiredViewModel::class.java)
        authViewModel = viewModelProvider.get(AuthViewModel::class.java)

        return ComposeView(requireContext()).apply {
            logger.d("SessionExpiredFragment", "setting up composeView")

            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // ComposeView leaving its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                SessionExpiredScreen(
                    viewModel = viewModel,
                    onContinue = { eidCountryRelation ->
                        handleContinueClick(eidCountryRelation)
                    },
                    onCancel = {
                        goBackAndClear()
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed along with the view.
        // Because it is enabled, system back always runs goBackAndClear instead of simply popping
        // this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBackAndClear()
                }
            }
        )

        observeEvents()
    }

    override fun onDestroyView() {
        // Closes a dialog that is still open so it does not outlive the view, and drops the
        // reference that holds the old context.
        biometricsPermissionDialog?.dismiss()
        biometricsPermissionDialog = null

        super.onDestroyView()
    }

    /**
     * The timestamp is cleared and the session ended before the intro event is sent, so the intro
     * opens with no session left.
     */
    fun goBackAndClear() {
        viewModel.clearBackgroundTimestamp()
        viewModel.logout()
        authViewModel.setAuthEvent(AuthEvent.Intro(isLogin = true))
    }

    fun handleContinueClick(eidCountryRelationResource: Resource.Success<EIDCountryRelation>) {
        // The cases are checked in priority order. An existing biometric account goes straight to
        // AuthEvent.Biometrics. Otherwise, if biometrics are available, the dialog appears only
        // while getBiometricsDialogSeen() is false. In all other cases the eID login path is
        // rebuilt. The timestamp is cleared whichever branch runs.
        if (viewModel.isBiometricAccountAdded()) {
            // Biometric added — go directly to biometrics authentication
            authViewModel.setAuthEvent(AuthEvent.Biometrics)
        } else if (biometricAuthenticator.isBiometricAvailable()) {
            when (authViewModel.getBiometricsDialogSeen()) {
                false -> showBiometricsPermissionDialog(eidCountryRelationResource)
                true -> navigateToContinueWith(eidCountryRelationResource)
            }
        } else {
            navigateToContinueWith(eidCountryRelationResource)
        }

        viewModel.clearBackgroundTimestamp()
    }

    fun navigateToContinueWith(eidCountryRelationResource: Resource.Success<EIDCountryRelation>) {
        // For SSO relations the session is ended first, and the country comes from the last login
        // data rather than from the relation.
        if (eidCountryRelationResource.data.eid == EID.SSO) {
            // SSO accounts are logged out before continuing
            viewModel.clearBackgroundTimestamp()
            viewModel.logout()
        }

        // Three navigations run in sequence: intro first, then method selection with the country,
        // then the eID's own destination.
        val navController = findNavController()

        navController.navigate(R.id.authIntroFragment)
        navController.navigate(
            R.id.actionShowMethodSelection,
            Bundle().apply {
                this.putEnum(
                    "ARG_COUNTRY",
                    if (eidCountryRelationResource.data.eid == EID.SSO) {
                        // This may be null when no login data is loaded; the null is put into the
                        // bundle as is.
                        viewModel.getLastCountry()
                    } else {
                        eidCountryRelationResource.data.country
                    }
                )
            }
        )
        // Requires a non-null eid, whose action id names the destination. The whole relation and
        // its eid are passed as arguments along with ARG_AUTO_LOGIN set to true.
        navController.navigate(
            eidCountryRelationResource.data.eid!!.action,
            Bundle().apply {
                this.putBoolean("ARG_AUTO_LOGIN", true)
                this.putEnum("ARG_EID_COUNTRY", eidCountryRelationResource.data)
                this.putEnum("ARG_EID", eidCountryRelationResource.data.eid)
            }
        )
    }

    fun showBiometricsPermissionDialog(
        eidCountryRelationResource: Resource.Success<EIDCountryRelation>
    ) {
        // The dialog is marked as seen before it is shown, so it is not offered again even if it
        // is dismissed when the view is destroyed.
        authViewModel.setBiometricsDialogSeen()

        biometricsPermissionDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.biometrics_permission_title)
            .setMessage(R.string.biometrics_permission_message)
            .setPositiveButton(R.string.biometrics_permission_allow) { dialog, _ ->
                dialog.dismiss()
                // A click can arrive after the fragment has detached; this check keeps the handler
                // from using a missing context.
                if (isAdded && context != null) {
                    authViewModel.setBiometricsEnabled()
                    authenticateWithBiometrics()
                }
            }
            .setNegativeButton(R.string.biometrics_permission_dont_allow) { dialog, _ ->
                dialog.dismiss()
                if (isAdded && context != null) {
                    navigateToContinueWith(eidCountryRelationResource)
                }
            }
            .create()
        biometricsPermissionDialog?.show()
    }

    fun authenticateWithBiometrics() {
        // On success the timestamp is cleared and a successful main-screen start is emitted.
        // Errors go to the host activity, which must implement ErrorListener or the cast throws.
        // Cancelling does nothing, so the user stays on this screen.
        if (isAdded && context != null) {
            biometricAuthenticator.authenticate(
                hostFragment = this,
                promptTitle = getString(R.string.biometric_authentication_reason),
                promptNegativeButtonText = getString(R.string.cancel),
                doOnSuccess = {
                    viewModel.clearBackgroundTimestamp()
                    authViewModel.setAuthEvent(AuthEvent.StartMainScreen.Successful(isOptionalUpdate = false))
                },
                doOnError = { infoMessageData ->
                    (activity as ErrorListener).showError(infoMessageData)
                },
                doOnCancel = {}
            )
        } else {
            logger.d("SessionExpiredFragment", "Fragment not attached, cannot authenticate with biometrics")
        }
    }

    private fun observeEvents() {
        // An Error relation sends the user back to the intro. A Success relation opens the
        // biometric prompt on its own when biometrics are enabled but no biometric account is
        // stored. Any other resource state is ignored.
        viewModel.eidCountryRelation.observe(viewLifecycleOwner) { eidCountryRelationResource ->
            if (eidCountryRelationResource is Resource.Error) {
                // Return to the intro screen on error
                authViewModel.setAuthEvent(
                    AuthEvent.Intro(isLogin = true)
                )
            } else if (eidCountryRelationResource is Resource.Success) {
                if (authViewModel.getBiometricsEnabled() && viewModel.isBiometricAccountAdded().not()) {
                    authenticateWithBiometrics()
                }
            }
        }
    }

    companion object
}
