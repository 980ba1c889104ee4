package com.melvinia.beacon.model

/**
 * Config values the host app sets over the server's; null keeps the server's value.
 */
data class BeaconConfigOverrides(
    val docsEnabled: Boolean? = null,
    val messagingEnabled: Boolean? = null,
    val chatEnabled: Boolean? = null,
    val showName: Boolean? = null,
    val showSubject: Boolean? = null,
    val color: String? = null,
    val enablePreviousMessages: Boolean = true
)

fun emptyBeaconConfigOverrides() = BeaconConfigOverrides()
