/*
 * Wraps each signing-related call on PelrezaService in an RxJava Single whose failures are
 * rewritten before they reach subscribers. Every public request method calls the service with
 * getCurrentLocale(), then attaches onErrorResumeNext pointing at getErrorResponse.
 * getErrorResponse asks onBasicErrorReturn to turn an HTTP error body into a BasicErrorResponse,
 * then hands the merged message and code to ExceptionRecognizer. Only some methods add
 * subscribeOn(io) and observeOn(mainThread); the rest run on whatever threading the service Single
 * or the caller supplies.
 */
package com.pelreza.data.repository

import okhttp3.ResponseBody
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.AddCommentResponse
import com.pelreza.data.network.signing.ApproveSigningResponse
import com.pelreza.data.network.signing.AuditLogEntry
import com.pelreza.data.network.signing.ChangeAccountlessRequirementResponse
import com.pelreza.data.network.signing.ChangeDeadlineResponse
import com.pelreza.data.network.signing.ChangeDocumentNameResponse
import com.pelreza.data.network.signing.ChangeQualifiedSignatureRequirementResponse
import com.pelreza.data.network.upload.CreateSigningResponse
import com.pelreza.data.network.signing.DeleteSigningResponse
import com.pelreza.data.network.signing.GetCommentsResponse
import com.pelreza.data.network.signing.ResponseDocumentDecline
import com.pelreza.data.network.reminders.ResponseSendReminder
import com.pelreza.data.network.signing.ShareSigningResponse
import com.pelreza.data.network.sign.SignResponse
import com.pelreza.data.network.listing.UpdateAccessManagementResponse
import com.pelreza.data.network.signing.UpdateSignatureLevelsResponse
import com.pelreza.data.network.categories.UpdateSigningCategoriesResponse
import com.pelreza.data.network.BasicErrorResponse
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.categories.UpdateSigningCategoriesRequest
import com.pelreza.data.network.listing.UpdateAccessManagementRequest
import com.pelreza.data.network.reminders.RequestSendReminder
import com.pelreza.data.network.sign.SignMobileIdRequest
import com.pelreza.data.network.signing.AddCommentRequest
import com.pelreza.data.network.signing.ChangeAccountlessRequirementRequest
import com.pelreza.data.network.signing.ChangeDeadlineRequest
import com.pelreza.data.network.signing.ChangeDocumentNameRequest
import com.pelreza.data.network.signing.ChangeQualifiedSignatureRequirementRequest
import com.pelreza.data.network.signing.RequestDocumentDecline
import com.pelreza.data.network.signing.ShareSigningRequest
import com.pelreza.data.network.signing.UpdateSignatureLevelsRequest
import com.pelreza.data.network.upload.CreateSigningRequest
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Thin wrapper over PelrezaService. Every call sends the current locale and routes failures
 * through getErrorResponse, so subscribers only see exceptions produced by ExceptionRecognizer.
 */
class DocumentInfoRepository(val estinaService: PelrezaService, val logger: Logger) {

    /**
     * Subscribes on the IO scheduler and delivers on the main thread. Because onErrorResumeNext
     * comes after observeOn, error mapping, including reading the error body, also runs on the
     * main thread.
     */
    fun createSigning(request: CreateSigningRequest): Single<CreateSigningResponse> {
        return estinaService
            .createSigning(getCurrentLocale(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { return@onErrorResumeNext getErrorResponse(it) }
    }

    /**
     * Has no scheduler operators, so the caller must choose threads. The service takes the token
     * before the locale.
     */
    fun getSigningInfo(token: String): Single<Signing> {
        return estinaService
            .getSigningInfo(token, getCurrentLocale())
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(throwable)
            }
    }

    /**
     * Uses the same pattern as getSigningInfo. A failure becomes the recognized exception rather
     * than a raw HttpException.
     */
    fun approveSigning(token: String): Single<ApproveSigningResponse> {
        return estinaService
            .approveSigning(token, getCurrentLocale())
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(
                    throwable
                )
            }
    }

    /**
     * Sends only the token and locale. Any Smart-ID specific input is not built here.
     */
    fun signWithSmartId(token: String): Single<SignResponse> {
        return estinaService
            .signSmartId(token, getCurrentLocale())
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(
                    throwable
                )
            }
    }

    /**
     * Mirrors signWithSmartId but calls signAudkenni. Both share the SignResponse type.
     */
    fun signWithAudkenni(token: String): Single<SignResponse> {
        return estinaService
            .signAudkenni(token, getCurrentLocale())
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(
                    throwable
                )
            }
    }

    /**
     * The phone number is wrapped unchanged in a SignMobileIdRequest body, with no formatting or
     * validation in this layer.
     */
    fun signWithMobileId(token: String, phone: String): Single<SignResponse> {
        return estinaService
            .signMobileId(token, getCurrentLocale(), SignMobileIdRequest(phone))
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(
                    throwable
                )
            }
    }

    /**
     * The category token list is wrapped as given. An empty list is still sent.
     */
    fun updateCategories(token: String, categoriesTokens: List<String>): Single<UpdateSigningCategoriesResponse> {
        return estinaService
            .updateSigningCategories(
                token,
                getCurrentLocale(),
                UpdateSigningCategoriesRequest(categoriesTokens)
            )
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(
                    throwable
                )
            }
    }

    /**
     * Passes the caller's request object straight through, with no scheduler operators.
     */
    fun updateAccessManagement(
        token: String,
        request: UpdateAccessManagementRequest
    ): Single<UpdateAccessManagementResponse> {
        return estinaService
            .updateAccessManagement(token, getCurrentLocale(), request)
            .onErrorResumeNext { return@onErrorResumeNext getErrorResponse(it) }
    }

    /**
     * Both nullable arguments go into ChangeDeadlineRequest untouched. No check is made here that
     * either is non-null or that the deadline string parses.
     */
    fun updateDeadline(token: String, deadline: String?, informSigningEvents: Boolean?): Single<ChangeDeadlineResponse> {
        return estinaService
            .changeDeadline(
                token,
                getCurrentLocale(),
                ChangeDeadlineRequest(deadline, informSigningEvents)
            )
            .onErrorResumeNext { return@onErrorResumeNext getErrorResponse(it) }
    }

    /**
     * The new name is sent as is. Empty or duplicate names are left to the server, and any
     * rejection arrives through getErrorResponse.
     */
    fun updateDocumentName(token: String, newName: String): Single<ChangeDocumentNameResponse> {
        return estinaService
            .changeDocumentName(
                token,
                getCurrentLocale(),
                ChangeDocumentNameRequest(newName)
            )
            .onErrorResumeNext { return@onErrorResumeNext getErrorResponse(it) }
    }

    /**
     * The boolean is wrapped in a request body so it travels in the payload, not the URL.
     */
    fun updateQualifiedSignatureRequirement(token: String, required: Boolean): Single<ChangeQualifiedSignatureRequirementResponse> {
        return estinaService
            .changeQualifiedSignatureRequirement(
                token,
                getCurrentLocale(),
                ChangeQualifiedSignatureRequirementRequest(required)
            )
            .onErrorResumeNext { return@onErrorResumeNext getErrorResponse(it) }
    }

    /**
     * Same shape as updateQualifiedSignatureRequirement, with a different endpoint and request
     * type.
     */
    fun updateAccountlessSigningRequirement(token: String, required: Boolean): Single<ChangeAccountlessRequirementResponse> {
        return estinaService
            .changeAccountlessSigningRequirement(
                token,
                getCurrentLocale(),
                ChangeAccountlessRequirementRequest(required)
            )
            .onErrorResumeNext { return@onErrorResumeNext getErrorResponse(it) }
    }

    /**
     * The token decides which service overload runs. Both results share the same threading and
     * error mapping.
     */
    fun downloadFile(fileUrl: String, token: String?): Single<ResponseBody> {
        return (if (token != null) {
            estinaService
                .downloadFileWithDynamicUrlSync(
                    fileUrl,
                    getCurrentLocale(),
                    token
                )
        } else {
            // With a null token the download is requested with only the URL and locale.
            estinaService.downloadFileWithDynamicUrlSync(fileUrl, getCurrentLocale())
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { t: Throwable -> return@onErrorResumeNext getErrorResponse(t) }
    }

    /**
     * Delivers on the main thread, so callers can touch UI in onSuccess directly.
     */
    fun shareSigning(
        token: String,
        request: ShareSigningRequest
    ): Single<ShareSigningResponse> {
        return estinaService
            .shareSigning(token, getCurrentLocale(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { t: Throwable -> return@onErrorResumeNext getErrorResponse(t) }
    }

    /**
     * A successful empty list is delivered as an ordinary success, not an error.
     */
    fun getAuditLog(token: String): Single<List<AuditLogEntry>> {
        return estinaService
            .getAuditLog(token, getCurrentLocale())
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(
                    throwable
                )
            }
    }

    /**
     * Has no scheduler operators, unlike the reminder and delete calls below.
     */
    fun getComments(token: String): Single<GetCommentsResponse> {
        return estinaService
            .getComments(token, getCurrentLocale())
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(
                    throwable
                )
            }
    }

    /**
     * Sends one participant's reminder under the signing token. Results are delivered on the main
     * thread.
     */
    fun sendReminderToParticipant(
        token: String,
        request: RequestSendReminder
    ): Single<ResponseSendReminder> {
        return estinaService
            .sendReminderToParticipant(token, getCurrentLocale(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { it: Throwable -> return@onErrorResumeNext getErrorResponse(it) }
    }

    /**
     * Takes no signing token. Which participants are reminded is decided solely by the request
     * body sent to the batch endpoint.
     */
    fun sendRemindersToAll(request: RequestSendReminder): Single<ResponseSendReminder> {
        return estinaService.sendRemindersInBatch(getCurrentLocale(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { it: Throwable -> return@onErrorResumeNext getErrorResponse(it) }
    }

    /**
     * The method's parameter order differs from the service's. The signing token goes first and
     * the access token last, so swapping them here would silently address the wrong values.
     */
    fun deleteSigning(
        accessToken: String,
        signingToken: String
    ): Single<DeleteSigningResponse> {
        return estinaService
            .deleteSigning(
                signingToken,
                getCurrentLocale(),
                accessToken
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { t: Throwable -> return@onErrorResumeNext getErrorResponse(t) }
    }

    /**
     * Uses the same argument mapping as deleteSigning but calls deleteAllSigning, and shares its
     * response type.
     */
    fun deleteSigningForAll(
        accessToken: String,
        signingToken: String
    ): Single<DeleteSigningResponse> {
        return estinaService
            .deleteAllSigning(
                signingToken,
                getCurrentLocale(),
                accessToken
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { t: Throwable -> return@onErrorResumeNext getErrorResponse(t) }
    }

    /**
     * A null comment is still wrapped in RequestDocumentDecline, so the decline is sent with an
     * empty optional field.
     */
    fun documentDecline(
        signingToken: String,
        comment: String?
    ): Single<ResponseDocumentDecline> {
        return estinaService
            .documentDecline(
                signingToken,
                getCurrentLocale(),
                RequestDocumentDecline(comment)
            )
            .onErrorResumeNext { t: Throwable -> return@onErrorResumeNext getErrorResponse(t) }
    }

    /**
     * The comment text becomes the AddCommentRequest body unchanged.
     */
    fun addComment(token: String, comment: String): Single<AddCommentResponse> {
        return estinaService
            .addComment(token, getCurrentLocale(), AddCommentRequest(comment))
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(
                    throwable
                )
            }
    }

    /**
     * Forwards the caller-built request. Errors follow the shared mapping.
     */
    fun updateSignatureLevels(token: String, request: UpdateSignatureLevelsRequest): Single<UpdateSignatureLevelsResponse> {
        return estinaService
            .updateSignatureLevels(token, getCurrentLocale(), request)
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext getErrorResponse(
                    throwable
                )
            }
    }

    /**
     * Generic over T so one method can resume any Single type. It never emits a value, only the
     * recognized error. Non-HTTP failures such as IO errors go to the single-argument recognize
     * overload.
     */
    fun <T : Any> getErrorResponse(it: Throwable): Single<T> {
        val error: Throwable = when (it) {
            is HttpException -> {
                // Parsing the server body first lets its message and code take priority over
                // Retrofit's generic status data.
                val errorResponse = onBasicErrorReturn(it)
                // Server values win, falling back to the HTTP status. For example, a 404 whose
                // body has a message but no errorCode yields recognize(it, thatMessage, 404, 404).
                // The HTTP code is also passed separately, so it survives even when errorCode
                // replaces it.
                ExceptionRecognizer.recognize(
                    it,
                    errorResponse.message ?: it.message(),
                    errorResponse.errorCode ?: it.code(),
                    it.code()
                )
            }
            else -> ExceptionRecognizer.recognize(it)
        }
        // Wrapping the error in a Single is what lets onErrorResumeNext keep the stream typed
        // while still failing.
        return Single.error(error)
    }

    /**
     * Never throws. Any failure to read or parse the body falls back to a response holding only
     * the throwable's message.
     */
    fun onBasicErrorReturn(it: Throwable): BasicErrorResponse {
        // Logs the raw throwable before any parsing, so the original cause stays visible even if
        // parsing fails.
        logger.d("DocumentInfoRepository", "onErrorReturn it=$it")
        try {
            if (it is HttpException) {
                // OkHttp's string() consumes the body, which can be read only once. A later read
                // elsewhere would not see it.
                val stringError = it.response()?.errorBody()?.string()
                logger.d("DocumentInfoRepository", "onErrorReturn it=$stringError")
                // Gson maps the error JSON onto BasicErrorResponse. Malformed JSON throws and
                // lands in the catch below.
                return Gson().fromJson(stringError, BasicErrorResponse::class.java)
            }
            // Non-HTTP throwables have no body to parse, so only their message is kept and both
            // other fields are null.
            return BasicErrorResponse(null, it.message, null)
        } catch (e: Exception) {
            logger.d("DocumentInfoRepository", "onErrorReturn Exception=$e")
            // Covers IO errors from reading the body and JSON parse errors, so error mapping
            // itself cannot fail the stream.
            return BasicErrorResponse(null, it.message, null)
        }
    }

    companion object
}
