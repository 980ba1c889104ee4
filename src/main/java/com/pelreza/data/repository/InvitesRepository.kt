/*
 * Accepts or declines a company invitation by token, sending the current locale, and converts
 * failures into recognized errors. Both calls send errors to getErrorResponse. For HTTP failures,
 * getErrorResponse uses onBasicErrorReturn to take a message from the error body. Unlike the
 * message, the code passed to ExceptionRecognizer is always the HTTP status.
 */
package com.pelreza.data.repository

import com.pelreza.data.network.BasicErrorResponse
import com.pelreza.data.network.PelrezaService
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class InvitesRepository @Inject constructor(
    private val estinaService: PelrezaService,
    private val logger: Logger
) {

    /**
     * No schedulers are set here, so the threads these calls run and deliver on depend on the
     * service and the caller.
     */
    fun acceptCompanyInvite(token: String) =
        estinaService.acceptCompanyInvitation(
            token,
            getCurrentLocale()
        )
            .onErrorResumeNext { ex ->
                getErrorResponse(ex)
            }

    fun declineCompanyInvite(token: String) =
        estinaService.declineCompanyInvitation(
            token,
            getCurrentLocale()
        )
            .onErrorResumeNext { ex ->
                getErrorResponse(ex)
            }

    fun <T> getErrorResponse(e: Throwable): Single<T> =
        if (e is HttpException) {
            val response = onBasicErrorReturn(e)
            // An empty string is used when the body has no message; a 404 passes 404 as both code
            // arguments whatever the body holds.
            Single.error(
                ExceptionRecognizer.recognize(
                    e,
                    response.message ?: "",
                    e.code(),
                    e.code()
                )
            )
        } else {
            Single.error(ExceptionRecognizer.recognize(e))
        }

    fun onBasicErrorReturn(e: Throwable): BasicErrorResponse {
        logger.d("InvitesRepository", "onErrorReturn it=$e")
        var message = e.message
        try {
            if (e is HttpException) {
                // The error body can only be read once, so parse it a single time
                val response = Gson().fromJson(
                    e.response()?.errorBody()?.string(),
                    BasicErrorResponse::class.java
                )
                // The body's message replaces the throwable's; if parsing throws, the catch leaves
                // message as the throwable's own.
                message = response.message
                val status = response.status
                val errorCode = e.code()
                // status comes from the body, but errorCode is the HTTP status, not a value from
                // the body.
                return BasicErrorResponse(
                    status,
                    message,
                    errorCode
                )
            }
        } catch (ex: Exception) {
            logger.d("InvitesRepository", "onErrorReturn Exception=$ex")
        }
        // Reached when e is not an HttpException or parsing failed, keeping whichever message was
        // set last.
        return BasicErrorResponse(null, message, null)
    }
}
