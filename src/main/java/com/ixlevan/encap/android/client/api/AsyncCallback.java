package com.ixlevan.encap.android.client.api;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

/**
 * Outcome callback: failures arrive as ErrorCodeException, and results as an untyped Object.
 */
public interface AsyncCallback {
    void onFailure(final ErrorCodeException e);
    void onSuccess(final Object output);
}
