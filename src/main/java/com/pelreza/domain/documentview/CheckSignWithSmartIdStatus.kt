/*
 * Polls the Smart-ID signing status for one request id. Each "waiting" response emits Waiting with
 * its dynamicLink, and the final response is emitted as Complete. Every call to getStreamWithRetry
 * first waits delayFirstTimeInHz, which is 3000 ms on the first call and 0 on recursive calls,
 * before it asks the repository. After a "waiting" response it pauses a fixed 2500 ms and
 * recurses. CanNotConnectToServerException or ConnectException retry with a delay grown by 10% and
 * capped at 12000 ms, up to retryLimit. A set cancel flag ends the stream empty.
 */
package com.pelreza.domain.documentview

import com.pelreza.SchedulerProvider
import com.pelreza.data.network.sign.SignStatusResponse
import com.pelreza.data.repository.UserRepository
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.net.ConnectException
import java.util.concurrent.TimeUnit
import kotlin.math.min

class CheckSignWithSmartIdStatus(
    private val logger: Logger,
    private val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider,
    private val exceptionsPrinter: ExceptionsPrinter
) : ReactiveUseCase.RetrieveStreamWithParams<String, SmartIdStatusResult?> {

    /**
     * The first call uses a 2500 ms base for the error backoff, starts the retry count at 0 and
     * allows a limit of 10. It keeps the default 3000 ms first delay.
     */
    override fun getStream(params: String): Observable<SmartIdStatusResult?> = getStreamWithRetry(params, 2500L, 0, 10)

    fun getStreamWithRetry(
        params: String, delayInMillis: Long, retryNumber: Int, retryLimit: Int,
        delayFirstTimeInHz: Long = 3000L
    ): Observable<SmartIdStatusResult?> {

        // Because the request sits inside andThen, it is not subscribed until this timer fires.
        // Recursive calls pass 0, so only the first subscription waits 3000 ms.
        val firstDelay = Completable.timer(delayFirstTimeInHz, TimeUnit.MILLISECONDS, schedulerProvider.io())

        return firstDelay.andThen(
            userRepository.checkSignSmartIdStatus(params)
                .concatMap { handleSmartIdStatus(params, delayInMillis, retryNumber, retryLimit, it) }
                .onErrorResumeNext { error: Throwable -> handleError(retryNumber, retryLimit, delayInMillis, params, exceptionsPrinter, error) }
        )
    }

    private fun handleSmartIdStatus(
        params: String,
        delayInMillis: Long,
        retryNumber: Int,
        retryLimit: Int,
        it: SignStatusResponse
    ): ObservableSource<SmartIdStatusResult?> = when {
        // Checked on every response. When set, the stream completes with no Complete result, even
        // if the status is final.
        userRepository.shouldCancelLoginStatusCheck() -> {
            logger.d(TAG, "==>> CANCELING")
            Observable.empty()
        }
        it.status.contentEquals("waiting") -> {
            logger.d(TAG, "==>> waiting")
            logger.d(TAG, "==>> getStream status != null  status=$it")
            // Waiting is emitted at once, so a subscriber can show the dynamic link before the
            // next poll. The 2500 ms pause is fixed. delayInMillis and retryNumber are only
            // carried forward for the error backoff.
            Observable.just<SmartIdStatusResult?>(SmartIdStatusResult.Waiting(it.dynamicLink))
                .concatWith(
                    Completable.timer(2500L, TimeUnit.MILLISECONDS, schedulerProvider.io())
                        .andThen(getStreamWithRetry(params, delayInMillis, retryNumber, retryLimit, 0))
                )
        }
        else -> Observable.just(SmartIdStatusResult.Complete(it))
    }

    private fun handleError(
        retryNumber: Int,
        retryLimit: Int,
        delayInMillis: Long,
        params: String,
        exceptionsPrinter: ExceptionsPrinter,
        error: Throwable
    ): ObservableSource<SmartIdStatusResult?> = when {
        (error is CanNotConnectToServerException || error is ConnectException) && retryNumber < retryLimit -> {
            logger.d(TAG, "====>>> [$error] occurred. Retrying (${retryNumber + 1}/$retryLimit)")
            exceptionsPrinter.print(error)

            // 2500 grows to 2750, then 3025, and so on until it holds at 12000.
            val newDelayInMillis: Long = min((1.1 * delayInMillis.toDouble()).toLong(), 12000L)
            Observable.timer(newDelayInMillis, TimeUnit.MILLISECONDS).flatMap {
                // A first delay of 0 means only the backoff timer separates retries.
                getStreamWithRetry(params, newDelayInMillis, retryNumber + 1, retryLimit, 0)
            }
        }
        else -> {
            // Every error goes to exceptionsPrinter, whether it is retried or not. Errors that are
            // not retried reach the subscriber unchanged.
            exceptionsPrinter.print(error)
            Observable.error(error)
        }
    }

    companion object {
        private const val TAG: String = "CheckSignWithSmartIdStatus"
    }
}
