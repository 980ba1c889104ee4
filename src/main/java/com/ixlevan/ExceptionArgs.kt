package com.ixlevan

import com.ixlevan.encap.android.client.api.exception.ErrorCode

/**
 * The parameter types of the (message, errorCode) constructor that each server error's exception
 * class declares.
 */
object ExceptionArgs {
    val types: Array<Class<*>> = arrayOf(String::class.java, ErrorCode::class.java)
}
