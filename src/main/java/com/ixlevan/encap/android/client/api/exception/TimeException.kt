/*
 * Time-related exception with a non-null message, an error code and no cause.
 */
package com.ixlevan.encap.android.client.api.exception

import androidx.annotation.Keep

class TimeException @Keep constructor(msg: String, errorCode: ErrorCode) : ErrorCodeException(msg, errorCode)
