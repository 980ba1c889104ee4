package com.pelreza.domain;

import io.reactivex.Completable;

/**
 * One action that yields only a completion or an error signal, never a value.
 */
public interface ReactiveUseCase$RequestCompletableOperation {
    Completable request();
}
