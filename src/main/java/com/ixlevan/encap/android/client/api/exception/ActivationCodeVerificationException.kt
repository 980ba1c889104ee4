/*
 * Signals a failed activation code check, carrying an error code and no cause.
 */
package com.ixlevan.encap.android.client.api.exception

import androidx.annotation.Keep

class ActivationCodeVerificationException
@Keep constructor(msg: String?, errorCode: ErrorCode) : ErrorCodeException(msg, null, errorCode)
