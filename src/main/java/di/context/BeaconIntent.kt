package di.context

typealias BeaconIntent = action.BeaconAction

typealias ViewAction = action.BeaconAction
