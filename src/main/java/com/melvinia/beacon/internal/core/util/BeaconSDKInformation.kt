/*
 * Implements SDKInformation, returning the version name from a string table entry.
 */
package com.melvinia.beacon.internal.core.util

import strings.StringTable

class BeaconSDKInformation : SDKInformation {
    override fun versionName(): String = StringTable.get(3388)
}
