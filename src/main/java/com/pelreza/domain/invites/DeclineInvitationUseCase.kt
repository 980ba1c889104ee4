/*
 * Declines a company invitation through InvitesRepository. It logs the request, and on failure it
 * logs the message and hands the throwable to ExceptionsPrinter.
 */
package com.pelreza.domain.invites

import com.pelreza.data.network.invites.DeclineInvitationResponse
import com.pelreza.data.repository.InvitesRepository
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class DeclineInvitationUseCase(
        private val logger: Logger,
        private val invitesRepository: InvitesRepository,
        private val exceptionsPrinter: ExceptionsPrinter) {

    fun getSingle(params: String): Single<DeclineInvitationResponse> {
        logger.d("DeclineInvitationUseCase", "getSingle() params=$params")
        return invitesRepository.declineCompanyInvite(params)
                .onErrorResumeNext {
                    logger.d("DeclineInvitationUseCase", "onError() ${it.message}")
                    // The error is printed and then re-emitted as is, so callers get the raw
                    // throwable rather than a recognized one.
                    exceptionsPrinter.print(it)
                    return@onErrorResumeNext Single.error(it)
                }
    }

}
