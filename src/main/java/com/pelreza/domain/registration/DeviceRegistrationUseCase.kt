/*
 * Registers the device using the stored access token. A deferred read of the auth entity feeds a
 * call to the device registration repository, and the repository's Single is returned as the
 * result. Nothing runs until the caller subscribes.
 */
package com.pelreza.domain.registration

import com.pelreza.notifications.DeviceRegistrationRepository
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.logger.Logger
import io.reactivex.Single
import java.util.Optional

class DeviceRegistrationUseCase(
  private val logger: Logger,
  private val deviceRegistrationRepository: DeviceRegistrationRepository,
  private val authDatabase: AuthDatabase,
) : RetrieveSingle<Any?> {

  override fun getSingle(): Single<*> {
    logger.d(TAG, "getSingle()")
    return Single
      .fromCallable<Optional<AuthEntity>> {
        val authEntity = authDatabase.getAuthEntity()
        if (authEntity != null) {
          return@fromCallable Optional.of(authEntity)
        } else return@fromCallable Optional.empty()
      }
      .flatMap { authEntityOptional ->
        val authEntity: AuthEntity? = authEntityOptional.orElse(null)
        // With no stored auth entity or a null token, an empty string is passed. Errors from the
        // database read or from the repository reach the subscriber.
        deviceRegistrationRepository.registerDevice(authEntity?.accessToken ?: "")
      }
  }

  companion object {
    private const val TAG = "DeviceRegistrationUseCase"
  }
}
