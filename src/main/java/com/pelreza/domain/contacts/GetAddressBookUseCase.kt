/*
 * Loads the address book through the contacts repository, after overwriting the request's query
 * with the search query held in the preference store. Errors are logged and then re-emitted
 * unchanged, with no conversion or logout handling.
 */
package com.pelreza.domain.contacts

import com.pelreza.data.network.contacts.GetAddressBookResponse
import com.pelreza.data.network.contacts.GetAddressBookRequest
import com.pelreza.data.repository.ContactsRepository
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.logger.Logger

import io.reactivex.Single

class GetAddressBookUseCase(
    private val logger: Logger,
    private val contactsRepository: ContactsRepository,
    private val preferenceStore: PreferenceStore,
) {

    fun getSingle(params: GetAddressBookRequest): Single<GetAddressBookResponse> {
        logger.d(TAG, "getSingle")
        // This mutates the caller's params object, so any query the caller set is replaced and the
        // stored search query is what the repository receives.
        params.query = this.preferenceStore.getAddressBookSearchQuery()
        return contactsRepository.getAddressBook(params)
            .onErrorResumeNext {
                logger.d(TAG, "onError $it")
                return@onErrorResumeNext Single.error(it)
            }
    }

    companion object {
        private const val TAG = "GetAddressBookUseCase"
    }
}
