/*
 * Parses a server reply into a LastAttemptInfo according to its integer status. Status 0 means
 * success and fills the counter, payload and optional detail from the data object. Every other
 * status reads the error and, for codes with the expected prefix, an optional error counter.
 */
package com.ixlevan

import org.json.JSONException
import org.json.JSONObject

abstract class JsonResponseParser : ResponseParserBase() {

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parseResponse(info: LastAttemptInfo, jsonStr: String) {
            // the JSON body starts after a four-character prefix
            val jsonRoot = JSONObject(jsonStr.substring(4))
            val ociType = jsonRoot.getInt(StringConstants.statusKey)
            when (ociType) {
                -1 -> {
                    ResponseParserBase.readError(jsonRoot, info)
                    if (jsonRoot.getString(StringConstants.codeKey).startsWith(StringConstants.codePrefix)) {
                        val data = jsonRoot.getJSONObject(StringConstants.dataKey)
                        val errorCounterKey = StringConstants.errorCounterKey
                        if (data.has(errorCounterKey)) {
                            info.errorCounter = data.getInt(errorCounterKey)
                        }
                    }
                }
                0 -> {
                    val data = jsonRoot.getJSONObject(StringConstants.dataKey)
                    // The counter is required here, and getInt throws JSONException when it is
                    // absent; the detail below is optional.
                    info.counter = data.getInt(StringConstants.counterKey)
                    ResponseParserBase.readPayload(data, info)
                    val detailKey = StringConstants.detailKey
                    if (data.has(detailKey)) {
                        info.detail = data.getString(detailKey)
                    }
                }
                else -> {
                    // This is the same handling as status -1, so any non-zero status is treated as
                    // an error.
                    ResponseParserBase.readError(jsonRoot, info)
                    if (jsonRoot.getString(StringConstants.codeKey).startsWith(StringConstants.codePrefix)) {
                        val data = jsonRoot.getJSONObject(StringConstants.dataKey)
                        val errorCounterKey = StringConstants.errorCounterKey
                        if (data.has(errorCounterKey)) {
                            info.errorCounter = data.getInt(errorCounterKey)
                        }
                    }
                }
            }
        }

    }
}
