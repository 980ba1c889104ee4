/*
 * Fetches a nonce from the service, running the request on an I/O thread and delivering the result
 * on the Android main thread. Any failure becomes an error built by ExceptionRecognizer. For HTTP
 * failures, the JSON error body is parsed so that its message and code can replace the exception's
 * own.
 */
package com.pelreza.data.repository.integrity

import com.pelreza.data.network.integrity.NonceResponse
import com.pelreza.data.network.BasicErrorResponse
import com.pelreza.data.network.PelrezaService
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class IntegrityRepository(
    val pelrezaService: PelrezaService,
    val logger: Logger) {

    fun generateNonce(): Single<NonceResponse> {
        return pelrezaService.generateNonce()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { getErrorResponse(it) }
    }

    fun getErrorResponse(throwable: Throwable): Single<NonceResponse> {
        return if (throwable is HttpException) {
            val basicErrorResult = onBasicErrorReturn(throwable)
            Single.error(
                ExceptionRecognizer.recognize(
                    throwable,
                    basicErrorResult.message ?: throwable.message(),
                    basicErrorResult.errorCode ?: throwable.code(),
                    throwable.code()
                )
            )
        } else {
            Single.error(ExceptionRecognizer.recognize(throwable))
        }
    }

    fun onBasicErrorReturn(it: Throwable): BasicErrorResponse {
        logger.d("IntegrityRepository", "onErrorReturn it=$it")
        return try {
            if (it is HttpException) {
                val response = it.response()?.errorBody()?.string()
                logger.d("IntegrityRepository", "onErrorReturn it=$response")
                Gson().fromJson(response, BasicErrorResponse::class.java)
            } else BasicErrorResponse(null, it.message, null)
        } catch (ex: Exception) {
            logger.d("IntegrityRepository", "onErrorReturn Exception=$ex")
            BasicErrorResponse(null, it.message, null)
        }
    }

    companion object
}
