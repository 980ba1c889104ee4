/*
 * Forwards a new email string to the registration repository and returns its typed response
 * Single.
 */
package com.pelreza.domain.registration

import com.pelreza.data.network.registration.UpdateEmailResponse
import com.pelreza.data.repository.RegistrationRepository
import io.reactivex.Single

class UpdateEmailUseCase(
  private val registrationRepository: RegistrationRepository,
) {

  /**
   * Unlike the other email calls, no access token is read here.
   */
  fun getSingle(params: String): Single<UpdateEmailResponse> {
    return registrationRepository.updateEmail(params)
  }
}
