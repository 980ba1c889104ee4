/*
 * Polls the repository's mobile ID signing status for one request id until the answer is no longer
 * "waiting", then emits that single final response. A "waiting" answer pauses for the current
 * delay on the io scheduler and calls getStreamWithRetry again. UnknownHostException or
 * ConnectException retry with a delay grown by 10% and capped at 12000 ms, until retryLimit is
 * reached. The repository's cancel flag ends the stream empty, and any other error passes through.
 */
package com.pelreza.domain.documentview

import com.pelreza.SchedulerProvider
import com.pelreza.data.network.sign.SignStatusResponse
import com.pelreza.data.repository.UserRepository
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.math.min

class CheckSignWithMobileIdStatus(
    private val logger: Logger,
    private val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider
) : ReactiveUseCase.RetrieveStreamWithParams<String, SignStatusResponse?> {

    /**
     * The first call polls every 5000 ms, starts the retry count at 0 and allows at most 10
     * network retries.
     */
    override fun getStream(params: String): Observable<SignStatusResponse?> = getStreamWithRetry(params, 5000L, 0, 10)

    /**
     * Each call subscribes to a fresh status request. Only network failures raise retryNumber, so
     * the count survives any number of "waiting" polls.
     */
    fun getStreamWithRetry(params: String, delayInMillis: Long, retryNumber: Int, retryLimit: Int): Observable<SignStatusResponse?> {
        return userRepository.checkSignMobileIdStatus(params)
            .concatMap { handleMobileIdStatus(delayInMillis, params, retryNumber, retryLimit, it) }
            .onErrorResumeNext { error: Throwable -> handleError(retryNumber, retryLimit, delayInMillis, params, error) }
    }

    private fun handleMobileIdStatus(
        delayInMillis: Long,
        params: String,
        retryNumber: Int,
        retryLimit: Int,
        it: SignStatusResponse
    ): ObservableSource<SignStatusResponse?> {
        return when {
            // Checked on every response: when set, the stream completes without emitting, even if
            // the status is final.
            userRepository.shouldCancelLoginStatusCheck() -> Observable.empty()
            it.status.contentEquals("waiting") -> {
                logger.d(TAG, "getStream status != null  status=$it")
                // The same delay and retry count are reused, so "waiting" polls have no limit, and
                // nothing is emitted until a final status arrives.
                Completable.timer(delayInMillis, TimeUnit.MILLISECONDS, schedulerProvider.io())
                    .andThen(getStreamWithRetry(params, delayInMillis, retryNumber, retryLimit))
            }
            else -> Observable.just(it)
        }
    }

    private fun handleError(
        retryNumber: Int,
        retryLimit: Int,
        delayInMillis: Long,
        params: String,
        error: Throwable
    ): ObservableSource<SignStatusResponse?> =
        when {
            (error is UnknownHostException || error is ConnectException) && retryNumber < retryLimit -> {
                logger.d(TAG, "====>>> UnknownHostException occurred. Retrying (${retryNumber + 1}/$retryLimit)")
                // 5000 grows to 5500, then 6050, and so on until it holds at 12000. The grown
                // value is passed on, so later "waiting" polls also use it.
                val newReDelayInMillis: Long = min((1.1 * delayInMillis.toDouble()).toLong(), 12000L)

                Observable.timer(newReDelayInMillis, TimeUnit.MILLISECONDS).flatMap {
                    getStreamWithRetry(params, newReDelayInMillis, retryNumber + 1, retryLimit)
                }
            }
            else -> {
                // Non-network errors, and network errors after retryLimit retries, reach the
                // subscriber unchanged.
                Observable.error(error)
            }
        }

    companion object {
        private const val TAG: String = "CheckSignWithMobileIdStatus"
    }
}
