package beaconaction

typealias BeaconAction = action.BeaconAction
