/*
 * Loads a filtered listing and the dashboard for the current locale, subscribing on the provider's
 * io scheduler and delivering results on its ui scheduler. Failures go through getErrorResponse.
 * HTTP failures are parsed by onBasicErrorReturn as a BasicListingErrorResponse, whose fields are
 * copied into a BasicErrorResponse. The message given to ExceptionRecognizer comes from that body,
 * while both code arguments are the HTTP status.
 */
package com.pelreza.data.repository

import com.pelreza.SchedulerProvider
import com.pelreza.data.network.BasicErrorResponse
import com.pelreza.data.network.BasicListingErrorResponse
import com.pelreza.data.network.PelrezaService
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class ListingRepository @Inject constructor(
    private val estinaService: PelrezaService,
    private val schedulerProvider: SchedulerProvider,
    private val logger: Logger
) {
    /**
     * name, type and status are nullable and are handed to the service as given.
     */
    fun fetchListing(id: Long, name: String?, type: String?, status: String?) =
        estinaService.getListing(
            getCurrentLocale(),
            id,
            name,
            type,
            status
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorResumeNext { ex ->
                getErrorResponse(ex)
            }

    fun fetchDashboard() =
        estinaService.getDashboard(
            getCurrentLocale()
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorResumeNext { ex ->
                getErrorResponse(ex)
            }

    fun <T> getErrorResponse(e: Throwable): Single<T> =
        if (e is HttpException) {
            // Only the parsed message is used here; it becomes an empty string when absent, and
            // the HTTP status fills both code arguments.
            val response = onBasicErrorReturn(e)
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
        logger.d("ListingRepository", "onErrorReturn it=$e")
        var message = e.message
        try {
            if (e is HttpException) {
                val response = Gson().fromJson(
                    e.response()?.errorBody()?.string(),
                    BasicListingErrorResponse::class.java
                )
                // error_description takes priority: a body with error_description "Not allowed"
                // and message "Forbidden" yields "Not allowed"; message is used only when the
                // description is null.
                message = response.error_description ?: response.message
                // The body's error field becomes the status of the returned BasicErrorResponse.
                val status = response.error
                val errorCode = e.code()
                return BasicErrorResponse(
                    status,
                    message,
                    errorCode
                )
            }
        } catch (ex: Exception) {
            logger.d("ListingRepository", "onErrorReturn Exception=$ex")
        }
        // Fallback when e is not an HttpException or parsing threw, carrying only the throwable's
        // message.
        return BasicErrorResponse(null, message, null)
    }

    companion object
}
