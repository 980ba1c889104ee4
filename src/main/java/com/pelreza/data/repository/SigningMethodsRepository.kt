/*
 * Fetches the allowed signing methods for a new signing and maps any failure into an
 * ExceptionRecognizer error. The request is subscribed on the IO scheduler and its result is
 * delivered on the Android main thread. For HTTP errors the body is parsed as BasicErrorResponse.
 * Its message and error code take priority over the HTTP status message and code. Any other
 * throwable is recognised on its own.
 */
package com.pelreza.data.repository

import com.pelreza.data.network.BasicErrorResponse
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.signing.AllowedSigningMethodsResponse
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class SigningMethodsRepository(private val pelrezaService: PelrezaService, val logger: Logger) {
    fun getMethodsForNewSigning(): Single<AllowedSigningMethodsResponse> {
        return pelrezaService.getAllowedSigningMethods(getCurrentLocale())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { getErrorResponse(it) }
    }

    private fun <T> getErrorResponse(it: Throwable): Single<T> {
        if (it is HttpException) {
            val errorResponse = onBasicErrorReturn(it)
            return Single.error(ExceptionRecognizer.recognize(it,
                    errorResponse.message ?: it.message(),
                    errorResponse.errorCode ?: it.code(),
                    it.code()))
        }
        return Single.error(ExceptionRecognizer.recognize(it))
    }

    private fun onBasicErrorReturn(it: Throwable): BasicErrorResponse {
        logger.d("SigningMethodsRepository", "onErrorReturn it=$it")
        return try {
            if (it is HttpException) {
                val errorResponse = it.response()?.errorBody()?.string()
                logger.d("SigningMethodsRepository", "onErrorReturn it=$errorResponse")
                return Gson().fromJson(errorResponse, BasicErrorResponse::class.java)
            } else
                BasicErrorResponse(null, it.message, null)
        } catch (e: Exception) {
            logger.d("SigningMethodsRepository", "onErrorReturn Exception=$e")
            // Any parsing failure yields a response holding only the throwable's message, so both
            // elvis fallbacks in getErrorResponse apply.
            BasicErrorResponse(null, it.message, null)
        }
    }

    companion object
}
