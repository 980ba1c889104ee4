/*
 * Verifies an email using a caller-given value plus the stored access token, which is read lazily
 * from the auth database on subscription. Returns the repository's Single.
 */
package com.pelreza.domain.registration

import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.repository.RegistrationRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.Single
import java.util.Optional

class VerifyEmailUseCase(
  private val logger: Logger,
  private val registrationRepository: RegistrationRepository,
  private val authDatabase: AuthDatabase,
) {

  fun getSingle(params: String): Single<*> {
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
        // params goes as the second argument, and a missing entity or token gives an empty first
        // argument.
        registrationRepository.verifyEmail(authEntity?.accessToken ?: "", params)
      }
  }

  companion object {
    private const val TAG = "ResendEmailUseCase"
  }
}
