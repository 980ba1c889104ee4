/*
 * Logs the given flag and passes it to the user repository's status-check setting; nothing is
 * returned.
 */
package com.pelreza.domain.login

import com.pelreza.data.repository.UserRepository
import com.pelreza.utils.logger.Logger

class UpdateCheckingLogInStatusUseCase(
    private val logger: Logger,
    private val userRepository: UserRepository
) {
    fun request(checkStatus: Boolean) {
        logger.d(TAG, "request = $checkStatus")
        userRepository.updateStatusCheckStatus(checkStatus)
    }

    companion object {
        private const val TAG = "UpdateCheckingLogInStatusUseCase"
    }
}
