/*
 * Manages a Pusher realtime connection for one chat. connect() registers a listener for every
 * connection state, and each move to CONNECTED launches a background coroutine that reads the
 * cached chat, stores its presence and private channel names and subscribes to both. disconnect()
 * closes the connection, clears both names and resets the auth error flags held by the authorizer
 * and both listeners. refreshConnectionIfNeeded() reads those flags and either resubscribes or
 * reconnects. sendUserTyping triggers typing events on the stored presence channel, and
 * isPresenceChannelsReady reports whether that channel is subscribed and connected.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import app.chat.ChatRepository
import app.resources.Throttle
import com.melvinia.beacon.internal.data.realtime.EventType
import com.melvinia.beacon.internal.data.realtime.RealTimeEventUserWrapper
import com.melvinia.beacon.internal.data.realtime.RealTimeEventWithUserApiWrapper
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.pusher.client.Pusher
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import converter.JsonParser
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import datasource.ChatSource
import timber.log.Timber
import strings.StringTable

internal class PusherService(
    private val chatRepository: ChatRepository,
    private val presenceListener: PusherPresenceChannelEventListener,
    private val privateListener: PusherPrivateChannelEventListener,
    private val pusherAuthorizer: PusherAuthorizer,
    private val pusher: Pusher,
    parser: JsonParser,
    ioContext: CoroutineContext = Dispatchers.IO,
    job: Job = Job(),
    private val triggerThrottler: Throttle = Throttle(100)
) {

    /**
     * Serializes the customer payload sent with typing events.
     */
    private val realTimeUserParser = parser.newAdapter(RealTimeEventWithUserApiWrapper::class.java)

    /**
     * Uncaught exceptions from coroutines launched in backgroundScope reach this handler and are
     * only logged.
     */
    private val logExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Timber.e(exception, StringTable.get(387) + exception)
        }
    }

    /**
     * Launches here become children of job, so cancelling that job also cancels pending cache
     * reads and subscriptions.
     */
    private val backgroundScope =
        CoroutineScope(
            ioContext +
                    logExceptionHandler +
                    job
        )

    /**
     * Stays empty until the cached chat supplies a name, and is cleared again by disconnect();
     * empty means no channel for isPresenceChannelsReady.
     */
    internal var presenceChannelName = ""
    private var privateChannelName = ""

    private val connectionEventListener = object : ConnectionEventListener {
        override fun onConnectionStateChange(change: ConnectionStateChange) {
            Timber.d("State changed to ${change.currentState} from ${change.previousState}")
            // Only CONNECTED starts work, so every reconnect after a drop runs the
            // fetch-and-subscribe path again.
            when (change.currentState) {
                ConnectionState.CONNECTED -> onConnected()
                ConnectionState.DISCONNECTED -> Timber.d("Pusher Disconnected")
                else -> Timber.d("Pusher IN_FLIGHT")
            }
        }

        override fun onError(
            message: String?,
            code: String?,
            e: Exception?
        ) {
            Timber.w(e, "There was a problem connecting! $code : $message")
        }
    }

    /**
     * These names are bound to privateListener when the private channel is subscribed.
     */
    private val privateChatEvents = arrayOf(
        EventType.MESSAGE_ADDED.toString(),
        EventType.MESSAGE_UPDATED.toString(),
        EventType.EVENT_ADDED.toString(),
        EventType.CHAT_ENDED.toString(),
        EventType.CUSTOMER_INACTIVE.toString()
    )

    /**
     * Also covers the typing events that sendUserTyping triggers on the same channel.
     */
    private val presenceChatEvents = arrayOf(
        EventType.AGENT_JOINED.toString(),
        EventType.USER_TYPING.toString(),
        EventType.USER_STOPPED_TYPING.toString()
    )

    private fun isConnected(): Boolean {
        return pusher.connection.state == ConnectionState.CONNECTED
    }

    private fun onConnected() {
        Timber.i("Pusher Connected. Next: authenticate and subscribe to private and presence channels")
        requestAuthTokensAndSubscribe()
    }

    private fun requestAuthTokensAndSubscribe() {
        backgroundScope.launch {
            // With no cached chat nothing is subscribed, and both names keep their previous
            // values.
            chatRepository.getChat(ChatSource.CACHE)?.let {
                presenceChannelName = it.pusherPresence
                privateChannelName = it.pusherPrivate

                subscribeToPresenceChannel(presenceChannelName)
                subscribeToPrivateChannel(privateChannelName)
            }
        }
    }

    private fun resetAuthAndListenerErrors() {
        pusherAuthorizer.resetAuthErrorFlags()
        presenceListener.authError = false
        privateListener.authError = false
    }

    private fun subscribeToPresenceChannel(channelName: String) {
        // An existing subscribed channel for this name is kept; one that is not subscribed is
        // dropped and subscribed again.
        pusher.getPresenceChannel(channelName)?.let {
            Timber.d("presenceChannel $channelName isSubscribed? ${it.isSubscribed}")
            if (it.isSubscribed) return
            // Drops the stale channel object so the same name can be subscribed afresh.
            pusher.unsubscribe(channelName)
        }
        pusher.subscribePresence(channelName, presenceListener, *presenceChatEvents)
    }

    private fun subscribeToPrivateChannel(channelName: String) {
        // Same keep-or-resubscribe rule as the presence channel.
        pusher.getPrivateChannel(channelName)?.let {
            Timber.d("privateChannel $channelName isSubscribed? ${it.isSubscribed}")
            if (it.isSubscribed) return
            pusher.unsubscribe(channelName)
        }
        pusher.subscribePrivate(channelName, privateListener, *privateChatEvents)
    }

    fun connect() {
        // ALL makes the listener receive every transition, including DISCONNECTED and the
        // in-between states.
        pusher.connect(connectionEventListener, ConnectionState.ALL)
    }

    fun disconnect() {
        pusher.disconnect()
        presenceChannelName = ""
        privateChannelName = ""
        // The flags are cleared only here, so a later refreshConnectionIfNeeded() sees a clean
        // state.
        resetAuthAndListenerErrors()
    }

    fun isPresenceChannelsReady(): Boolean {
        // The && chain short-circuits: an empty name skips the lookups, and the null check runs
        // before isSubscribed is read.
        return presenceChannelName.isNotEmpty() &&
                pusher.getPresenceChannel(presenceChannelName) != null &&
                pusher.getPresenceChannel(presenceChannelName).isSubscribed &&
                isConnected()
    }

    internal fun refreshConnectionIfNeeded() {
        // Any one of the three auth error flags is enough to force a refresh.
        val isReAuthNeeded =
            pusherAuthorizer.hasAuthErrorOccurred()
                    || presenceListener.authError
                    || privateListener.authError
        if (!isReAuthNeeded) return

        Timber.d("Re-Auth Pusher due to auth error")
        // When already connected, no new CONNECTED event will fire, so subscription is restarted
        // directly; otherwise connect() reaches it through onConnected(). Neither branch clears
        // the flags.
        if (isConnected()) requestAuthTokensAndSubscribe()
        else connect()
    }

    fun sendUserTyping(customer: UserApi, isTyping: Boolean) {
        // Each trigger goes through triggerThrottler, built with 100 by default, so bursts of
        // typing calls are limited by its policy.
        triggerThrottler.runThrottled {
            val pusherPresence = pusher.getPresenceChannel(presenceChannelName)

            val jsonFromUser = realTimeUserParser.serialize(
                RealTimeEventWithUserApiWrapper(RealTimeEventUserWrapper(customer))
            )
            // isTyping only picks the event name; both branches send the same serialized customer
            // payload.
            when {
                isTyping -> pusherPresence
                    .trigger(EventType.USER_TYPING.eventName, jsonFromUser)
                else -> pusherPresence
                    .trigger(EventType.USER_STOPPED_TYPING.eventName, jsonFromUser)
            }
        }
    }
}
