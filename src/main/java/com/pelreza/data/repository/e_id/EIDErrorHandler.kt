/*
 * Maps throwables from the electronic-ID flows into Resource error values that carry a user-facing
 * message. Each handler first passes the error through ExceptionRecognizer.recognizeAll, then
 * picks a branch by the resulting type. handleFirstStepError serves the initial login request,
 * handleAuthResponse the status polling and handleSignError signing. Messages come from the
 * exception itself or from string resources in the held Context, and any unmatched type falls back
 * to its message or "Oops".
 */
package com.pelreza.data.repository.e_id

import android.content.Context
import com.pelreza.R
import com.pelreza.utils.exceptions.ClientException
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.exceptions.ExpiredTransactionException
import com.pelreza.utils.exceptions.ForceAppUpdateException
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.exceptions.UserCanceledRequestException
import com.pelreza.utils.exceptions.UserNotFoundedException
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.Resource.Error.NonRecoverableError
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import com.pelreza.utils.resource.errors.UserNotFoundErrorWithRedirect
import com.pelreza.utils.resource.errors.UserNotFoundedError
import javax.net.ssl.SSLPeerUnverifiedException

open class EIDErrorHandler(val context: Context) {

    fun verificationCanceled(): Resource.Error.NonRecoverableError =
        Resource.Error.NonRecoverableError(context.getString(R.string.verification_canceled))

    fun handleFirstStepError(error: Throwable): Resource<Nothing> {
        // Branches are tried top to bottom, so a type matching two branches takes the first one.
        return when (val e: Throwable = ExceptionRecognizer.recognizeAll(error)) {
            is ForceAppUpdateException -> {
                ForceAppUpdateError(context.getString(R.string.default_app_force_update_message))
            }
            is UserNotFoundedException -> {
                // A UserNotFoundedException with data yields a UserNotFoundedError carrying that
                // data; without data it becomes a plain NonRecoverableError.
                if (e.data != null) {
                    UserNotFoundedError(message = e.message!!, data = e.data)
                } else {
                    NonRecoverableError(e.message!!)
                }
            }
            is SSLPeerUnverifiedException -> NonRecoverableError(context.getString(R.string.ssl_pinning_failed_error_text))
            is ClientException -> NonRecoverableError(e.message!!)
            is UnknownException -> NonRecoverableError(context.getString(e.messageId))
            else -> NonRecoverableError(e.message ?: "Oops")
        }
    }

    fun handleAuthResponse(error: Throwable, isRecognized: Boolean = false): Resource<Nothing> {
        // isRecognized = true skips recognition, for a throwable that has already been through
        // ExceptionRecognizer.
        val e: Throwable = if (isRecognized) error else ExceptionRecognizer.recognizeAll(error)
        return when (e) {
            is ForceAppUpdateException -> {
                ForceAppUpdateError(context.getString(R.string.default_app_force_update_message))
            }
            is UserNotFoundedException -> {
                // withRedirect takes precedence over data: with redirect set, the result is
                // UserNotFoundErrorWithRedirect even when data is present. A UserNotFoundedError
                // is built only when redirect is not set and data is present.
                if (e.data == null && !e.withRedirect) {
                    NonRecoverableError(e.message!!)
                } else if (e.withRedirect) {
                    UserNotFoundErrorWithRedirect(e.message!!)
                } else {
                    UserNotFoundedError(e.message!!, e.data!!)
                }
            }
            is UserCanceledRequestException -> NonRecoverableError(e.message!!)
            is ExpiredTransactionException -> NonRecoverableError(e.message!!)
            is SSLPeerUnverifiedException -> NonRecoverableError(context.getString(R.string.ssl_pinning_failed_error_text))
            is ClientException -> NonRecoverableError(e.message!!)
            is UnknownException -> NonRecoverableError(context.getString(e.messageId))
            else -> NonRecoverableError(e.message ?: "Oops")
        }
    }

    fun handleSignError(error: Throwable): Resource<Nothing> =
        when (val e: Throwable = ExceptionRecognizer.recognizeAll(error)) {
            is UserCanceledRequestException -> NonRecoverableError(e.message ?: context.getString(e.messageId))
            is TokenExpireException -> NonRecoverableError(e.message ?: "")
            is SSLPeerUnverifiedException -> NonRecoverableError(context.getString(R.string.ssl_pinning_failed_error_text))
            is UnknownException -> NonRecoverableError(context.getString(e.messageId))
            else -> NonRecoverableError(e.message ?: "Oops")
        }
}
