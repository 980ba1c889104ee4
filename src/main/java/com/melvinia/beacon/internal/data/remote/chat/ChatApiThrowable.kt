/*
 * Wraps an ErrorApi as a throwable and exposes one flag for each HTTP status of interest, which
 * the chat error handlers read.
 */
package com.melvinia.beacon.internal.data.remote.chat

internal class ChatApiThrowable(val error: ErrorApi) : Throwable() {

  val isUnprocessableEntityError: Boolean
    get() = error.status == 422

  val isServer: Boolean
    get() = error.status == 500

  val isUnauthorized: Boolean
    get() = error.status == 401

  val isForbidden: Boolean
    get() = error.status == 403

  val isMissing: Boolean
    get() = error.status == 404

  val isConflict: Boolean
    get() = error.status == 409

  val isBadRequest: Boolean
    get() = error.status == 400

  val isTooManyRequests: Boolean
    get() = error.status == 429

  /**
   * Status 0 marks errors with no HTTP status, such as ApiErrorHandler's fallback for a null
   * response.
   */
  val isUnknown: Boolean
    get() = error.status == 0

  override fun toString(): String {
    return "##### $error #####"
  }
}
