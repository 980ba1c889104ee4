package app.validation

import com.melvinia.beacon.internal.core.model.SdkVersion

/**
 * Checks if an app version is newer, and if so executes the upgrade closure.
 */
internal object VersionChecker {
    /**
     * onUpgrade runs only when newVersion compares greater than currentVersion, i.e. compareTo
     * returns 1. Equal versions never trigger it.
     */
    fun runIfNewerVersion(currentVersion: SdkVersion, newVersion: SdkVersion, onUpgrade: () -> Unit) {

        val isNewVersionNewer = newVersion.compareTo(currentVersion) == 1
        if (isNewVersionNewer) {
            onUpgrade()
        }
    }
}
