/*
 * Hosts the Compose Smart-ID authentication screen in a Dagger-injected fragment and connects its
 * view model to view models shared across the activity. onCreateView creates the fragment-scoped
 * view model and sets the Compose content. onViewCreated then reads the launch arguments, starts
 * auto login, initializes the view model, and subscribes to its streams. One-shot error and result
 * events are forwarded to the activity's auth and error view models. onResume checks app update
 * progress using the result launcher.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.pelreza.R
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.databinding.FragmentSmartIdAuthBinding
import com.pelreza.presentation.features.app_update.AppUpdater
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.intro.compose.screens.SmartIdV3AuthScreen
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SmartIdV3AuthFragment : DaggerFragment() {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SmartIdV3AuthViewModel

    @Inject
    lateinit var logger: Logger

    /**
     * Scoped to the activity, so AuthViewModel and ErrorViewModel are shared with the activity's
     * other fragments. It is lazy because requireActivity and the injected factory are only
     * available after attachment.
     */
    val activityVmProvider: ViewModelProvider by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
    }
    private val authViewModel by lazy { activityVmProvider.get(AuthViewModel::class.java) }
    private val errorViewModel by lazy { activityVmProvider.get(ErrorViewModel::class.java) }
    /**
     * Registered while the fragment is constructed, because result launchers must be registered
     * before the fragment is created. The result callback does nothing.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the update check repeats each time the user returns to this
        // screen.
        AppUpdater(requireActivity()).checkUpdateProgress(1, activityResultLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before setContent, because the composable captures this instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get()
        val binding = FragmentSmartIdAuthBinding.bind(inflater.inflate(R.layout.fragment_smart_id_auth, container, false))

        with(binding.composeView) {
            logger.d("SmartIdV3AuthFragment", "setting up composeView")
            // Ties the composition to the view's lifecycle rather than the fragment's, since the
            // fragment can outlive its view on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SmartIdV3AuthScreen(
                    viewModel = viewModel,
                    mode = SmartIdV3AuthViewModel.Mode.AUTH,
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // auto login
        val autoLogin = requireArguments().getBoolean("ARG_AUTO_LOGIN", false)
        // the country is stored as the enum ordinal, -1 when missing
        val autoLoginCountryIndex = requireArguments().getInt("ARG_EID_COUNTRY", -1)
        val autoLoginCountries = EIDCountryRelation.values()
        // The argument holds an enum ordinal. For example, with three constants, 2 maps to the
        // third constant, -1 maps to null, and 3 throws.
        val autoLoginCountry = when {
            autoLoginCountryIndex < 0 -> null
            autoLoginCountryIndex >= autoLoginCountries.size -> throw IndexOutOfBoundsException(
                "The extra[ARG_EID_COUNTRY] value is $autoLoginCountryIndex, but enum " +
                    "${EIDCountryRelation::class.java} have only ${autoLoginCountries.size} values."
            )
            else -> autoLoginCountries[autoLoginCountryIndex]
        }
        // The callback removes ARG_AUTO_LOGIN from the arguments. Fragment arguments survive
        // recreation, so a later onViewCreated then reads the default false.
        viewModel.autoLogin(
            autoRedirectSmartId = autoLogin,
            eidCountry = autoLoginCountry!!,
        ) {
            // clear the auto login flag
            requireArguments().remove("ARG_AUTO_LOGIN")
        }

        val arguments = requireArguments()
        // Auth is assumed when the argument is absent.
        val isAuth = arguments.getBoolean("ARG_AUTH_ACTION", true) // default is auth
        val countryIndex = arguments.getInt("ARG_EID_COUNTRY", -1)
        val countries = EIDCountryRelation.values()
        val country = when {
            countryIndex < 0 -> null
            countryIndex >= countries.size -> throw IndexOutOfBoundsException(
                "The extra[ARG_EID_COUNTRY] value is $countryIndex, but enum " +
                    "${EIDCountryRelation::class.java} have only ${countries.size} values."
            )
            else -> countries[countryIndex]
        }
        viewModel.init(
            isAuth,
            country!!,
            SmartIdV3AuthViewModel.Mode.AUTH,
        )
        // Called after init. The observers use viewLifecycleOwner, so they are detached when the
        // view is destroyed and registered again on the next onViewCreated without stacking up.
        observeAuthEvents()
    }

    fun observeAuthEvents() {
        // Only events whose data is not null reach the shared error view model.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            val data = event.getEventNotHandled()
            data?.let {
                errorViewModel.showError(it)
            }
        }
        viewModel.result.observe(viewLifecycleOwner) { event ->
            val data = event.getEventNotHandled() ?: return@observe
            // ForceAppUpdateError is matched first and becomes an AppUpdateError carrying the
            // login state. A Success payload is cast to AuthEvent, and the cast throws if it holds
            // another type. Any other result type is ignored.
            when (data) {
                is ForceAppUpdateError -> authViewModel
                    .setAuthEvent(AuthEvent.AppUpdateError(viewModel.isLoggingIn, data.message))
                is Resource.Success -> authViewModel.setAuthEvent(data.data as AuthEvent)
                is Resource.Error -> errorViewModel.showError(
                    InfoMessageData(data.message, InformationType.ERROR)
                )
                else -> {}
            }
        }
    }

    fun cancelAndClose() {
        // Only cancels through the view model. This method does not navigate or close anything
        // itself.
        viewModel.cancel()
    }

}
