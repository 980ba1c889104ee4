/*
 * An activity-result contract that launches SignUpActivity with an AuthEvent written into the
 * intent and reads the AuthEvent back from the returned intent.
 */
package com.pelreza.presentation.features.authentication.sign_up

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pelreza.presentation.features.authentication.AuthEvent

class SignUpResult : ActivityResultContract<AuthEvent, AuthEvent?>() {

    override fun createIntent(context: Context, input: AuthEvent): Intent {
        return Intent(context, SignUpActivity::class.java).apply {
            AuthEvent.putToIntent(this, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AuthEvent? {
        // Any code other than RESULT_OK, such as RESULT_CANCELED, gives null.
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            // An OK result that comes back without an intent also gives null.
            intent?.let { AuthEvent.getFromIntent(it) }
        }
    }
}
