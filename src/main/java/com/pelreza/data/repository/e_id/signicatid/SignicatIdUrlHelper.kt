/*
 * Pulls a single query-parameter value out of a redirect URL. Every public handler builds the same
 * regex from a StringTable prefix plus the parameter name, and reads capture group 2 of the first
 * match. Each one calls onError when that value is missing or empty. Each still returns the value,
 * or null when nothing matched, and the four bodies are identical.
 */
package com.pelreza.data.repository.e_id.signicatid

import strings.StringTable
import kotlin.text.MatchResult
import kotlin.text.Regex

class SignicatIdUrlHelper {
    companion object {
        /**
         * The pattern is rebuilt on every call, with queryParameterName inserted as raw regex
         * text. The "=([^&]+)" tail captures up to the next &, so for "code" in
         * "...code=abc&state=x" it takes "abc". find returns the first match, or null.
         */
        private fun getQueryParamResult(eventUrl: String, queryParameterName: String): MatchResult? {
            val pattern = Regex(StringTable.get(3267) + queryParameterName + "=([^&]+)).*$")
            return pattern.find(eventUrl)
        }

        fun handleSuccessResultUrl(
            url: String,
            codeExpression: String,
            onError: () -> Unit
        ): String? {
            val result = getQueryParamResult(url, codeExpression)
            // No match yields null here. The callback fires, but the caller still receives null
            // and must check it.
            val signingCode = result?.groups?.get(2)?.value

            if (signingCode.isNullOrEmpty()) {
                onError()
            }
            return signingCode
        }

        fun handleItsmeSuccessResultUrl(
            url: String,
            typeExpression: String,
            onError: () -> Unit
        ): String? {
            val result = getQueryParamResult(url, typeExpression)
            val signingCode = result?.groups?.get(2)?.value

            if (signingCode.isNullOrEmpty()) {
                onError()
            }
            return signingCode
        }

        fun handleFailureResultUrl(
            url: String,
            codeExpression: String,
            onError: () -> Unit
        ): String? {
            val result = getQueryParamResult(url, codeExpression)
            val signingCode = result?.groups?.get(2)?.value

            if (signingCode.isNullOrEmpty()) {
                onError()
            }
            return signingCode
        }

        fun handleCancelUrl(url: String, codeExpression: String, onError: () -> Unit): String? {
            val result = getQueryParamResult(url, codeExpression)
            val signingCode = result?.groups?.get(2)?.value

            if (signingCode.isNullOrEmpty()) {
                onError()
            }
            return signingCode
        }
    }
}
