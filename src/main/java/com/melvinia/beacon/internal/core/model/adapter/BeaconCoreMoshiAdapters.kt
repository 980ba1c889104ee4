package com.melvinia.beacon.internal.core.model.adapter

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * The adapters for the types of the SDK's JSON that Moshi can't read by reflection.
 */
object BeaconCoreMoshiAdapters {

    class UriAdapter {
        @ToJson
        fun toJson(uri: Uri): String = uri.toString()

        @FromJson
        fun fromJson(value: String): Uri = Uri.parse(value)
    }

    fun get(): List<Any> = listOf(UriAdapter())
}
