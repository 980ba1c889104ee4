package com.melvinia.common.lifecycle

internal typealias MviEvent = Any

/**
 * A one-off event: its content is handed out once.
 */
class Event(private val content: Any) {
    private var handled = false

    fun getContentIfNotHandled(): Any? =
        if (handled) {
            null
        } else {
            handled = true
            content
        }

    fun peekContent(): Any = content
}
