/*
 * Polls the user repository for the status of a signing tied to the given string, waiting three
 * seconds before the first check. For each response: if the repository says the check should be
 * cancelled, the stream completes empty. A "waiting" status schedules a fresh getStream call after
 * four more seconds, and any other status is emitted. Because each retry goes back through
 * getStream, the gap between checks is the 4-second pause plus the 3-second timer, about 7
 * seconds.
 */
package com.pelreza.domain.documentview

import com.pelreza.SchedulerProvider
import com.pelreza.data.network.sign.SignStatusResponse
import com.pelreza.data.repository.UserRepository
import com.pelreza.domain.ReactiveUseCase.RetrieveStreamWithParams
import com.pelreza.utils.logger.Logger

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class CheckSignWithAudkenniStatus(
    private val logger: Logger,
    private val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider
) : RetrieveStreamWithParams<String, SignStatusResponse> {

    override fun getStream(params: String): Observable<SignStatusResponse> {
        // Observable.timer without a scheduler runs on RxJava's computation scheduler, while the
        // retry pause below uses schedulerProvider.io().
        return Observable.timer(DELAY_SECONDS, TimeUnit.SECONDS)
            .flatMap {
                // concatMap handles responses in order, so a retry chain for one response finishes
                // before the next response from the repository is processed.
                userRepository.checkSignAudkenniStatus(params).concatMap { response ->
                    when {
                        // The cancel check runs before the status is read, so a cancellation ends
                        // the stream even when the response carries a final status.
                        userRepository.shouldCancelLoginStatusCheck() -> {
                            logger.d("CheckSignWithAudkenniStatus", "CANCELING")
                            Observable.empty()
                        }
                        // contentEquals compares the exact, case-sensitive text; any other value
                        // ends the polling by being emitted below.
                        response.status.contentEquals("waiting") -> {
                            logger.d("CheckSignWithAudkenniStatus", "waiting")
                            logger.d(
                                "CheckSignWithAudkenniStatus",
                                "getStream status != null  status=$response"
                            )
                            // Poll again after a pause while the signing is still pending
                            Completable.timer(4000, TimeUnit.MILLISECONDS, schedulerProvider.io())
                                .andThen(getStream(params))
                        }
                        else -> {
                            Observable.just(response)
                        }
                    }
                }
            }
    }

    companion object {
        /**
         * Delay in seconds before every status request, including each retry, where it adds to the
         * 4000 ms pause.
         */
        private const val DELAY_SECONDS: Long = 3
    }
}
