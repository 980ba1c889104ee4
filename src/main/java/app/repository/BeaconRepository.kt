package app.repository

typealias BeaconRepository = app.domain.BeaconRepository
