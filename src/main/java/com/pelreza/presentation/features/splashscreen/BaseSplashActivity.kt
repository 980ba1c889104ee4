package com.pelreza.presentation.features.splashscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import co.lokalise.android.sdk.LokaliseSDK
import com.pelreza.MainActivity
import com.pelreza.presentation.features.BaseActivity
import com.pelreza.presentation.features.authentication.AuthActivity
import com.pelreza.utils.AccountRole
import com.pelreza.utils.Event
import com.pelreza.utils.logger.Logger

abstract class BaseSplashActivity : BaseActivity() {

    /**
     * These must be assigned before onCreate, which logs and builds the view model, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewmodelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SplashScreenViewModel
    lateinit var logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition never becomes false, so the splash stays up until navigation finishes this
        // activity.
        splashScreen.setKeepOnScreenCondition {
            true
        }
        LokaliseSDK.updateTranslations()

        log("onCreate")

        init()
        observeEvents()
    }

    abstract fun log(message: String)

    private fun init() {
        viewModel = ViewModelProvider(
            this,
            viewmodelFactory
        )[SplashScreenViewModel::class.java]
    }

    private fun observeEvents() {
        log("observeEvents()")

        // A non-null role opens the main screen. A null role from getEventNotHandled opens login
        // with the NORMAL role.
        viewModel.isUserLoggedInEvent.observe(this) { event: Event<AccountRole?> ->
            val role = event.getEventNotHandled()
            log("getAndObserveIsUserLoggedIn() role=$role")
            if (role != null) {
                goToMain()
                return@observe
            }
            goToLoginPage(AccountRole.NORMAL)
        }

        // The email passed on is null when getEventNotHandled gives null.
        viewModel.isUserNotActivated.observe(this) { event: Event<String> ->
            goToLoginPage(AccountRole.EMAIL, event.getEventNotHandled())
        }

        viewModel.isSessionExpired.observe(this) {
            it.getEventNotHandled()?.let {
                goToSessionExpiredPage()
            }
        }
        viewModel.errorMessage.observe(this) { resId ->
            Toast.makeText(applicationContext, resources.getString(resId), Toast.LENGTH_SHORT).show()
        }
    }

    private fun goToMain() {
        log("goToMain()")
        val intent = MainActivity.getIntent(this, viewModel.uri)
        setDataForIntent(intent)
        startActivity(intent)
        // Finishing the whole affinity keeps Back from returning to the splash.
        finishAffinity()
    }

    private fun goToLoginPage(role: AccountRole, email: String? = null) {
        log("goToLoginPage(): ${role.raw}email: $email")
        val intent = AuthActivity.newInstance(this, role, email)
        setDataForIntent(intent)
        startActivity(intent)
        finishAffinity()
    }

    private fun goToSessionExpiredPage() {
        log("goToSessionExpiredPage()")
        val intent = AuthActivity.newSessionExpiredInstance(this)
        setDataForIntent(intent)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Copies the URI (the file's, else the link's, as the next screen reads it) and notification
     * data to the next screen. A null data map adds no extras, but the deeplink extra is always
     * put, even when null.
     */
    private fun setDataForIntent(intent: Intent) {
        intent.data = viewModel.uri ?: viewModel.deeplinkUrl?.let(Uri::parse)
        viewModel.data?.let {
            it.keys.forEach { key ->
                val value = viewModel.data?.get(key)
                // Extra values may hold tokens, so only the key is logged
                log("setDataForIntent() put extra[$key]")
                intent.putExtra(key as String, value as String?)
            }
        }
        intent.putExtra("extra_deeplink_url", viewModel.deeplinkUrl)
    }
}
