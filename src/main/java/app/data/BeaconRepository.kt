package app.data

typealias BeaconRepository = app.domain.BeaconRepository

typealias DataSource = app.domain.Source
