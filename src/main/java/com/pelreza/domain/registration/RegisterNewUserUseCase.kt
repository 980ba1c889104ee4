/*
 * Passes a registration request straight to the registration repository and returns its Single
 * unchanged, logging the request first.
 */
package com.pelreza.domain.registration

import com.pelreza.data.network.registration.RegistrationRequest
import com.pelreza.data.repository.RegistrationRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.Single

class RegisterNewUserUseCase(
  private val logger: Logger,
  private val registrationRepository: RegistrationRepository,
) {

  fun getSingle(params: RegistrationRequest): Single<*> {
    // The whole request object is logged through its toString before the repository call.
    logger.d(TAG, "getSingle params=$params")
    return registrationRepository.registerUser(params)
  }

  companion object {
    private const val TAG = "RegisterNewUserUseCase"
  }
}
