package app.config

import app.remote.BeaconApi
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.BeaconAuthType

/**
 * Sends the customer's details to the server once they changed; a signed customer of a secure
 * beacon is identified with its JWT signature.
 */
class IdentifyCustomerUseCase(
    private val datastore: BeaconDatastore,
    private val api: BeaconApi
) {
    enum class Result { NotIdentified, Identified, IdentifiedWithJwt }

    suspend fun identify(): Result {
        if (!datastore.userHasEmail()) return Result.NotIdentified
        if (datastore.shouldIdentifyCustomer) {
            api.identifyCustomer(datastore.beaconUser)
            datastore.shouldIdentifyCustomer = false
        }
        return if (datastore.authType == BeaconAuthType.secure && datastore.signature.isNotEmpty()) {
            Result.IdentifiedWithJwt
        } else {
            Result.Identified
        }
    }

    suspend fun identifyCustomer() {
        identify()
    }
}
