package com.melvinia.beacon.internal.core.model

import com.melvinia.beacon.model.BeaconScreens

data class BeaconScreenSelector(
    val screen: BeaconScreens,
    val args: List<Any> = emptyList()
)
