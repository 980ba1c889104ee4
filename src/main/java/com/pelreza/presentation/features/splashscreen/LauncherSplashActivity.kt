package com.pelreza.presentation.features.splashscreen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import com.pelreza.R
import com.pelreza.notifications.NotificationAction
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity

class LauncherSplashActivity : BaseSplashActivity() {
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result: ActivityResult ->
        Log.e("LauncherSplashActivity", "=====result: $result")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launcher tap while this task already has other activities closes this extra instance,
        // so the existing task resumes. An "action" extra from a notification keeps it open.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN) &&
            intent.getStringExtra("action") == null
        ) {
            finish()
            return
        }

        // Only BIOMETRIC_LOGIN goes through the pending-biometrics check. Every other action,
        // including NOTHING, goes straight to the login check.
        val handleNotifications = handleNotifications()
        if(handleNotifications) {
            viewModel.checkPendingBiometrics()
        } else {
            viewModel.checkIfUserLoggedIn()
        }

        // False falls back to the login check so the splash still navigates.
        viewModel.pendingBiometrics.observe(this) {
            if (it) openAuthenticator()
            else viewModel.checkIfUserLoggedIn()
        }
    }

    private fun openAuthenticator() {
        // Returns without launching when biometrics are unsupported or no weak, strong or
        // device-credential authenticator is available.
        if (viewModel.isBiometricsSupported()) {
            val bManager = BiometricManager.from(this)
            if (bManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or
                            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                ) != BiometricManager.BIOMETRIC_SUCCESS
            ) {
                Toast.makeText(
                    this,
                    getString(R.string.biometrics_device_unsupported_toast),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // code to start your AuthenticatorActivity with startForResult
            val intent = Intent(this, AuthenticatorActivity::class.java)
            intent.putExtra("entry_type", 2)
            startForResult.launch(intent)
            // The transition is overridden only below API 34, where overridePendingTransition is
            // not deprecated.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overridePendingTransition(Transitions.slideUp(), Transitions.fadeOut())
            }
        }
    }

    override fun log(message: String) = logger.d("LauncherSplashActivity", message)

    private fun handleNotifications(): Boolean {
        log("handleNotifications() $intent")
        val action = NotificationAction.fromString(intent.getStringExtra("action"))
        // Extra values may hold tokens, so only the keys are logged
        log("handleNotifications() extras=${intent.extras?.keySet()}")
        log("handleNotifications() action=$action")

        when (action) {
            NotificationAction.SIGNING_CREATE,
            NotificationAction.SIGNING_SHARE,
            NotificationAction.SIGNING_SIGNED,
            NotificationAction.SIGNING_APPROVED,
            NotificationAction.SIGNING_DECLINED,
            NotificationAction.SIGNING_REMINDED,
            NotificationAction.SIGNING_SUCCESS,
            NotificationAction.COMMENT_CREATE -> {
                val signingToken = intent.getStringExtra("signing_token")
                val userToken = intent.getStringExtra("user")
                // Kept on the view model so setDataForIntent copies these to the next screen.
                // Missing extras are stored as null values.
                viewModel.data = hashMapOf(
                    "signing_token" to signingToken,
                    "user" to userToken,
                    "action" to action.raw
                )
                log("handleNotifications() signingToken present=${signingToken != null}, userToken present=${userToken != null}")
            }
            NotificationAction.NOTHING -> {
                log("handleNotifications() nothing to handle")
            }
            NotificationAction.BIOMETRIC_LOGIN -> Unit
        }
        // Signing and comment actions only store data here and still follow the login check.
        return action == NotificationAction.BIOMETRIC_LOGIN
    }

    companion object
}
