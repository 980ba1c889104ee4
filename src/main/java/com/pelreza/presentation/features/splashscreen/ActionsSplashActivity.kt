package com.pelreza.presentation.features.splashscreen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import strings.StringTable

class ActionsSplashActivity : BaseSplashActivity() {
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A denial closes the activity without opening the file.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // With no data URI after the grant, nothing is added and the activity stays open.
                val uri = intent.data ?: return@registerForActivityResult
                viewModel.addFileUri(this, uri)
            } else {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An http or https link is handled as a deeplink. Only other URIs are treated as
        // documents.
        val isHandled = handleDeeplink()
        if(!isHandled) handleDocumentIntents()
    }

    override fun log(message: String) = logger.d("ActionsSplashActivity", message)

    private fun handleDeeplink(): Boolean {
        val url = intent?.data?.toString() ?: return false
        if(URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
            viewModel.handleDeeplink(url)
            return true
        }
        return false
    }

    private fun handleDocumentIntents() {
        val uri = intent.data ?: return
        log(StringTable.decode(2465) + uri)
        // Read permission is checked only below API 29. From API 29 the URI is passed on directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //Build.VERSION_CODES.Q = 29
            if (isReadGranted()) {
                viewModel.addFileUri(this, uri)
            } else {
                storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        } else {
            viewModel.addFileUri(this, uri)
        }
    }

    private fun isReadGranted() =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Also applies to the navigation started from BaseSplashActivity.
     */
    override fun startActivity(intent: Intent?) {
        // Reuse an existing instance of the target activity, closing the activities above it
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        super.startActivity(intent)
    }

    companion object
}
