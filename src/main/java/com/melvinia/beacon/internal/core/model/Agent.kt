package com.melvinia.beacon.internal.core.model

typealias Agent = com.melvinia.beacon.internal.domain.model.BeaconAgent

typealias CustomField = com.melvinia.beacon.internal.domain.model.CustomField
