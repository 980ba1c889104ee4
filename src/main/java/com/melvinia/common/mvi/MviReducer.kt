/*
 * Base reducer that keeps the current view state in a MutableStateFlow and one-shot events in an
 * EventFlow, and exposes both as LiveData. pushState replaces the state wrapper. pushEvent and
 * runAsync launch coroutines on a given scope or on viewModelScope. viewModelScope is lateinit, so
 * setViewModelScope must run before either call relies on it. Saving and restoring go through a
 * store, which defaults to one built from reducerName.
 */
package com.melvinia.common.mvi

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.melvinia.common.coroutines.EventFlow
import com.melvinia.common.lifecycle.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

abstract class MviReducer(
    config: MviCoroutineConfig,
    store: MviViewStateStore? = null
) : ViewStateReducer,
    DefaultLifecycleObserver {

    lateinit var viewModelScope: CoroutineScope
    /**
     * When a handler block is configured, it is wrapped as a context element so uncaught coroutine
     * exceptions reach the block along with reducerName.
     */
    private val coroutineExceptionHandler = config.coroutineExceptionHandler?.let { block ->
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                block.handleException(reducerName, context, exception)
            }
        }
    }

    abstract val reducerName: String
    /**
     * Lazy so reducerName, which a subclass supplies, is read only after construction has
     * finished.
     */
    val mviViewStateStore: MviViewStateStore by lazy {
        store ?: DefaultMviViewStateStore(reducerName)
    }

    val appCoroutineScope = config.appCoroutineScope

    /**
     * Lazy for the same reason, so initialState is read on first use.
     */
    val stateStream: MutableStateFlow<MviViewState> by lazy { MutableStateFlow(MviViewState(initialState)) }
    private val eventStream: EventFlow = EventFlow()

    val stateStreamLiveData: LiveData<MviViewState> by lazy { stateStream.asLiveData() }
    @Suppress("UNCHECKED_CAST")
    private val eventStreamLiveData: LiveData<Event> = eventStream.event.asLiveData() as LiveData<Event>

    open fun subscribeToViewStates(): LiveData<MviViewState> = stateStreamLiveData

    open fun subscribeToEvents(): LiveData<Event> = eventStreamLiveData

    override fun pushState(viewState: Parcelable, updateUi: Boolean) {
        // The previous value is ignored. Because StateFlow drops values equal to the current one,
        // pushing an equal wrapper emits nothing.
        stateStream.update { MviViewState(viewState, updateUi) }
    }

    override fun pushEvent(viewEvent: Any, scope: CoroutineScope?) {
        (scope ?: viewModelScope).launch {
            eventStream.setValue(viewEvent)
        }
    }

    override val lastViewState: Parcelable?
        get() = stateStream.replayCache.last().viewState

    // Attaches the configured exception handler, if any, to the given scope
    internal fun setViewModelScope(scope: CoroutineScope) {
        viewModelScope =
            if (coroutineExceptionHandler != null) scope + coroutineExceptionHandler
            else scope
    }

    fun runAsync(scope: CoroutineScope = viewModelScope, action: suspend () -> Unit) {
        scope.launch { action() }
    }

    fun saveViewState(bundle: Bundle) {
        onSaveViewState()?.let { mviViewStateStore.save(bundle, it) }
    }

    fun restoreViewState(bundle: Bundle) {
        mviViewStateStore.restore(bundle)?.let { viewState ->
            onRestoreViewState(viewState)
        }
    }
}
