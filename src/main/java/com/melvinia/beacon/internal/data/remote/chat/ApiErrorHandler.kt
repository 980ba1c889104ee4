/*
 * Turns a Retrofit response into an ErrorApi, preferring a valid JSON error body, then falling
 * back to the HTTP code and message; a null response gets a fixed status-0 error.
 */
package com.melvinia.beacon.internal.data.remote.chat

import app.validation.MoshiJsonCodecs
import retrofit2.Response
import timber.log.Timber
import app.strings.j_2

internal object ApiErrorHandler {

  private val unknownErrorApi = ErrorApi(0, j_2.a(2828))
  private val invalidErrorApi = ErrorApi(0, null)

  private val parser = MoshiJsonCodecs.newAdapter(ErrorApi::class.java)

  fun parseError(response: Response<*>?): ErrorApi {
    return if (response != null) {
      try {
        // A missing error body is parsed as an empty JSON object instead of throwing.
        val string = response.errorBody()?.string() ?: "{}"
        val element = (parser.parse(string) as ErrorApi?) ?: invalidErrorApi
        if (element.isValid()) {
          return element
        }
      } catch (e: Exception) {
        Timber.d(e, "Error parsing the Api Error")
      }
      ErrorApi(response.code(), response.message())
    } else {
      unknownErrorApi
    }
  }
}
