/*
 * Works the same way as the presence listener, but for private channels. The name and data of each
 * non-null event are passed to RealtimeEventHandler. authError is set on authentication failure
 * and reset by the next event that is handled. Subscription success is only logged, and null
 * events are ignored.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import timber.log.Timber

/**
 * We mainly use this class as proxy to send the events to the RealtimeEventHandler
 */
internal class PusherPrivateChannelEventListener(
    private val realtimeEventHandler: RealtimeEventHandler
) : PrivateChannelEventListener {

    var authError: Boolean = false

    override fun onAuthenticationFailure(message: String, e: Exception) {
        Timber.e(e, "private onAuthenticationFailure $message")
        authError = true
    }

    override fun onEvent(event: PusherEvent?) {
        event?.run {
            Timber.d("private onEvent: $eventName, $channelName")
            realtimeEventHandler.handle(eventName, data)
            // Reached only after handle returns normally, so an exception thrown from handle
            // leaves the flag as it was.
            authError = false // A proper response was received
        }
    }

    override fun onSubscriptionSucceeded(channelName: String) {
        Timber.d("private onSubscriptionSucceeded $channelName")
    }
}
