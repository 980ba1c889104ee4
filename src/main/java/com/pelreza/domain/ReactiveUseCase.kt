package com.pelreza.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The shapes a use case takes: one value, one completion, or a stream for given params.
 */
interface ReactiveUseCase {

    /**
     * One action that yields only a completion or an error signal, never a value.
     */
    interface RequestCompletableOperation {
        fun request(): Completable
    }

    /**
     * Supplies a Single, which emits exactly one value or an error.
     */
    interface RetrieveSingle<out R> {
        fun getSingle(): Single<out R>
    }

    /**
     * Supplies an Observable that may emit zero or more values for the given params.
     */
    interface RetrieveStreamWithParams<P, R> {
        fun getStream(params: P): Observable<R>
    }
}
