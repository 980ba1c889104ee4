/*
 * Deletes a signing through the repository's deleteSigningForAll. The stored auth entity is read
 * first, inside Single.fromCallable, so the database read runs only when the result is subscribed.
 * Its access token then goes with the id to the delete call. Request failures are mapped through
 * ExceptionRecognizer, and an expired token also starts a logout.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.logger.Logger
import io.reactivex.Single
import java.util.Optional

class DeleteSigningForAllUseCase(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository,
    private val logoutUseCase: LogoutUseCase,
    private val authDatabase: AuthDatabase
) {
    fun getSingle(params: String) = run {
        logger.d(TAG, "getSingle")
        // The entity is wrapped in an Optional because a callable that returns null makes an
        // RxJava 2 Single fail instead of emitting.
        Single.fromCallable { findAuthEntity() }.flatMap { deleteForAll(params, it) }
    }

    /**
     * A missing entity becomes an empty Optional, not null, so the flatMap always receives a
     * value.
     */
    private fun findAuthEntity(): Optional<AuthEntity> =
        authDatabase.getAuthEntity()
            ?.let { Optional.of(it) }
            ?: Optional.empty()

    private fun deleteForAll(params: String, authEntityOptional: Optional<AuthEntity>) =
        documentInfoRepository.deleteSigningForAll(authEntityOptional.orElse(null)?.accessToken ?: "", params)
            .onErrorResumeNext(::onError)

    /**
     * Only failures of the delete request itself reach this point. A failed database read does
     * not. An expired token logs the user out before the mapped error is emitted.
     */
    private fun onError(it: Throwable): Single<Nothing> {
        logger.d(TAG, "onError $it")
        // The check uses the raw exception before mapping. The logout request is made before the
        // mapped error reaches the subscriber.
        if (it is TokenExpireException) logoutUseCase.request()
        return (Single.error(ExceptionRecognizer.recognize(it)))
    }

    companion object {
        private const val TAG: String = "DeleteSigningForAllUseCase"
    }
}
