/*
 * Sends files and validation-policy requests to the remote service and turns every failure into a
 * recognized exception. Both calls share getErrorResponse. It reads an HTTP failure's JSON body
 * for a message and passes the HTTP status code along with it. Any other throwable goes to
 * ExceptionRecognizer unchanged.
 */
package com.pelreza.data.repository

import com.pelreza.data.network.BasicErrorResponse
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.validation.UploadFileForValidationRequest
import com.pelreza.data.network.validation.UploadFileForValidationResponse
import com.pelreza.data.network.validation.ValidateByPolicyResponse
import com.pelreza.utils.currentLocale
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import retrofit2.HttpException

class ValidationRepository(private val estinaService: PelrezaService,
                           private val logger: Logger) {

    fun uploadFileForValidation(request: UploadFileForValidationRequest): Single<UploadFileForValidationResponse> {
        return estinaService.uploadFileForValidation(locale = currentLocale, request = request)
                .onErrorResumeNext { error -> return@onErrorResumeNext getErrorResponse(error) }
    }

    fun validateByPolicy(token: String, validationPolicy: String): Single<ValidateByPolicyResponse> {
        return estinaService.validateByPolicy(token = token, locale = currentLocale,
                validationPolicy = validationPolicy)
                .onErrorResumeNext { error -> return@onErrorResumeNext getErrorResponse(error) }
    }

    /**
     * Generic in T so one helper serves both response types. For an HTTP 400 whose body message is
     * "bad", recognize receives "bad" and 400 in both code positions.
     */
    private fun <T : Any> getErrorResponse(e: Throwable): Single<T> {
        return if (e is HttpException) {
            val basicErrorResponse = onBasicErrorReturn(e)
            Single.error(ExceptionRecognizer.recognize(e, basicErrorResponse.message, e.code(), e.code()))
        } else {
            Single.error(ExceptionRecognizer.recognize(e))
        }
    }

    /**
     * Returns the body's status and message with the HTTP code when parsing succeeds. A non-HTTP
     * throwable, or any parse failure, yields null status and code with the throwable's own
     * message.
     */
    private fun onBasicErrorReturn(e: Throwable): BasicErrorResponse {
        logger.d(TAG, "onErrorReturn it=$e")
        var message = e.message

        try {
            if (e is HttpException) {
                // The error body can only be read once, so it is parsed a single time
                val errorResponse = Gson().fromJson(e.response()?.errorBody()?.string(),
                        BasicErrorResponse::class.java)
                message = errorResponse.message
                val status = errorResponse.status
                val code = e.code()
                // Returning inside the try means the fallback below is reached only when this path
                // is skipped or throws.
                return BasicErrorResponse(status, message, code)
            }
        } catch (exception: Exception) {
            logger.d(TAG, "onErrorReturn Exception=$exception")
        }

        return BasicErrorResponse(null, message, null)
    }

    companion object {
        private const val TAG = "ValidationRepository"
    }
}
