/*
 * Base exception carrying a string resource id; subclasses override messageId to choose their own
 * message.
 */
package com.pelreza.utils.exceptions

import com.pelreza.R

/**
 * This happens in unknown situations.
 */
open class UnknownException : Exception {

    open val messageId: Int
        get() = R.string.error_unknown

    constructor() : super() {}

    constructor(e: Throwable) : super(e) {}
}
