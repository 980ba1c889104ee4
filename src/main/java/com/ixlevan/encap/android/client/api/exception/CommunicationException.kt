/*
 * Turns a network IOException into a CommunicationException whose error code classifies the
 * failure. createFromException checks the type: an SSL error becomes a plain connection failure
 * when isConnectionResetOrClosedByPeer holds, otherwise a failed secure-connection check. A socket
 * timeout gets the timeout code, and any other IOException counts as a connection failure. The
 * original message is kept, but the original exception is not attached as the cause.
 */
package com.ixlevan.encap.android.client.api.exception

import com.ixlevan.StringConstants
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException

class CommunicationException : ErrorCodeException {

    constructor(message: String?, errorCode: ErrorCode) : super(message, errorCode) {}


    constructor(message: String?, cause: Throwable?, errorCode: ErrorCode) : super(message, cause, errorCode) {}

    companion object {

        fun createFromException(e: IOException): CommunicationException {
            return if (e is SSLException) {
                if (isConnectionResetOrClosedByPeer(e)) { // Socket closed
                    CommunicationException(e.message, ErrorCode.clientErrorConnectionFailure)
                } else {
                    CommunicationException(e.message, ErrorCode.clientErrorSecureConnectionCheckFailed)
                }
            } else if (e is SocketTimeoutException) {
                CommunicationException(e.message, ErrorCode.clientErrorConnectionTimeout)
            } else {
                CommunicationException(e.message, ErrorCode.clientErrorConnectionFailure)
            }
        }

        /**
         * True only when the SSLException has no cause and a non-null message that the reset
         * pattern matches in full, because Regex.matches needs the whole string to match;
         * otherwise false.
         */
        fun isConnectionResetOrClosedByPeer(e: SSLException): Boolean {
            val message = e.message
            return if (e.cause == null && message != null) {
                Regex(StringConstants.CONNECTION_RESET_PATTERN).matches(message)
            } else {
                false
            }
        }
    }
}
