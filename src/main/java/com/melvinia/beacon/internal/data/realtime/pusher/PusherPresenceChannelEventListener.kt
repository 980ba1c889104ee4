/*
 * Forwards the name and data of each non-null presence-channel event to RealtimeEventHandler and
 * logs it. Member list, join and leave callbacks do nothing. authError is set when authentication
 * fails and cleared by the next event that is handled, so it reflects the most recent outcome. A
 * successful subscription is only logged and does not clear the flag.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User
import timber.log.Timber

/**
 * The user callbacks are left empty.
 * We mainly use this class as proxy to send the events to the RealtimeEventHandler
 */
internal class PusherPresenceChannelEventListener(
    private val realtimeEventHandler: RealtimeEventHandler
) : PresenceChannelEventListener {

    /**
     * Public and mutable. Within this class it is written only by onAuthenticationFailure and
     * onEvent.
     */
    var authError: Boolean = false

    override fun onUsersInformationReceived(channelName: String?, users: Set<User?>?) {
    }

    override fun userUnsubscribed(channelName: String?, user: User?) {
    }

    override fun userSubscribed(channelName: String?, user: User?) {
    }

    override fun onAuthenticationFailure(message: String, e: Exception) {
        Timber.e(e, "Presence onAuthenticationFailure $message")
        authError = true
    }

    override fun onEvent(event: PusherEvent?) {
        // Null events are dropped without touching authError.
        event?.run {
            Timber.d("Presence onEvent: $eventName, $channelName")
            realtimeEventHandler.handle(eventName, data)
            // Cleared only after handle returns normally. If handle throws, a previously set flag
            // stays true.
            authError = false // A proper response was received
        }
    }

    override fun onSubscriptionSucceeded(channelName: String) {
        Timber.d("Presence onSubscriptionSucceeded $channelName")
    }
}
