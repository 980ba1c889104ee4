package app.data

internal typealias BeaconRepository = app.domain.BeaconRepository

typealias DataSource = app.domain.Source
