/*
 * Declares a source for the I/O coroutine dispatcher; the nested DefaultImpls helper returns
 * Dispatchers.IO and ignores the provider passed in.
 */
package com.melvinia.common.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public interface DispatcherProvider {

    CoroutineDispatcher io();

    abstract class DefaultImpls {

        public static CoroutineDispatcher io(DispatcherProvider dispatcherProvider) {
            return Dispatchers.getIO();
        }
    }
}
