/*
 * Runs the Smart-ID v3 login against PelrezaService. authV3 starts the login with one request, and
 * authStatusV3 then polls the status endpoint until it gets a token, a cancel or an error. Polling
 * recurses through checkStatusRepeatable, and checkStatusWithRetry wraps it to restart the polling
 * chain after an UnknownHostException. A shared cancel flag, reset by authStatusV3 and set by
 * cancel(), stops the poll loop at the next response. Results reach the UI thread as Resource
 * values, and a successful completion first stores client credentials, auth data and signature
 * levels.
 */
package com.pelreza.data.repository.e_id.smartid_v3

import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.login.smartid_v3.AuthSmartIdV3Request
import com.pelreza.data.network.login.smartid_v3.AuthSmartIdV3Response
import com.pelreza.data.network.login.smartid_v3.AuthStatusSmartIdV3Request
import com.pelreza.data.network.login.smartid_v3.SmartIdV3StatusResult
import com.pelreza.data.repository.SignatureLevelsRepository
import com.pelreza.utils.exceptions.UserCanceledRequestException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import io.reactivex.Observable
import io.reactivex.Single
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class AuthSmartIdV3Repository(
    private val pelrezaService: PelrezaService,
    private val schedulerProvider: SchedulerProvider,
    private val authDatabase: AuthDatabase,
    private val signatureLevelsRepository: SignatureLevelsRepository,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val logger: Logger
) {
    /**
     * Read by checkStatusRepeatable on each polled response; once true, the stream ends without
     * emitting, so cancel() only takes effect when the next in-flight response arrives.
     */
    private val cancel = AtomicBoolean(false)

    fun cancel() {
        cancel.getAndSet(true)
    }

    /**
     * Sends one request on the io scheduler and delivers on ui; a failure is passed to
     * handleFirstStepError, and the Resource it returns is emitted in place of the error.
     */
    fun authV3(
        request: AuthSmartIdV3Request,
        errorHandler: SmartIdV3ErrorHandler
    ): Single<Resource<AuthSmartIdV3Response>> =
        pelrezaService.loginSmartIdV3(
            locale = getCurrentLocale(),
            params = request
        )
            .map<Resource<AuthSmartIdV3Response>> { Resource.Success(it) }
            .onErrorReturn { errorHandler.handleFirstStepError(it) }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    @Suppress("UNCHECKED_CAST")
    fun authStatusV3(
        request: AuthStatusSmartIdV3Request,
        isFlowV2: Boolean,
        errorHandler: SmartIdV3ErrorHandler
    ): Observable<Resource<SmartIdV3StatusResult>> {
        // Reset when the call is made, not on subscription, so a cancel() made after this call but
        // before subscribing stays in force.
        cancel.getAndSet(false)
        // Deferred so that each subscription builds a fresh polling chain starting at attempt 1.
        return Observable.defer {
            checkStatusWithRetry(request, attempt = 1)
        }
            .map<Resource<SmartIdV3StatusResult>> { statusResult ->
                when (statusResult) {
                    is SmartIdV3StatusResult.Complete -> {
                        // Persists only on a successful response; unsuccessful or unexpected
                        // Complete results are still emitted as Success for the caller to inspect.
                        if (statusResult.response.isSuccess()) {
                            authDatabase.saveClientEntity(
                                request.clientId,
                                request.clientSecret
                            )
                            authDatabase.saveAuthEntity(statusResult.response)
                            signatureLevelsRepository.storeSignatureLevels(
                                statusResult.response.user?.signatureLevels
                            )
                        }
                        Resource.Success(statusResult)
                    }

                    is SmartIdV3StatusResult.Waiting -> Resource.Success(statusResult)
                    else -> Resource.InProgress
                }
            }
            .onErrorReturn {
                // The handler's result is cast unchecked, so it must be a Resource whose payload,
                // if any, is a SmartIdV3StatusResult; after this single item the stream ends.
                errorHandler.handleAuthResponse(it) as Resource<SmartIdV3StatusResult>
            }
            .startWith(Resource.InProgress)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    // Retries the status polling when the host cannot be resolved, up to maxAttempts times
    private fun checkStatusWithRetry(
        statusReq: AuthStatusSmartIdV3Request,
        attempt: Int,
        maxAttempts: Int = 5
    ): Observable<SmartIdV3StatusResult> {
        // Used as the poll interval and, scaled by 1.2, as the 3600 ms pause before a retry.
        val baseDelay = 3000L
        // Attempt starts at 1 and maxAttempts is 5, so the chain is subscribed at most five times;
        // an UnknownHostException from any nested poll restarts polling from a fresh status
        // request.
        return checkStatusRepeatable(statusReq, baseDelay)
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is UnknownHostException && attempt < maxAttempts) {
                    exceptionsPrinter.print(throwable)
                    logger.d(TAG, "==>> UnknownHostException. Retrying (${attempt + 1}/$maxAttempts)")
                    Observable.timer((baseDelay * 1.2).toLong(), TimeUnit.MILLISECONDS)
                        .flatMap {
                            checkStatusWithRetry(statusReq, attempt + 1, maxAttempts)
                        }
                } else {
                    // Other errors, and a fifth UnknownHostException, pass through to
                    // authStatusV3's onErrorReturn.
                    Observable.error(throwable)
                }
            }
    }

    // Polls the login status every delayMillis while it is "waiting"
    private fun checkStatusRepeatable(
        statusReq: AuthStatusSmartIdV3Request,
        delayMillis: Long
    ): Observable<SmartIdV3StatusResult> {
        // concatMap handles each response in turn, checking cancel, waiting, token, then canceled,
        // so a response carrying a token is Complete even if its status says canceled.
        return pelrezaService.checkSmartIdV3LoginStatus(
            locale = getCurrentLocale(),
            params = statusReq
        )
            .concatMap { res ->
                if (cancel.get()) {
                    // Ends this level silently; the enclosing waiting chain then completes with no
                    // further item.
                    Observable.empty<SmartIdV3StatusResult>()
                } else when {
                    res.status == "waiting" -> {
                        logger.d(TAG, "Status: waiting. Retrying after $delayMillis ms")
                        val waitingResult = Observable.just<SmartIdV3StatusResult>(
                            SmartIdV3StatusResult.Waiting(res.dynamicLink)
                        )
                        val retry = Observable.timer(
                            delayMillis,
                            TimeUnit.MILLISECONDS,
                            schedulerProvider.io()
                        )
                            .flatMap {
                                checkStatusRepeatable(statusReq, delayMillis)
                            }
                        // Waiting is emitted first, then after delayMillis on the io scheduler the
                        // status is fetched again recursively; concatWith keeps that order, so
                        // each waiting response yields exactly one Waiting item.
                        waitingResult.concatWith(retry)
                    }

                    res.accessToken != null -> {
                        logger.d(TAG, "Access token received")
                        Observable.just<SmartIdV3StatusResult>(
                            SmartIdV3StatusResult.Complete(res)
                        )
                    }

                    // Raised as an error so that authStatusV3 maps it through the error handler.
                    res.status == "canceled" -> Observable.error<SmartIdV3StatusResult>(
                        UserCanceledRequestException(
                            null,
                            R.string.verification_canceled
                        )
                    )

                    else -> {
                        // Unknown responses are still treated as Complete and end the poll;
                        // whether anything is persisted then depends on isSuccess().
                        logger.d(TAG, "Unexpected response: $res")
                        Observable.just<SmartIdV3StatusResult>(
                            SmartIdV3StatusResult.Complete(res)
                        )
                    }
                }
            }
    }

    companion object {
        const val GRANT_TYPE = "http://pelreza"
        private const val TAG = "AuthSmartIdV3Repository"
    }
}
