/*
 * Turns a callback into a BroadcastReceiver that runs onLoginRequest on every broadcast it
 * receives.
 */
package com.pelreza.presentation.features.authentication.encap.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BiometricLoginBroadcast(private val onLoginRequest: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The context and the intent's action and extras are ignored.
        onLoginRequest()
    }

    companion object

}
