/*
 * Uploads a file through PelrezaService with the current locale and converts failures into
 * ExceptionRecognizer errors. For HTTP failures the error body is parsed as UploadErrorResponse.
 * The message of its first listed error is preferred, then its top-level message, and the HTTP
 * status is passed as both codes. Threading is left to the caller.
 */
package com.pelreza.data.repository

import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.upload.UploadErrorResponse
import com.pelreza.data.network.upload.UploadFileRequest
import com.pelreza.data.network.upload.UploadFileResponse
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import retrofit2.HttpException

class UploadRepository(val estinaService: PelrezaService, val logger: Logger) {
    fun uploadFile(request: UploadFileRequest): Single<UploadFileResponse> {
        return estinaService.uploadFile(locale = getCurrentLocale(), uploadFileRequest = request)
            .onErrorResumeNext {
                getErrorResponse(it)
            }
    }

    private fun <T> getErrorResponse(it: Throwable): Single<T> {
        return if (it is HttpException) {
            val errorResponse = onUploadErrorReturn(it)
            // Example: a body whose errors list is empty or absent falls through to
            // errorResponse.message.
            Single.error(ExceptionRecognizer.recognize(it, errorResponse.errors?.getOrNull(0)?.message ?: errorResponse.message, it.code(), it.code()))
        } else {
            Single.error(ExceptionRecognizer.recognize(it))
        }
    }

    private fun onUploadErrorReturn(it: Throwable): UploadErrorResponse {
        logger.d("UploadRepository", "onErrorReturn throwable=$it")
        return try {
            if (it is HttpException) {
                // The !! turns a missing body, which Gson parses to null, into an exception. The
                // catch then supplies a fallback carrying the throwable's message.
                Gson().fromJson(it.response()?.errorBody()?.string(), UploadErrorResponse::class.java)!!
            } else {
                UploadErrorResponse(null, it.message, null, null)
            }
        } catch (e: Exception) {
            logger.d("UploadRepository", "onErrorReturn Exception=$e")
            UploadErrorResponse(null, it.message, null, null)
        }
    }

    companion object
}
