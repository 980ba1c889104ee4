/*
 * Wraps a network failure so users see the can-not-connect message.
 */
package com.pelreza.utils.exceptions

import com.pelreza.R

open class CanNotConnectToServerException(e:Throwable) : UnknownException(e) {
    override val messageId: Int
        get() = R.string.error_can_not_connect_to_server
}
