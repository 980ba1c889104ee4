package com.melvinia.beacon.internal.presentation.common

import androidx.core.content.FileProvider

/**
 * Shares the beacon's downloaded attachments with the app that opens them.
 */
class BeaconFileProvider : FileProvider() {
    companion object {
        const val authoritySuffix = ".beacon.fileprovider"
    }
}
