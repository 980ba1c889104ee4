/*
 * Exception for an invalid state. Its constructors are internal, so only code in this module can
 * create it.
 */
package com.ixlevan.encap.android.client.api.exception

import androidx.annotation.Keep

class StateException : ErrorCodeException {

    @Keep
    internal constructor(msg: String, errorCode: ErrorCode) : super(msg, errorCode)

    internal constructor(msg: String, throwable: Throwable, errorCode: ErrorCode) : super(msg, throwable, errorCode) {
    }

}
