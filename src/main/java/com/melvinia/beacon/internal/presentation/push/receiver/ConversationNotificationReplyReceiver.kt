package com.melvinia.beacon.internal.presentation.push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification.reply.ReplyReceiver

/**
 * The reply typed into a conversation notification.
 */
class ConversationNotificationReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ReplyReceiver().onReceive(context, intent)
    }
}
