/*
 * Rewrites the successurl and failureurl query parameters of an eParaksts URL into app-side
 * targets that keep the old value after "?url=", and reads the code or error value back from a
 * result URL. Every step uses getQueryParamResult, whose group 1 is the whole "param=value" pair
 * and whose group 2 is the value alone.
 */
package com.pelreza.data.repository.e_id.e_paraksts

import app.strings.j_2

class EParakastsUrlHelper {

    companion object {

        private const val SUCCESS_URL = "successurl"
        private const val FAILURE_URL = "failureurl"

        fun updateEparakstsUrl(
            eParakstsRequest: EParakstsRequest?,
            url: String?,
            onError: (url: String?) -> Unit
        ): String? {
            // Stays null, without calling onError, when the request or url is null.
            var result: String? = null

            if (eParakstsRequest != null && url != null) {
                if (eParakstsRequest.action == EParakstsAction.SIGN) {
                    // If successurl is missing, the ?.let skips failureurl, so either missing
                    // parameter yields null. signingToken!! throws for a SIGN request that has no
                    // token.
                    result = updateParamForSign(url, SUCCESS_URL, eParakstsRequest.signingToken!!)
                        ?.let { updateParamForSign(it, FAILURE_URL, eParakstsRequest.signingToken) }
                } else {
                    result = updateParamForAuth(url, SUCCESS_URL, eParakstsRequest.action)
                        ?.let { updateParamForAuth(it, FAILURE_URL, eParakstsRequest.action) }
                }

                if (result == null) {
                    onError(url)
                }
            }

            return result
        }

        private fun updateParamForAuth(
            url: String,
            param: String,
            action: EParakstsAction
        ): String? {
            val result = getQueryParamResult(url, param)?.groupValues

            return if (!result.isNullOrEmpty()) {
                // Every copy of the matched pair is replaced with param, the j_2.a(3050) string
                // and the action name (for example LOGIN), followed by "?url=" and the old value.
                url.replace(
                    oldValue = result[1],
                    newValue = "$param${j_2.a(3050)}${action.name}?url=${result[2]}"
                )
            } else {
                null
            }
        }

        private fun updateParamForSign(
            url: String,
            param: String,
            signingToken: String?
        ): String? {
            val result = getQueryParamResult(url, param)?.groupValues

            return if (!result.isNullOrEmpty()) {
                url.replace(
                    oldValue = result[1],
                    newValue = "$param=pelreza://sign/$signingToken?url=${result[2]}"
                )
            } else {
                null
            }
        }

        fun getQueryParamResult(
            url: String,
            param: String
        ): MatchResult? {
            // Group 2 needs at least one non-& character, so an empty parameter gives no match. In
            // "?a=1&code=XYZ&b=2", group 2 is "XYZ".
            return Regex(
                """[?&](${"$param"}=([^&]+)).*$"""
            ).find(url)
        }

        fun handleSuccessResultUrl(url: String, onError: () -> Unit): String? {
            // A plain let runs on null too, so a missing code parameter calls onError and returns
            // null. handleFailureResultUrl does the same for error.
            return getQueryParamResult(
                url = url,
                param = "code"
            )?.groups?.get(2)?.value.let { code ->
                if (!code.isNullOrEmpty()) {
                    code
                } else {
                    onError()
                    code
                }
            }
        }

        fun handleFailureResultUrl(url: String, onError: () -> Unit): String? {
            return getQueryParamResult(
                url = url,
                param = "error"
            )?.groups?.get(2)?.value.let { error ->
                if (!error.isNullOrEmpty()) {
                    error
                } else {
                    onError()
                    error
                }
            }
        }

    }

}
