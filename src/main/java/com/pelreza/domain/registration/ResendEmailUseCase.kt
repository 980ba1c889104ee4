/*
 * Asks the registration repository to resend an email using the stored access token, and reduces
 * the result to a Completable. The auth entity is read lazily on subscription, and the
 * repository's response value is dropped.
 */
package com.pelreza.domain.registration

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.repository.RegistrationRepository
import com.pelreza.domain.ReactiveUseCase.RequestCompletableOperation
import com.pelreza.utils.logger.Logger
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Optional

class ResendEmailUseCase(
  private val logger: Logger,
  private val registrationRepository: RegistrationRepository,
  private val authDatabase: AuthDatabase,
) : RequestCompletableOperation {

  override fun request(): Completable {
    logger.d(TAG, "getSingle")
    return Single
      .fromCallable<Optional<AuthEntity>> {
        val authEntity = authDatabase.getAuthEntity()
        if (authEntity != null) {
          return@fromCallable Optional.of(authEntity)
        } else return@fromCallable Optional.empty()
      }
      .flatMap { authEntityOptional ->
        val authEntity: AuthEntity? = authEntityOptional.orElse(null)
        // A missing entity or a null token yields an empty string here.
        registrationRepository.resendEmail(authEntity?.accessToken ?: "")
      }
      .flatMapCompletable {
        Completable.complete()
      }
  }

  companion object {
    private const val TAG = "ResendEmailUseCase"
  }
}
