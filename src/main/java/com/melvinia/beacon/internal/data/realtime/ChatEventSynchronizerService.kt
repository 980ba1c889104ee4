/*
 * Starts and stops two real-time parts together: start launches the periodic checker, which calls
 * refreshConnectionIfNeeded on each pass, then connects Pusher; stop disconnects before halting
 * the checker.
 */
package com.melvinia.beacon.internal.data.realtime

import com.melvinia.beacon.internal.data.realtime.pusher.PusherService

internal class ChatEventSynchronizerService(
    private val messageCountChecker: MessageCountChecker,
    private val pusherService: PusherService
) {
    fun start() {
        messageCountChecker.start {
            pusherService.refreshConnectionIfNeeded()
        }
        pusherService.connect()
    }

    fun stop() {
        pusherService.disconnect()
        messageCountChecker.stop()
    }
}
