package mvi

typealias ViewAction = action.BeaconAction

interface ViewEvent : event.ViewEvent {
    object Dismissed : ViewEvent
}
