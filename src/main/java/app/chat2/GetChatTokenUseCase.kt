/*
 * Fetches a chat token from the API. It uses a token tied to the stored email when the user has an
 * email, and an anonymous token otherwise.
 */
package app.chat2

import com.melvinia.beacon.BeaconDatastore
import app.remote.BeaconApi

class GetChatTokenUseCase(
    private val tokenRepository: BeaconApi,
    private val beaconDatastore: BeaconDatastore,
) {

    suspend fun getChatToken(): String {
        return if (beaconDatastore.userHasEmail()) {
            tokenRepository.fetchChatToken(beaconDatastore.email)
        } else {
            tokenRepository.fetchAnonymousChatToken()
        }
    }
}
