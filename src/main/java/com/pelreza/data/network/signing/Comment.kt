/*
 * Gson model of one comment; its creation date stays a raw string read from date_created.
 */
package com.pelreza.data.network.signing

import com.google.gson.annotations.SerializedName

class Comment(
    val token: String,
    val name: String,
    val surname: String,
    val company: String?,
    val comment: String,
    @SerializedName("date_created")
    val dateCreated: String,
)
