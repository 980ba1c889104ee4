/*
 * Turns failures in the Signicat eID flow into non-recoverable Resource errors that carry a
 * localized message. Most methods hand an IllegalArgumentException describing the bad URL,
 * deeplink or intent data to ExceptionsPrinter. Every method except printInvalidDeeplinkUri
 * returns an error. context is inherited from EIDErrorHandler, because the constructor parameter
 * is not declared as a property.
 */
package com.pelreza.data.repository.e_id.signicatid

import android.content.Context
import com.pelreza.R
import com.pelreza.data.repository.e_id.EIDErrorHandler
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.resource.Resource

class SignicatIdErrorHandler(
    context: Context,
    private val exceptionsPrinter: ExceptionsPrinter
) : EIDErrorHandler(context) {

    /**
     * A null url appears as the text null in the logged message.
     */
    fun invalidSignicatIdResultUrl(url: String?): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid SignicatId result url: $url"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    fun signingTokenNotFoundInDeeplink(): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid SignicatId result url: signing token not found"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    fun actionNotFoundInDeeplink(): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid SignicatId result url: action not found"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    fun resumeUrlNotFoundInDeeplink(): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid SignicatId result url: resume url not found"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    fun invalidSignicatIdUrl(url: String?): Resource.Error.NonRecoverableError {
        exceptionsPrinter.print(IllegalArgumentException("Invalid SignicatId url: $url"))
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    /**
     * Either argument may be null, and the action is printed by its enum name.
     */
    fun invalidIntentRequest(
        action: SignicatIdAction?, signingToken: String?
    ): Resource.Error.NonRecoverableError {
        // Only report whether a token was present, never its value
        val shownToken = if (signingToken.isNullOrEmpty()) signingToken else "***"
        exceptionsPrinter.print(
            IllegalArgumentException("Invalid intent request: action=$action, signingToken=$shownToken")
        )
        return Resource.Error.NonRecoverableError(context.getString(R.string.app_server_error))
    }

    /**
     * Only logs and returns nothing, so the caller decides which error, if any, to surface.
     */
    fun printInvalidDeeplinkUri(deepLinkUri: String) {
        exceptionsPrinter.print(
            IllegalArgumentException("Invalid received deeplink: $deepLinkUri")
        )
    }

    /**
     * These last two skip ExceptionsPrinter and differ only in the string resource they show.
     */
    fun cantConnectToSignicatId(): Resource.Error.NonRecoverableError {
        return Resource.Error.NonRecoverableError(
            context.getString(R.string.bankid_mobile_is_unreachable)
        )
    }

    fun noActivityFoundOnDevice(): Resource.Error.NonRecoverableError {
        return Resource.Error.NonRecoverableError(
            context.getString(R.string.bankid_activity_not_found)
        )
    }
}
