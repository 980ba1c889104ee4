/*
 * Exception for unexpected failures. Constructors that take no explicit code use
 * clientErrorUnexpected. The forms with a cause and with an explicit code are module-internal.
 */
package com.ixlevan.encap.android.client.api.exception

import androidx.annotation.Keep

class UnexpectedException : ErrorCodeException {

    constructor(msg: String?) : super(msg, ErrorCode.clientErrorUnexpected) {}

    internal constructor(msg: String?, throwable: Throwable?) : super(msg, throwable, ErrorCode.clientErrorUnexpected) {}

    @Keep
    internal constructor(msg: String?, errorCode: ErrorCode) : super(msg, errorCode) {}
}
