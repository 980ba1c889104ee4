package com.melvinia.common.coroutines;

import com.melvinia.common.lifecycle.Event;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 *  This class represents an Event stream: each value set is wrapped in an
 *  Event and emitted to the listening component.
 */
public final class EventFlow {
    private final MutableSharedFlow internalEvent;

    public final Flow getEvent() {
        return FlowKt.filterNotNull(this.internalEvent);
    }

    public final void setValue(Object newEvent) {
        this.internalEvent.tryEmit(new Event(newEvent));
    }

    public EventFlow() {
        // One replayed event lets a late collector get the latest one; with SUSPEND, setValue's
        // tryEmit drops the event when a slow collector fills both slots.
        this.internalEvent = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
    }
}
