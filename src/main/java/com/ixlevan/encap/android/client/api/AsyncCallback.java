package com.ixlevan.encap.android.client.api;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

/**
 * Outcome callback: failures arrive as ErrorCodeException, and results as the operation's result type.
 */
public interface AsyncCallback<T> {
    void onFailure(final ErrorCodeException e);
    void onSuccess(final T output);
}
