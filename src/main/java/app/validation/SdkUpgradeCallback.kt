package app.validation

import com.melvinia.beacon.BeaconDatastore

/**
 * Run when the SDK finds it was upgraded since the datastore was last written.
 */
interface SdkUpgradeCallback {
    fun dropConfig(datastore: BeaconDatastore)
}
