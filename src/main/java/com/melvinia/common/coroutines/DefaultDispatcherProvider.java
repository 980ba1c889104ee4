/*
 * Supplies the I/O coroutine dispatcher by delegating to the interface's shared default
 * implementation.
 */
package com.melvinia.common.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public CoroutineDispatcher io() {
        return DispatcherProvider.DefaultImpls.io(this);
    }
}
