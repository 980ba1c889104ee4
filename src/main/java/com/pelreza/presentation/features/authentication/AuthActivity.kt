/*
 * Hosts the sign-in and registration flow: it sets up the auth navigation graph, the shared view
 * models and the data-bound toolbar, then reacts to events that AuthViewModel emits. The launch
 * Intent's data, session-expired flag and role extra go to the view model in onCreate, and again
 * in onNewIntent. AuthEvent values are turned into navigation, error banners, activity launches or
 * a hand-off to MainActivity. Biometric login runs in a separate AuthenticatorActivity whose
 * result comes back through an activity-result callback. A receiver registered in onCreate and
 * removed in onDestroy reloads the launch info. Back gestures and the toolbar's back button share
 * one handler that checks which fragment is on screen.
 */
package com.pelreza.presentation.features.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.authenticator.AuthDelegate
import com.pelreza.authenticator.Authenticator
import com.pelreza.authenticator.model.error.BiometricsException
import com.pelreza.databinding.ActivityAuthBinding
import com.pelreza.presentation.features.BaseActivity
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.app_update.AppUpdater
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity
import com.pelreza.presentation.features.authentication.encap.broadcast.BiometricLoginBroadcast
import com.pelreza.presentation.features.authentication.intro.WelcomeFragment
import com.pelreza.presentation.features.authentication.onboarding.verify_code.VerifyCodeFragment
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthFragment
import com.pelreza.presentation.features.authentication.sign_up.SignUpResult
import com.pelreza.presentation.features.authentication.verify_email.VerifyEmailFragment
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import com.pelreza.putEnum
import com.pelreza.putEnumExtra
import com.pelreza.utils.AccountRole
import com.pelreza.utils.localisation.Language
import com.pelreza.utils.logger.Logger
import javax.inject.Inject

/**
 * Pops back to the graph's start destination and keeps it, because inclusive is false.
 */
fun NavController.clearStack() {
    this.popBackStack(this.graph.startDestinationId, false)
}

/**
 * Activity for user authentication and registration
 */
class AuthActivity : BaseActivity(), ErrorListener {

    private lateinit var binding: ActivityAuthBinding
    /**
     * Not injected here, so it must be set before onCreate reaches ViewModelProvider; otherwise
     * the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: AuthViewModel
    private lateinit var errorViewModel: ErrorViewModel
    private lateinit var toolbarViewModel: ToolbarViewModel
    /**
     * Built on the first openLanguageSwitcher call and reused after that.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * Created only when the view model reports that the registration was removed; onPause and
     * onDestroy stop it if it exists.
     */
    private var authenticator: Authenticator? = null

    @Inject
    lateinit var logger: Logger

    /**
     * Looks up the NavHostFragment on each access through binding, so it can only be used after
     * binding is inflated.
     */
    private val navController: NavController
        get() {
            val navHostFragment =
                supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
            return navHostFragment.navController
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the layout is inflated and unregistered in onDestroy.
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to it.
        ContextCompat.registerReceiver(
            this,
            broadcast,
            IntentFilter("com.pelreza.EXTERNAL_LOGIN_INTENT"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val navHost = navController
        navHost.setGraph(R.navigation.auth)

        val provider = ViewModelProvider(this, viewModelFactory)
        errorViewModel = provider.get(ErrorViewModel::class.java)
        toolbarViewModel = provider.get(ToolbarViewModel::class.java)
        // The toolbar's back icon goes through the same handler as the back gesture, but without
        // the gesture flag.
        toolbarViewModel.setLeftIconClick { handleBackOrNavButton(navHost) }
        viewModel = provider.get(AuthViewModel::class.java)
        viewModel.clearBackgroundTimestamp()
        observeEvents(navHost)

        binding.setError(errorViewModel.error)
        binding.lifecycleOwner = this
        binding.setToolbarViewModel(toolbarViewModel)
        // Keeps the view model told of the current destination.
        navHost.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.updateDestination(destination)
        }

        // newIntent is true only here. onNewIntent passes false for the same data.
        viewModel.setIntentData(
            intent.data?.toString(),
            intent.getBooleanExtra(EXTRA_SESSION_EXPIRED, false),
            intent.getIntExtra(EXTRA_ROLE, -1).let {
                // Maps the Int extra to an AccountRole by ordinal. The default -1 or any negative
                // value gives null, and a value equal to or above the number of roles throws
                // instead of being clamped.
                when {
                    it < 0 -> null
                    it >= AccountRole.values().size -> throw IndexOutOfBoundsException(
                        "The extra[$EXTRA_ROLE] value is $it, but enum ${AccountRole::class.java} have only ${AccountRole.values().size} values."
                    )
                    else -> AccountRole.values()[it]
                }
            },
            newIntent = true
        )
        // These calls load the launch info and the current language.
        viewModel.getLaunchInfo()
        viewModel.getLanguage()
        // Always enabled, so this handler replaces the default back behaviour for every
        // destination.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackOrNavButton(navHost, true)
            }
        })

        binding.languageSwitcher.setOnClickListener { openLanguageSwitcher() }
        // Acts only when the first child fragment of the nav host is a VerifyCodeFragment;
        // otherwise the tap does nothing.
        binding.buttonVerificationCancel.setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.navHostFragment)
                ?.childFragmentManager
                ?.fragments
                ?.get(0) as? VerifyCodeFragment)
                ?.cancelAndClose()
        }
    }

    /**
     * Reads the first child fragment as the one on screen. On VerifyEmailFragment, a back gesture
     * calls onBackClicked and the toolbar button toggles the drawer instead. Every other fragment
     * goes through up.
     */
    fun handleBackOrNavButton(navHost: NavController, isGesture: Boolean = false) {
        val fragmentManager = supportFragmentManager.findFragmentById(R.id.navHostFragment)
            ?.childFragmentManager
        when (val fragment = fragmentManager?.fragments?.get(0)) {
            is VerifyEmailFragment -> {
                if (isGesture) {
                    fragment.onBackClicked()
                } else {
                    fragment.toggleDrawer()
                }
            }

            else -> up(navHost)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Same parsing as onCreate, but newIntent is false.
        viewModel.setIntentData(
            intent.data?.toString(),
            intent.getBooleanExtra(EXTRA_SESSION_EXPIRED, false),
            intent.getIntExtra(EXTRA_ROLE, -1).let {
                when {
                    it < 0 -> null
                    it >= AccountRole.values().size -> throw IndexOutOfBoundsException(
                        "The extra[$EXTRA_ROLE] value is $it, but enum ${AccountRole::class.java} have only ${AccountRole.values().size} values."
                    )
                    else -> AccountRole.values()[it]
                }
            },
            newIntent = false
        )
    }

    /**
     * The menu is built once. Each later call only re-checks the current language, shows the menu
     * and rotates the arrow.
     */
    fun openLanguageSwitcher() {
        if (popupMenu == null) {
            val contextWrapper = ContextThemeWrapper(this, R.style.myListPopupWindow)
            popupMenu = PopupMenu(contextWrapper, binding.languageSwitcher, Gravity.END).apply {
                Language.entries.forEach {
                    // The language with ordinal 0 becomes a disabled header with item id -1, so it
                    // can never be picked.
                    if (it.ordinal == 0) {
                        menu.add(0, -1, 0, it.nameRes).apply {
                            isEnabled = false
                        }
                        return@forEach
                    }
                    // Each selectable item uses the language ordinal as both its id and its order,
                    // which the click handler and the check step below rely on.
                    menu.add(R.id.group, it.ordinal, it.ordinal, it.nameRes)
                }
                menu.setGroupEnabled(R.id.group, true)
                // Exclusive checking means at most one language is shown as selected.
                menu.setGroupCheckable(R.id.group, true, true)
                setOnMenuItemClickListener { item ->
                    item.isChecked = true
                    viewModel.setCurrentLang(value =
                    Language.entries.firstOrNull { it.ordinal == item.order }!!)
                    updatePopupState(false)
                    true
                }
                setOnDismissListener { updatePopupState(false) }
            }
        }

        // Menu index equals ordinal because items sort by order and the header holds index 0. For
        // example, ordinal 2 checks the item added with order 2.
        popupMenu?.menu?.getItem(viewModel.getCurrentLang().ordinal)?.isChecked = true

        popupMenu?.show()
        updatePopupState(true)
    }

    fun updatePopupState(isOpen: Boolean) {
        // Rotates the dropdown arrow to 180° while the menu is open and back to 0° when it closes.
        binding.arrow.animate().rotation(if (isOpen) 180f else 0f)
    }

    fun observeEvents(navHost: NavController) {
        // eventNotHandled makes each event act once, so a redelivered event after a configuration
        // change is not handled twice.
        viewModel.authEvent.observe(this) { event ->
            event.eventNotHandled?.let {
                logger.d(TAG, "authEvent: $it")
                when (it) {
                    is AuthEvent.Biometrics -> openAuthenticator(1, true)

                    is AuthEvent.AppUpdateError -> {
                        // Starts an update check with type 1; only the FLEXIBLE type registers the
                        // install listener, so no completion callback is set here.
                        AppUpdater(this).checkUpdateWithType(1, updateLauncher)
                        up(navHost)
                        showError(InfoMessageData(it.error, InformationType.ERROR))
                    }

                    is AuthEvent.EmailNotVerified -> {
                        // A null or empty email leads to the update-email screen; otherwise the
                        // verify screen opens with the IS_EXISTING flag.
                        if (it.email.isNullOrEmpty()) {
                            navHost.navigate(R.id.updateEmailFragment)
                        } else {
                            navHost.navigate(
                                R.id.verifyEmailFragment,
                                bundleOf("IS_EXISTING" to it.isExisting)
                            )
                        }
                    }

                    is AuthEvent.ActivateEmail -> navHost.navigate(
                        R.id.verifyEmailFragment,
                        Bundle().apply { putString("ARG_ACTIVATE_URL", it.activateUrl) }
                    )

                    is AuthEvent.Intro -> {
                        // Clears the stack to the start destination first, so the welcome screen
                        // sits directly above it.
                        navHost.clearStack()
                        navHost.navigate(R.id.welcomeFragment)
                    }

                    is AuthEvent.EparakstsAuth -> navHost.navigate(
                        R.id.eParakstsAuthFragment,
                        Bundle().apply {
                            putEnum("KEY_IS_LOGIN", it.action)
                            putString("KEY_RESUME_URL", it.resumeUrl)
                        }
                    )

                    is AuthEvent.LoginError -> {
                        (it as? AuthEvent.LoginError)?.apply {
                            // An empty error shows no banner. The can't-connect text becomes a
                            // warning and any other text an error. In every case the screen
                            // navigates up.
                            if (error.isNotEmpty()) {
                                when (error == getString(R.string.error_can_not_connect_to_server)) {
                                    true -> errorViewModel.showWarning(error)
                                    else -> errorViewModel.showError(error)
                                }
                            }
                            navHost.navigateUp()
                        }
                    }

                    is AuthEvent.Register -> {
                        // The sign-up result comes back in signUpResult, which feeds it to the
                        // view model as a new auth event.
                        signUpResult.launch(it)
                    }

                    is AuthEvent.RegisterError -> {
                        errorViewModel.showError(it.error)
                        navHost.navigateUp()
                    }

                    is AuthEvent.StartMainScreen -> {
                        // Registers the device, then starts MainActivity in a fresh task with the
                        // stored data URL and finishes this activity, so back cannot return to
                        // sign-in.
                        viewModel.registerDevice()
                        val dataUrl = viewModel.getDataUrl()?.let(Uri::parse)
                        val intent = MainActivity.getIntent(this, dataUrl)
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        // Forwards these extras from the Intent that started this activity, plus
                        // the optional-update flag and a StartMainScreen marker.
                        intent.putExtra("action", getIntent()?.getStringExtra("action"))
                        intent.putExtra("signing_token", getIntent()?.getStringExtra("signing_token"))
                        intent.putExtra("user", getIntent()?.getStringExtra("user"))
                        intent.putExtra("extra_deeplink_url", getIntent()?.getStringExtra("extra_deeplink_url"))

                        intent.putExtra("APP_OPTIONAL_UPDATE", it.isOptionalUpdate)
                        intent.putExtra("StartMainScreen", true)
                        startActivity(intent)
                        finish()
                    }

                    is AuthEvent.SessionExpired -> {
                        navHost.navigate(R.id.sessionExpiredFragment)
                    }
                    is AuthEvent.SwitchAccount -> {
                        navHost.navigate(
                            R.id.switchAccountFragment,
                            Bundle().apply {
                                putString("ARG_TOKEN", it.token)
                                putParcelable("ARG_REGISTER_DATA", it.data)
                            }
                        )
                    }
                }
            }
        }
        viewModel.pendingBiometrics.observe(this) {
            // Opens the authenticator with entry type 2 and auto-login off, but only if
            // openAuthenticator's biometric checks pass.
            openAuthenticator(entryType = 2, false)
        }
        viewModel.registrationRemoved.observe(this) {
            logger.d(TAG, "biometrics registration not available")
            // Builds an Authenticator with the delegate below and asks it to remove the
            // activation.
            authenticator = Authenticator(applicationContext, this, delegate)
            authenticator?.removeActivation()
        }
        viewModel.selectedLanguage.observe(this) { event ->
            event.eventNotHandled?.let { resId ->
                binding.language.setText(resId)
            }
        }
        viewModel.toolbarState.observe(this) { event ->
            event.eventNotHandled?.let {
                val state = it.first
                val progress = it.second
                // Only START shows the top container, and only CODE shows the verification cancel
                // button.
                binding.topContainer.visibility = if (state == ToolbarState.START) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The progress bar animates to the new value at once, while its visibility and the
                // action-bar changes below run 240 ms later.
                binding.toolbarProgress.setProgress(progress, true)
                binding.toolbarProgress.postDelayed({
                    binding.toolbarProgress.visibility =
                        if (state == ToolbarState.PROGRESS) View.VISIBLE else View.GONE
                }, 240L)
                binding.root.postDelayed({
                    // The up arrow is shown only in PROGRESS; NONE hides the whole action bar, and
                    // every other state shows it.
                    supportActionBar?.setDisplayHomeAsUpEnabled(state == ToolbarState.PROGRESS)
                    if (state == ToolbarState.NONE) {
                        supportActionBar?.hide()
                    } else {
                        supportActionBar?.show()
                    }
                }, 240L)
                binding.buttonVerificationCancel.visibility =
                    if (state == ToolbarState.CODE) View.VISIBLE else View.GONE
            }
        }
        viewModel.toolbarIcon.observe(this) { event ->
            event.eventNotHandled?.let { resId ->
                supportActionBar?.setHomeAsUpIndicator(resId)
            }
        }
    }

    /**
     * Lazy, but onCreate touches it when registering, so it is created then; its callback reloads
     * the launch info.
     */
    private val broadcast by lazy { BiometricLoginBroadcast { viewModel.getLaunchInfo() } }

    /**
     * Registered as a property initializer, which puts it in place before the activity starts, as
     * the result API requires. A null result is ignored.
     */
    private val signUpResult = registerForActivityResult(SignUpResult()) { result ->
        when (result) {
            null -> Unit
            else -> viewModel.setAuthEvent(result)
        }
    }

    /**
     * The update flow's result is not used; the launcher only satisfies AppUpdater's start calls.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }

    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // When result data is present but has no result_type, the default 1 applies and
                // the main screen starts. Null data does nothing.
                result.data?.getIntExtra("result_type", 1)?.let { type ->
                    if (type == 1) {
                        viewModel.setAuthEvent(AuthEvent.StartMainScreen.Successful(false))
                    }
                }
            }

            Activity.RESULT_CANCELED -> {
                // Shows the returned message as an error only when the cancel result carries one.
                result.data?.getStringExtra("result_message")?.let {
                    showError(InfoMessageData(it, InformationType.ERROR))
                }
            }
        }
    }

    /**
     * Errors are only logged. A removed registration clears it in the view model.
     */
    private val delegate = object : AuthDelegate {
        override fun onError(error: BiometricsException) {
            logger.d(TAG, "authenticator onError: $error")
        }

        override fun onRegistrationRemoved() {
            viewModel.clearRegistration()
        }
    }

    fun openAuthenticator(entryType: Int, autoLogin: Boolean) {
        // Requires view-model support and a successful check for weak biometrics or device
        // credential; when either fails, nothing opens and nothing is reported.
        if (viewModel.isBiometricsSupported &&
            BiometricManager.from(this).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL
            ) == BiometricManager.BIOMETRIC_SUCCESS
        ) {
            val intent = Intent(this, AuthenticatorActivity::class.java)
            intent.putExtra("entry_type", entryType)
            intent.putExtra("auto_login", autoLogin)
            startForResult.launch(intent)

            // The slide-up transition is applied only below API 34.
            if (Build.VERSION.SDK_INT < 34) {
                overridePendingTransition(Transitions.slideUp(), Transitions.fadeOut())
            }
        }
    }

    fun up(navHost: NavController) {
        val fragmentManager = supportFragmentManager.findFragmentById(R.id.navHostFragment)
            ?.childFragmentManager
        // For VerifyCodeFragment this pops once here and once more below, so two destinations go.
        // On WelcomeFragment the activity finishes, and navigateUp still runs after it.
        when (val fragment = fragmentManager?.fragments?.get(0)) {
            is VerifyCodeFragment -> navHost.navigateUp()
            is SmartIdV3AuthFragment -> fragment.cancelAndClose()
            is WelcomeFragment -> finish()
            else -> Unit
        }
        navHost.navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // A new AppUpdater is created on each resume and resumes an update flow of type 1 that was
        // already in progress.
        AppUpdater(this).checkUpdateProgress(1, updateLauncher)
    }

    override fun onDestroy() {
        authenticator?.stop()
        // Pairs with the registration in onCreate.
        unregisterReceiver(broadcast)
        super.onDestroy()
    }

    override fun onPause() {
        authenticator?.stop()
        super.onPause()
    }

    override fun showError(errorData: InfoMessageData, customDelay: Long?, action: (() -> Unit)?) {
        // Only the message data and delay are passed on; the action argument is not used.
        errorViewModel.showError(errorData, customDelay)
    }

    companion object {

        private const val TAG = "AuthActivity"

        private const val EXTRA_ROLE = "EXTRA_ROLE"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        private const val EXTRA_SESSION_EXPIRED = "EXTRA_SESSION_EXPIRED"

        /**
         * The role is written only when given, so a missing role reads back as -1 and becomes null
         * in onCreate.
         */
        fun newInstance(
            context: Context,
            role: AccountRole? = null,
            email: String? = null
        ) = Intent(context, AuthActivity::class.java).apply {
            if (role != null) {
                putEnumExtra(EXTRA_ROLE, role)
            }
            if (email != null) {
                putExtra(EXTRA_EMAIL, email)
            }
        }

        /**
         * Clears any existing task so the auth screen starts fresh with the session-expired flag
         * set.
         */
        fun newSessionExpiredInstance(context: Context) = Intent(context, AuthActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(EXTRA_SESSION_EXPIRED, true)
        }
    }
}
