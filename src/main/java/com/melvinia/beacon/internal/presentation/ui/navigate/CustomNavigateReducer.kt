package com.melvinia.beacon.internal.presentation.ui.navigate

import action.BeaconAction
import app.events.BeaconEvent
import chat.screens.ScreenResolver
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import com.melvinia.beacon.internal.presentation.mvi.legacy.ViewState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens the beacon at a given screen: it tells which screen the config allows.
 */
internal class CustomNavigateReducer(
    private val screenResolver: ScreenResolver,
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : BaseBeaconViewStateReducer() {

    data class Navigate(val result: ScreenResolver.NavigationResult) : ViewState

    override fun reduce(action: BeaconAction, previousState: ViewState) {
        when (action) {
            is BeaconEvent.GetBeacon -> GlobalScope.launch(uiContext) {
                setViewState(ViewState.Loading)
                val result = withContext(ioContext) {
                    screenResolver.loadScreenWithSignature(action.screenSelector, action.signature)
                }
                setViewState(Navigate(result))
            }
            else -> setViewState(ViewState.Idle)
        }
    }
}
