package i0

typealias Action = action.BeaconAction
