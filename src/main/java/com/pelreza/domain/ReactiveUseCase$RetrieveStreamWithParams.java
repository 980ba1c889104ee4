package com.pelreza.domain;

import io.reactivex.Observable;

/**
 * Supplies an Observable that may emit zero or more values for the given params.
 */
public interface ReactiveUseCase$RetrieveStreamWithParams<R, P> {
    Observable<R> getStream(P params);
}
