/*
 * Accepts a company invitation by delegating to InvitesRepository.acceptCompanyInvite, logging
 * both the call and any error.
 */
package com.pelreza.domain.invites

import com.pelreza.data.network.invites.AcceptInvitationResponse
import com.pelreza.data.repository.InvitesRepository
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class AcceptInvitationUseCase(
        private val logger: Logger,
        private val invitesRepository: InvitesRepository) {

    fun getSingle(params: String): Single<AcceptInvitationResponse> {
        logger.d("AcceptInvitationUseCase", "getSingle() params=$params")
        return invitesRepository.acceptCompanyInvite(params)
                .onErrorResumeNext {
                    logger.d("AcceptInvitationUseCase", "onError $it")
                    // The original throwable is re-emitted unchanged, so no ExceptionRecognizer
                    // mapping happens here.
                    return@onErrorResumeNext Single.error(it)
                }
    }
}
