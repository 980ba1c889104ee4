package com.pelreza.domain;

import io.reactivex.Single;

/**
 * Supplies a Single, which emits exactly one value or an error.
 */
public interface ReactiveUseCase$RetrieveSingle<R> {
    Single<R> getSingle();
}
