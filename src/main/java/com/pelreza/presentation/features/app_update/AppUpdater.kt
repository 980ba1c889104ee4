/*
 * Wraps the Play Core in-app update API for one Activity, using an AppUpdateManager created on
 * first use. checkUpdateWithType starts a new flow when the store reports an update that allows
 * the requested type, and checkUpdateProgress resumes a flow the app already started. Both fetch
 * AppUpdateInfo asynchronously and hand off to startUpdate, which launches the flow through the
 * caller's ActivityResultLauncher. For the FLEXIBLE type an install-state listener is registered.
 * Once the download finishes, that listener runs the caller's completion callback and shows an
 * indefinite Snackbar whose action installs the update and unregisters the listener.
 */
package com.pelreza.presentation.features.app_update

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.pelreza.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdater(private val activity: Activity) {

    /**
     * Lazy, so the manager is created only when a check, register or unregister call first touches
     * it.
     */
    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(activity) }

    /**
     * Set only by checkUpdateWithType for FLEXIBLE updates; until then it is a no-op.
     */
    private var onUpdateComplete: (() -> Unit) = {}

    /**
     * Ignores every install status except DOWNLOADED. On DOWNLOADED it runs the stored completion
     * callback first and then offers the install Snackbar.
     */
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() != InstallStatus.DOWNLOADED)
            return@InstallStateUpdatedListener
            onUpdateComplete()
        popupSnackbarForCompleteUpdate()
    }

    /**
     * Must pair with unregister. In this class, unregister runs only from the Snackbar's install
     * action.
     */
    fun register() {
            appUpdateManager.registerListener(listener)
    }

    fun unregister() {
        appUpdateManager.unregisterListener(listener)
    }

    // Resumes an update flow that was already started by the app
    fun checkUpdateProgress(updateType: Int, launcher: ActivityResultLauncher<IntentSenderRequest>) {
       // The success listener acts only when the availability is
       // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS; any other state, or a failed task, does nothing.
       appUpdateManager.appUpdateInfo
                                           .addOnSuccessListener { appUpdateInfo ->
                                               if (appUpdateInfo.updateAvailability() ==
                                                   UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                                               )
                                                   startUpdate(appUpdateInfo, updateType, launcher)
                                           }
    }

    fun checkUpdateWithType(updateType: Int,
                            launcher: ActivityResultLauncher<IntentSenderRequest>,
                            onComplete: () -> Unit = {}) {
        // Only flexible updates report download progress through the listener, so only they
        // register it and store the callback.
        if (updateType == FLEXIBLE) {
            register()
            onUpdateComplete = { onComplete() }
        }
        // Starts a flow only when an update is available and the store allows the requested type
        // for it; otherwise nothing happens.
        appUpdateManager.appUpdateInfo
                                                .addOnSuccessListener { appUpdateInfo ->
                                                           if (appUpdateInfo.updateAvailability() ==
                                                               UpdateAvailability.UPDATE_AVAILABLE &&
                                                               appUpdateInfo.isUpdateTypeAllowed(updateType)
                                                           )
                                                               startUpdate(appUpdateInfo, updateType, launcher)
                                                       }
    }

    private  fun startUpdate(appUpdateInfo: AppUpdateInfo,
                             updateType: Int,
                             launcher: ActivityResultLauncher<IntentSenderRequest>) {
        // The update type given here selects the flow in the options, so it must be the same type
        // that was checked as allowed.
        appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                launcher,
                AppUpdateOptions.newBuilder(updateType).build()
        )
    }

    private fun popupSnackbarForCompleteUpdate() {
        // Needs a view with id root_layout in the Activity's current layout; the Snackbar stays
        // until its action is tapped.
        val snackbar = Snackbar.make(
                activity.findViewById(R.id.root_layout),
                activity.getString(R.string.update_downloaded),
                Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(activity.getString(R.string.update_install)) {
            // Installs the downloaded flexible update, and the listener is then removed.
            appUpdateManager.completeUpdate()
            this.unregister()
        }
        snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
        snackbar.show()

    }
}
