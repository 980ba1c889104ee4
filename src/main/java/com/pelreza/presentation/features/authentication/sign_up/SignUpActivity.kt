/*
 * Runs the sign-up flow. It inflates a layout whose Compose view draws SignupScreen from the
 * sign-up and OTP view models, and whose error view follows ErrorViewModel. The AuthEvent from the
 * launch intent seeds SignUpViewModel. A successful OTP result replaces that event, and an OTP
 * cancellation cancels sign-up. Errors from both view models go to ErrorViewModel. When
 * SignUpViewModel emits a result, the activity returns it with RESULT_OK and finishes. Public
 * helpers let the current step set the title and background, scroll, and show its loader.
 */
package com.pelreza.presentation.features.authentication.sign_up

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.pelreza.R
import androidx.lifecycle.ViewModelProvider
import com.pelreza.databinding.ActivitySignUpBinding
import com.pelreza.presentation.features.BaseActivity
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.authentication.sign_up.screens.SignupScreen
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.utils.resource.Resource
import javax.inject.Inject

class SignUpActivity : BaseActivity() {

    lateinit var binding: ActivitySignUpBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All three view models come from the injected factory and this activity's store, so the
        // observers below and the composed screen act on the same instances.
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        val signUpViewModel = viewModelProvider[SignUpViewModel::class.java]
        val otpViewModel = viewModelProvider[OtpAuthViewModel::class.java]
        val errorViewModel = viewModelProvider[ErrorViewModel::class.java]

        errorViewModel.error.observe(this) { error ->
            binding.errorView.run {
                // A null error hides the view; a non-null error shows the view and is passed to
                // setError.
                visibility = if (error != null) View.VISIBLE else View.GONE
                error?.let { setError(it) }
            }
        }

        // This seeds the sign-up state from the launch intent before the screen is composed, so
        // the first composition sees the incoming event.
        signUpViewModel.setAuthEvent(AuthEvent.getFromIntent(intent))

        binding.composeView.run {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to this activity.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SignupScreen(signUpViewModel, otpViewModel)
            }
        }

        // SignUpViewModel
        signUpViewModel.result.observe(this) { event ->
            val result = Intent()
            // The event is written in the form that SignUpResult.parseResult reads back with
            // AuthEvent.getFromIntent.
            AuthEvent.putToIntent(result, event!!)
            setResult(RESULT_OK, result)
            finish()
        }
        signUpViewModel.error.observe(this) { event ->
            event.eventNotHandled?.let {
                errorViewModel.showError(it)
            }
        }

        // OtpViewModel
        otpViewModel.errorMessage.observe(this) { event ->
            event.eventNotHandled?.let {
                errorViewModel.showError(it)
            }
        }
        // Only a Success resource updates sign-up, with its data cast to AuthEvent; every other
        // resource state is ignored.
        otpViewModel.authEvent.observe(this) { event ->
            when (val resource = event.eventNotHandled) {
                is Resource.Success<*> -> signUpViewModel.setAuthEvent(resource.data as AuthEvent)
                else -> {}
            }
        }
        otpViewModel.cancelled.observe(this) { event ->
            event.eventNotHandled?.let {
                // An OTP cancellation is handed to SignUpViewModel rather than finishing the
                // activity here.
                signUpViewModel.cancel()
            }
        }
    }

    /**
     * The sign-up step's title goes in the activity's title; the step number is not shown.
     */
    fun showIndicatorWithTitle(titleRes: Int, step: Int) {
        title = getString(titleRes)
    }

    fun hideIndicatorWithTitle() {
        // Clearing the title pairs with showIndicatorWithTitle, for steps that show no heading.
        title = null
    }

    fun setToolbarBackground(colorRes: Int) {
        // The colour resource is applied to the background of the whole root layout.
        binding.root.setBackgroundResource(colorRes)
    }

    /**
     * Scrolls the shown step's scroll view, when it has one, to its end.
     */
    fun scrollToBottom() {
        findViewById<NestedScrollView>(R.id.scrollMain)?.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Shows or hides the shown step's loader, when it has one.
     */
    fun showLoadingContainer(isLoading: Boolean) {
        findViewById<View>(R.id.containerLoader)?.isVisible = isLoading
    }
}
