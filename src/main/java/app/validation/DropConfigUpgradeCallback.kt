package app.validation

import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.invalidBeacon
import timber.log.Timber

/**
 * Drops the locally stored config (in Datastore) by replacing it with an invalid one.
 */
class DropConfigUpgradeCallback : SdkUpgradeCallback {
    /**
     * Replaces only the stored config, leaving agents and other preferences untouched.
     */
    override fun dropConfig(datastore: BeaconDatastore) {
        Timber.d("Dropping current Beacon config")
        datastore.rawConfig = invalidBeacon
    }
}
