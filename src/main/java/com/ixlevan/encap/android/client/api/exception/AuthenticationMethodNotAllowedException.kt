/*
 * Exception for a disallowed authentication method, built from a message, a message with a cause,
 * or an error code alone.
 */
package com.ixlevan.encap.android.client.api.exception

import androidx.annotation.Keep
import strings.StringTable

class AuthenticationMethodNotAllowedException : ErrorCodeException {

    @Keep
    constructor(message: String?, errorCode: ErrorCode) : super(message, errorCode) {}

    constructor(msg: String?, cause: Throwable?, errorCode: ErrorCode) : super(msg, cause, errorCode) {}

    /**
     * The message is a fixed entry from the string table.
     */
    constructor(errorCode: ErrorCode) : super(StringTable.lookup(3804), errorCode) {}
}
