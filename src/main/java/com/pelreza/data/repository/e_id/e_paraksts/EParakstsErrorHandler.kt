/*
 * Turns eParaksts flow failures into non-recoverable error resources whose user-facing message
 * comes from string resources, using the context held by EIDErrorHandler. Most methods first log
 * an IllegalArgumentException describing the bad URL, deeplink or intent through
 * exceptionsPrinter, then return an error carrying app_server_error. printInvalidDeeplinkUri only
 * logs. cantConnectToEparaksts returns the unreachable message and logs nothing.
 */
package com.pelreza.data.repository.e_id.e_paraksts

import android.content.Context
import com.pelreza.R
import com.pelreza.data.repository.e_id.EIDErrorHandler
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.resource.Resource

class EParakstsErrorHandler(
    context: Context,
    private val exceptionsPrinter: ExceptionsPrinter,
) : EIDErrorHandler(context) {

    /**
     * resultUrl may be null, and the string template then prints it as "null" in the logged
     * message.
     */
    fun invalidEParakstsResultUrl(resultUrl: String?): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid eParaksts result url: $resultUrl"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    fun signingTokenNotFoundInDeeplink(): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid eParaksts result url: signing token not found"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    fun actionNotFoundInDeeplink(): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid eParaksts result url: action not found"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    fun resumeUrlNotFoundInDeeplink(): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid eParaksts result url: resume url not found"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    fun invalidEParakstsUrl(url: String?): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid eParaksts url: $url"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    /**
     * Both arguments may be null. The log shows whatever values the intent carried, including the
     * signing token.
     */
    fun invalidIntentRequest(action: EParakstsAction?, signingToken: String?): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid intent request: action=$action, signingToken=$signingToken"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    /**
     * Returns nothing, so after logging the caller decides which error, if any, to show.
     */
    fun printInvalidDeeplinkUri(deepLinkUri: String) {
        exceptionsPrinter.print(IllegalArgumentException("Invalid received deeplink: $deepLinkUri"))
    }

    /**
     * Because nothing is logged here, this failure leaves no trace through exceptionsPrinter.
     */
    fun cantConnectToEparaksts(): Resource.Error.NonRecoverableError {
        return Resource.Error.NonRecoverableError(context.getString(R.string.eparaksts_mobile_is_unreachable))
    }
}
