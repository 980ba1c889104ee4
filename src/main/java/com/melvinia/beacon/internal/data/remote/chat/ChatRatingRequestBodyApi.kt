/*
 * Moshi-serialized chat rating body with optional comment text and a numeric code.
 */
package com.melvinia.beacon.internal.data.remote.chat

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
internal data class ChatRatingRequestBodyApi(
  @Json(name = "comments")
  val comments: String?,
  @Json(name = "code")
  val code: Int
)
