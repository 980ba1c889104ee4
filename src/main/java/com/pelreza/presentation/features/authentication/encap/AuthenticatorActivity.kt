/*
 * Runs a biometric screen in one of three modes read from the launching intent: app login,
 * external login with a shown verification code, or biometric registration. The activity builds an
 * Authenticator that reports back through the delegate object. The view model's LiveData events
 * drive the authenticator: start authentication, start activation with a signature, or confirm a
 * code. Delegate callbacks either ask the view model for login or register status or end the
 * screen. Most exits go through close, which stops the authenticator, sets a result intent with
 * the mode and any error message, and finishes.
 */
package com.pelreza.presentation.features.authentication.encap

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pelreza.R
import com.pelreza.attestation.AppIntegrity
import com.pelreza.authenticator.AuthDelegate
import com.pelreza.authenticator.Authenticator
import com.pelreza.authenticator.model.error.ActivationErrorException
import com.pelreza.authenticator.model.error.AuthenticationException
import com.pelreza.authenticator.model.error.BiometricsException
import com.pelreza.authenticator.model.error.DisabledOnDeviceException
import com.pelreza.authenticator.model.error.GeneralException
import com.pelreza.authenticator.model.error.VerificationCodeException
import com.pelreza.databinding.ActivityAuthenticatorBinding
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.authentication.encap.broadcast.BiometricLoginBroadcast
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.strings.StringTable

/**
 * A not-exported broadcast restarts the flow in place, and a two-minute countdown limits the
 * external login.
 */
class AuthenticatorActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the same activity-scoped provider as errorViewModel in onCreate, so both live as
     * long as this activity.
     */
    private lateinit var viewModel: AuthenticatorViewModel
    @Inject
    lateinit var exceptionsPrinter: ExceptionsPrinter
    @Inject
    lateinit var logger: Logger

    private lateinit var binding: ActivityAuthenticatorBinding
    private lateinit var errorViewModel: ErrorViewModel

    // 1 - app login, 2 - external login, 3 - registration
    val authType: Int get() = intent.getIntExtra("entry_type", 1)

    /**
     * A new LocalisationImpl is built on every read; it is read only when the authenticator is
     * created.
     */
    val localisation: LocalisationImpl get() = LocalisationImpl(resources)

    /**
     * Null until initializeAuthenticator runs; every use goes through ?. so calls made before then
     * do nothing.
     */
    private var authenticator: Authenticator? = null

    private var countdownJob: Job? = null

    /**
     * Created lazily on first registration; a matching broadcast calls cancelSession(true), which
     * rebuilds the UI and restarts authentication instead of cancelling.
     */
    private val broadcast by lazy {
        BiometricLoginBroadcast { cancelSession(true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        setupTransitions()
        binding = ActivityAuthenticatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after super.onCreate, where the Dagger base activity performs injection, so
        // viewModelFactory is already set here.
        val provider = ViewModelProvider(this, viewModelFactory)
        viewModel = provider[AuthenticatorViewModel::class.java]
        errorViewModel = provider[ErrorViewModel::class.java]

        // Must come before setupUi, because external-login setup calls startAuthenticationWithCode
        // through the nullable authenticator and would silently skip it otherwise.
        initializeAuthenticator()
        setupUi()
        viewModel.rememberThis()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeFragment()
            }
        })

        observeEvents()

        registerBroadcastReceiver()
    }

    private fun observeEvents() {
        // A view model error is shown in the error view and also ends the screen with its message
        // text as result_message.
        viewModel.error.observe(this) {
            errorViewModel.showError(it)
            close(RESULT_CANCELED, errorMessage = it.messageText)
        }
        errorViewModel.error.observe(this) {
            binding.errorView.isVisible = it != null
            it?.let { binding.errorView.setError(it) }
        }

        // Only in app login mode is the negative button tied to loading: it shows while loading
        // and is hidden otherwise.
        viewModel.isLoading.observe(this) {
            binding.progress.isVisible = it
            if(authType == 1) {
                binding.buttonNegative.isInvisible = !it
            }
        }

        viewModel.requestAuthentication.observe(this) { authenticator?.startAuthentication() }
        viewModel.registrationInitiated.observe(this) { macSig ->
            authenticator?.startActivation(macSig)
        }
        viewModel.confirmCodeForLogin.observe(this) { authenticator?.confirmCode() }
        viewModel.registrationComplete.observe(this) {
            runCompleteAnimation(it)
        }
        viewModel.loginComplete.observe(this) {
            runCompleteAnimation(it)
        }
        // Requests an integrity token for the incoming data; success passes it to doLogin, while a
        // failure is only printed and the screen stays as it is.
        viewModel.requestHash.observe(this) { incomingData ->
            val integrity = AppIntegrity()
            integrity.runStandardRequest(applicationContext, incomingData, onSuccess = { token ->
                viewModel.doLogin(token)
            }, onError = {
                exceptionsPrinter.print(it)
            })
        }
    }

    fun registerBroadcastReceiver() {
        // Registered not exported, so broadcasts from other apps on this action are not delivered;
        // it is unregistered in onDestroy.
        ContextCompat.registerReceiver(
            this,
            broadcast,
            IntentFilter("com.pelreza.EXTERNAL_LOGIN_INTENT"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun setupTransitions() {
        // On API 34 and above transitions are set once here; below that, close applies
        // overridePendingTransition after finish instead.
        if(Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, Transitions.slideUp(), Transitions.fadeOut())
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                Transitions.fadeIn(),
                Transitions.slideDown()
            )
        }
    }

    fun initializeAuthenticator() {
        // Guard lets onCreate, onResume and cancelSession all call this while keeping one
        // instance.
        if(authenticator != null) return
        authenticator = Authenticator(applicationContext, this, delegate, localisation)
    }

    fun setupUi() {
        binding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }
        setupAuthenticationUi()
        handleBackPress()
    }

    fun setupAuthenticationUi() {
        logger.d("AuthenticatorActivity", "authType: $authType")
        binding.buttonNegative.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // For example, mode 2 shows the code box, subtitle and positive button, while mode 1 hides
        // the subtitle and positive button and shows no face icon.
        binding.iconFaceId.isVisible = authType == 3
        binding.codeBox.isVisible = authType == 2
        binding.subtitle.isVisible = authType != 1
        binding.buttonPositive.isVisible = authType != 1

        when (authType) {
            1 -> setupAppLoginUi()
            2 -> setupExternalLoginUi()
            3 -> setupRegisterUi()
        }
        // Hides the button and shows progress before starting biometrics; in registration the skip
        // button is also hidden so it cannot be pressed mid-flow.
        binding.buttonPositive.setOnClickListener {
            binding.buttonPositive.isVisible = false
            binding.progress.isVisible = true
            if(authType == 3) {
                binding.buttonNegative.isInvisible = true
            }
            viewModel.runBiometrics(authType)
        }
        binding.buttonNegative.setOnClickListener {
            when(authType) {
                1, 2 -> cancelSession()
                3 -> close(RESULT_CANCELED) // cancel button is skip button here
            }
        }

        // External login starts its countdown and code authentication at once; because a restart
        // re-runs this method, startCountdown cancels any earlier countdown first.
        if (authType == 2) {
            startCountdown()
            authenticator?.startAuthenticationWithCode()
        }
        else if (authType == 1) {
            // handle autoLogin
            intent?.let {
                // With auto_login set, biometrics start without waiting for a button tap.
                if(it.getBooleanExtra("auto_login", false)) {
                    viewModel.runBiometrics(1)
                }
            }
        }
    }

    fun setupRegisterUi() {
        binding.title.text = getString(R.string.biometrics_view_activate_title)
        binding.subtitle.text = getString(R.string.biometrics_view_activate_description)
        binding.buttonPositive.text = getString(R.string.biometrics_view_activate_button)
        binding.buttonNegative.text = getString(R.string.biometrics_view_activate_later)
    }

    fun setupExternalLoginUi() {
        binding.title.text = getString(R.string.biometrics_view_login_title)
        binding.subtitle.text = getString(R.string.biometrics_view_external_login_description)
        binding.buttonPositive.text = getString(R.string.app_continue)
        binding.buttonNegative.text = getString(R.string.app_cancel)
    }

    fun setupAppLoginUi() {
        binding.title.text = getString(R.string.biometrics_view_login_title)
        // Cleared even though the subtitle is hidden in this mode.
        binding.subtitle.text=""
        binding.buttonPositive.text = getString(R.string.app_continue)
        binding.buttonNegative.text = getString(R.string.app_cancel)
    }

    fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {closeFragment() }
        })
    }

    val delegate = object : AuthDelegate {
        override fun onAuthenticationStart(verificationCode: String?) {
            logger.d("AuthenticatorActivity", "onAuthenticationStart: $verificationCode")
            // A null code shows the code spinner in place of the code text.
            binding.verificationCode.isVisible = verificationCode != null
            binding.verificationCode.text = verificationCode ?: ""
            binding.codeProgress.isVisible = verificationCode == null
        }

        override fun onAuthenticationCodeSubmitted() {
            logger.d("AuthenticatorActivity", "onAuthenticationCodeSubmitted")
            binding.buttonNegative.isInvisible = true
        }

        override fun onAuthenticationSuccess() {
            logger.d("AuthenticatorActivity", "onAuthenticationSuccess. authType: $authType")
            when (authType) {
                // App login still needs the view model's login status; external login finishes
                // directly with success; registration does nothing here and continues through
                // onActivationComplete.
                1 -> viewModel.getLoginStatus()
                2 -> {
                    // complete, return to the caller
                    runCompleteAnimation(true)
                }
                else -> {}
            }
        }

        override fun onActivationComplete() {
            logger.d(StringTable.lookup(2441), "onActivationComplete")
            // Activation is only finished locally; the view model is asked for the register status
            // next.
            viewModel.getRegisterStatus()
        }

        override fun onRegistrationRemoved() {
            logger.d("AuthenticatorActivity", "onRegistrationRemoved")
        }

        // The error, if any, is only printed; the screen always closes as cancelled without a
        // message.
        override fun onCancelled(errorOrNull: Throwable?) {
            errorOrNull?.let {
                exceptionsPrinter.print(it)
            }
            binding.progress.isVisible = false
            close(RESULT_CANCELED)
        }

        override fun onError(error: BiometricsException) {
            // For example, DisabledOnDeviceException maps to the localized unsupported-device
            // text, GeneralException gives null so the result has no result_message, and an
            // unlisted type with no message yields "_error".
            val message = when(error) {
                is DisabledOnDeviceException -> getString(R.string.biometrics_device_unsupported_toast)
                is AuthenticationException -> {
                    error.message
                }
                is GeneralException, is VerificationCodeException -> {
                    // no message shown for these, only logged
                    null
                }
                is ActivationErrorException -> {
                    error.message
                }
                else -> {
                    error.message ?: "_error"
                }
            }
            exceptionsPrinter.print(error)
            logger.d("AuthenticatorActivity", "onError: $error")
            close(RESULT_CANCELED, errorMessage = message)
        }

        override fun shutdown() {
            logger.d("AuthenticatorActivity", "shutdown")
            // Pops the fragment back stack only; the activity is not finished here.
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * restartAuth true rebuilds the UI from scratch; false cancels the authenticator and freezes
     * the screen in a loading state without closing it.
     */
    fun cancelSession(restartAuth: Boolean = false) {
        initializeAuthenticator()
        viewModel.cancelRequest()
        if(!restartAuth) {
            authenticator?.cancelAuthentication()
            binding.progress.isVisible = true
            binding.buttonPositive.isVisible = false
            binding.buttonNegative.isClickable = false
        } else {
            setupAuthenticationUi()
        }
    }

    fun runCompleteAnimation(success: Boolean) {
        binding.buttonNegative.isInvisible = true
        binding.progress.isVisible = false
        // Pause after the animation ends before closing: 180 ms for app login, 280 ms for the
        // other modes.
        val delay = if (authType == 1) 180L else 280L
        val animation = AnimationUtils.loadAnimation(this, R.anim.pop_progress)
        animation.interpolator = OvershootInterpolator(3f)
        lifecycleScope.launch {
            // Suspends until the pop animation ends; in lifecycleScope, so destroying the activity
            // cancels the wait and close is never reached.
            suspendCancellableCoroutine<Unit> { continuation ->
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        continuation.resume(Unit)
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                binding.progressComplete.startAnimation(animation)
            }
            delay(delay)
            close(if (success) RESULT_OK else RESULT_CANCELED)
        }
    }

    fun closeFragment() {
        // Back and toolbar navigation are ignored while a request is loading.
        if (viewModel.isLoading.value!!) return
        // In external login, leaving cancels the session instead of closing immediately.
        if (authType == 2) {
            cancelSession()
            return
        }
        close(RESULT_CANCELED)
    }

    /**
     * @param resultCode - 0 or -1 usually, used as base classifier
     * @param errorMessage - for error messaging and marking the type of error
     */
    fun close(resultCode: Int, errorMessage: String? = null, isWarning: Boolean = false) {
        // Stopped before the result is set so no further delegate callbacks act on a finishing
        // activity.
        authenticator?.stop()
        val returnIntent = Intent().apply {
            putExtra("id", "authenticator")
            putExtra("result_type", authType)
            errorMessage?.let {
                putExtra("result_message", it)
            }
            // result_warning is added only when true, so readers see it missing rather than false
            // otherwise.
            if(isWarning) {
                putExtra("result_warning", isWarning)
            }
        }
        setResult(resultCode, returnIntent)
        finish()

        if (Build.VERSION.SDK_INT < 34) {
            overridePendingTransition(
                Transitions.fadeIn(),
                Transitions.slideDown()
            )
        }
    }

    fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch {
            // 2 × 60 × 1000 = 120000 ms, that is two minutes.
            val millis = 2 * 60 * 1000L
            // close after the timeout
            delay(millis)
            close(RESULT_CANCELED)
        }
    }

    override fun onResume() {
        super.onResume()
        // Recreates the authenticator only if it is still null; an existing one is kept.
        initializeAuthenticator()
    }

    override fun onDestroy() {
        // Stops the authenticator even if close already did, and removes the receiver registered
        // in onCreate.
        authenticator?.stop()
        unregisterReceiver(broadcast)
        super.onDestroy()
    }

    companion object
}
