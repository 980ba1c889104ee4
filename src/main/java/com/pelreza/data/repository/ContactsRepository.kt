/*
 * Wraps the contacts endpoints of the network service in Singles that run on the io scheduler and
 * deliver on the ui scheduler. Both calls send the current locale and turn any failure into an
 * exception from ExceptionRecognizer. For HTTP errors, the server's JSON error body supplies the
 * message and the response supplies the status code.
 */
package com.pelreza.data.repository

import com.pelreza.SchedulerProvider
import com.pelreza.data.network.BasicErrorResponse
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.contacts.CreateContactRequest
import com.pelreza.data.network.contacts.GetAddressBookRequest
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import retrofit2.HttpException

open class ContactsRepository(
    private val estinaService: PelrezaService,
    private val logger: Logger,
    private val schedulerProvider: SchedulerProvider,
) {

    fun createContact(request: CreateContactRequest) =
        estinaService.createContact(getCurrentLocale(), request)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorResumeNext { throwable ->
                getErrorResponse(throwable)
            }

    fun getAddressBook(request: GetAddressBookRequest) =
        estinaService.getAddressBook(getCurrentLocale(),
            request.page,
            request.categoryToken,
            request.query)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorResumeNext { throwable ->
                getErrorResponse(throwable)
            }

    /**
     * HTTP errors pass the parsed message, or an empty string when it is null, to the recognizer
     * along with the HTTP code twice. Other errors go to the recognizer unchanged.
     */
    private fun <T> getErrorResponse(throwable: Throwable): Single<T> {
        val exception = if (throwable is HttpException) {
            onBasicErrorReturn(throwable).let { error ->
                ExceptionRecognizer.recognize(throwable,
                    error.message.orEmpty(),
                    throwable.code(),
                    throwable.code()
                )
            }
        } else {
            ExceptionRecognizer.recognize(throwable)
        }
        return Single.error(exception)
    }

    /**
     * Reads message and status from the JSON error body. Any parse failure, including a missing
     * body that makes Gson return null, falls back to the exception's message with a null status
     * and code.
     */
    private fun onBasicErrorReturn(it: Throwable): BasicErrorResponse {
        logger.d("ContactsRepository", "onErrorReturn it=$it")
        var message = it.message

        try {
            if (it is HttpException) {
                val body = Gson().fromJson(it.response()?.errorBody()?.string(),
                    BasicErrorResponse::class.java)
                message = body.message
                val status = body.status
                return BasicErrorResponse(status, message, it.code())
            }
        } catch (e: Exception) {
            logger.d("ContactsRepository", "onErrorReturn Exception=$e")
        }

        return BasicErrorResponse(null, message, null)
    }

}
