package com.melvinia.beacon.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.internal.presentation.ui.home.HomeActivity

/**
 * Opens the beacon at its home screen.
 */
object BeaconActivity {
    @JvmStatic
    fun open(context: Context) {
        val intent = HomeActivity.newIntent(context, Beacon.getDatastore().signature)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
