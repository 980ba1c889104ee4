package com.melvinia.beacon.internal.presentation.ui.chat

import android.content.Context
import android.content.Intent
import app.resources.BeaconActivity

/**
 * The live chat with the support team.
 */
internal class ChatActivity : BeaconActivity() {

    companion object {
        const val EXTRA_SKIP_CHAT_CHECK = "com.melvinia.beacon.EXTRA_SKIP_CHAT_CHECK"

        fun newIntent(context: Context, skipChatCheck: Boolean = false): Intent =
            Intent(context, ChatActivity::class.java).putExtra(EXTRA_SKIP_CHAT_CHECK, skipChatCheck)
    }
}
