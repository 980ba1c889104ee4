/*
 * Unwraps a Retrofit response body, turning HTTP failures and empty successful bodies into a
 * ChatApiThrowable built by ApiErrorHandler.
 */
@file:JvmName("ApiErrorHandlerKt")

package com.melvinia.beacon.internal.data.remote.chat

import retrofit2.Response

@Throws(ChatApiThrowable::class)
internal fun <T : Any> Response<T>.getOrThrow(): T {
  return if (isSuccessful) {
    if (this.code() == 204) {
      // A 204 returns Unit, so T must be Unit for such calls.
      @Suppress("UNCHECKED_CAST")
      Unit as T
    } else {
      this.body() ?: throw ChatApiThrowable(ApiErrorHandler.parseError(this))
    }
  } else {
    throw ChatApiThrowable(ApiErrorHandler.parseError(this))
  }
}
