/*
 * Sends a reminder request to one participant or to everyone, depending on whether an id is given.
 * Each path logs its failure and maps it through ExceptionRecognizer.recognize.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.reminders.ResponseSendReminder
import com.pelreza.data.network.reminders.RequestSendReminder
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class RemindParticipantUseCase(
        private val logger: Logger,
        private val documentInfoRepository: DocumentInfoRepository
) {

    fun getSingle(params: Pair<String?, RequestSendReminder>): Single<ResponseSendReminder> {
        logger.d(TAG, "getSingle()")

        // A non-null params.first such as ("p1", req) calls sendReminderToParticipant("p1", req),
        // while (null, req) calls sendRemindersToAll(req). The later onErrorResumeNext applies
        // only to that fallback, because a member call binds tighter than ?:.
        return params.first?.let { id ->
            documentInfoRepository.sendReminderToParticipant(id, params.second)
                    .onErrorResumeNext { error: Throwable ->
                        logger.d(TAG, "onError() ${error.message}")
                        Single.error(ExceptionRecognizer.recognize(error))
                    }
        } ?: documentInfoRepository.sendRemindersToAll(params.second)
                .onErrorResumeNext { error: Throwable ->
                    logger.d(TAG, "onError() ${error.message}")
                    Single.error(ExceptionRecognizer.recognize(error))
                }
    }

    companion object {
        private const val TAG = "RemindParticipantUseCase"
    }

}
