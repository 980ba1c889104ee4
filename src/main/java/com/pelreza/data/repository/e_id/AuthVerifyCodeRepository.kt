/*
 * Runs the two-step electronic-ID login. authenticate sends the first request for the Smart-ID,
 * Mobile-ID or Audkenni variant, and checkAuthStatus then polls the matching status endpoint until
 * it yields a token, a cancellation or an unexpected answer. Polling recurses through
 * checkStatusRepeatable on each "waiting" status, while checkStatusWithRetry restarts the whole
 * poll with a growing delay when the host cannot be resolved. On success the client credentials,
 * auth entity and signature levels are saved before the response becomes a Resource. The cancel
 * flag is shared state: checkAuthStatus clears it on each call and cancel() sets it.
 */
package com.pelreza.data.repository.e_id

import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.login.AuthVerifyCodeRequest
import com.pelreza.data.network.login.AuthVerifyCodeResponse
import com.pelreza.data.network.login.AuthVerifyCodeStatusRequest
import com.pelreza.data.network.login.CheckLoginStatusResponse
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

class AuthVerifyCodeRepository(
    private val errorHandler: EIDErrorHandler,
    private val pelrezaService: PelrezaService,
    private val schedulerProvider: SchedulerProvider,
    private val authDatabase: AuthDatabase,
    private val signatureLevelsRepository: SignatureLevelsRepository,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val logger: Logger
) {

    /**
     * Read at each polled response; once true, the poll completes without emitting, so
     * checkAuthStatus emits only its leading InProgress.
     */
    private val cancel = AtomicBoolean(false)

    /**
     * Errors are turned into Resource values by handleFirstStepError, so subscribers get an error
     * Resource rather than an onError signal. Network work runs on the io scheduler and results
     * arrive on the ui scheduler.
     */
    fun authenticate(request: AuthVerifyCodeRequest): Single<Resource<*>> =
        when (request) {
            is AuthVerifyCodeRequest.SmartId -> pelrezaService.loginSmartId(getCurrentLocale(), request)
            is AuthVerifyCodeRequest.MobileId -> pelrezaService.loginMobileId(getCurrentLocale(), request)
            is AuthVerifyCodeRequest.Audkenni -> pelrezaService.loginAudkenni(getCurrentLocale(), request)
        }
            .map<Resource<*>> { Resource.Success(it) }
            .onErrorReturn { errorHandler.handleFirstStepError(it) }
            .doOnSubscribe { Resource.InProgress }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun checkAuthStatus(request: AuthVerifyCodeStatusRequest, checkAccountEmailStatus: Boolean, retryDelayMs: Long): Observable<Resource<*>> {
        // Reset so that a cancel() from an earlier login does not stop this poll at once.
        cancel.getAndSet(false)
        return Observable.defer { checkStatusWithRetry(request, retryDelayMs, 1) }
            .concatMap { response ->
                Observable.fromCallable {
                    // Persisting happens inside fromCallable, so the database writes run on the io
                    // scheduler before the response is mapped. A failing write reaches
                    // onErrorReturn like a network error.
                    if (response.isSuccess) {
                        authDatabase.saveClientEntity(request.clientId, request.clientSecret)
                        authDatabase.saveAuthEntity(response)
                        signatureLevelsRepository.storeSignatureLevels(response.user?.signatureLevels)
                    }
                    response
                }
            }
            .map<Resource<*>> { response -> response.toResource(checkAccountEmailStatus) }
            .onErrorReturn { errorHandler.handleAuthResponse(it) }
            .startWith(Resource.InProgress)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun checkStatusWithRetry(
        request: AuthVerifyCodeStatusRequest,
        retryDelayMs: Long,
        retryCount: Int,
        maxRetries: Int = 10
    ): Observable<CheckLoginStatusResponse> {
        return checkStatusRepeatable(request, retryDelayMs)
            .onErrorResumeNext { error: Throwable ->
                if (error is UnknownHostException && retryCount < maxRetries) {
                    exceptionsPrinter.print(error)
                    logger.d(TAG, "====>>> UnknownHostException occurred. Retrying (${retryCount + 1}/$maxRetries)")
                    // The delay grows by 10 percent per retry, capped at 12000 ms, so 2000 becomes
                    // 2200, then 2420. The grown value is passed down, so it also paces later
                    // waiting polls. With retryCount starting at 1 and maxRetries 10, at most nine
                    // retries follow the first attempt.
                    val delay = (retryDelayMs * 1.1).toLong().coerceAtMost(12000L)
                    Observable.timer(delay, TimeUnit.MILLISECONDS)
                        .flatMap {
                            checkStatusWithRetry(request, delay, retryCount + 1, maxRetries)
                        }
                } else {
                    Observable.error(error)
                }
            }
    }

    private fun checkStatusRepeatable(request: AuthVerifyCodeStatusRequest, retryDelayMs: Long): Observable<CheckLoginStatusResponse> {
        val checkStatusObservable = when (request) {
            is AuthVerifyCodeStatusRequest.MobileId -> pelrezaService.checkMobileIdLoginStatus(getCurrentLocale(), request)
            is AuthVerifyCodeStatusRequest.SmartId -> pelrezaService.checkSmartIdLoginStatus(getCurrentLocale(), request)
            is AuthVerifyCodeStatusRequest.Audkenni ->
                Observable.timer(3L, TimeUnit.SECONDS, schedulerProvider.io())
                    .flatMap { pelrezaService.checkAudkenniLoginStatus(getCurrentLocale(), request) }
        }
        return checkStatusObservable
            .concatMap { response ->
                when {
                    // Checked before the status, so a cancel() stops the loop even while the
                    // server still reports waiting.
                    cancel.get() -> Observable.empty()
                    response.status == "waiting" -> {
                        logger.d(TAG, "Status: waiting. Retrying after $retryDelayMs ms")
                        Observable.timer(retryDelayMs, TimeUnit.MILLISECONDS, schedulerProvider.io())
                            .flatMap { checkStatusRepeatable(request, retryDelayMs) }
                    }
                    response.accessToken != null -> {
                        logger.d(TAG, "Access token received")
                        Observable.just(response)
                    }
                    response.status == "canceled" -> {
                        // This error is not retried, since only UnknownHostException is, and
                        // handleAuthResponse turns it into a NonRecoverableError.
                        Observable.error(UserCanceledRequestException(null, R.string.verification_canceled))
                    }
                    else -> {
                        logger.d(TAG, "Unexpected response: $response")
                        Observable.just(response)
                    }
                }
            }
    }

    fun cancel() {
        cancel.getAndSet(true)
    }


    companion object {
        const val GRANT_TYPE = "http://pelreza"
        private const val TAG = "AuthVerifyCodeRepository"
    }
}
