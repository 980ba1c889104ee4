/*
 * Forwards a contact-creation request to the contacts repository and returns its Single, logging
 * the call and any error. Errors are not converted: after logging, subscribers receive the
 * repository's own throwable unchanged.
 */
package com.pelreza.domain.contacts

import com.pelreza.data.network.contacts.CreateContactResponse
import com.pelreza.data.network.contacts.CreateContactRequest
import com.pelreza.data.repository.ContactsRepository
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class CreateContactUseCase(
    private val logger: Logger,
    private val contactsRepository: ContactsRepository
) {

    fun getSingle(params: CreateContactRequest): Single<CreateContactResponse> {
        logger.d(TAG, "getSingle")
        return contactsRepository.createContact(params)
            .onErrorResumeNext {
                logger.d(TAG, "onError $it")
                return@onErrorResumeNext Single.error(it)
            }
    }

    companion object {
        private const val TAG = "CreateContactUseCase"
    }
}
