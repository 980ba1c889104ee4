/*
 * Wraps a server-side failure and shows the server error message.
 */
package com.pelreza.utils.exceptions

import com.pelreza.R

class ServerException(e:Throwable) : UnknownException(e) {
    override val messageId: Int
        get() = R.string.error_server
}
