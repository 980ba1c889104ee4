package app.repository

internal typealias BeaconRepository = app.domain.BeaconRepository
