/*
 * Handles the outcome of an asynchronous request for one auth method. On failure it removes that
 * method from the controller's registry and releases the removed handle. On success it removes the
 * auth method of a new DeviceAuthParameter, then sets up the dispatcher's current listener as an
 * ActivationTask and dispatches it with a CompletionCallback for the same method.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.DeactivateResult;
import com.ixlevan.encap.android.client.api.DeviceAuthParameter;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.internal.AndroidControllerImpl;

public final class DeactivateCallback implements AsyncCallback {
    public final AuthMethod authMethod;
    public final AndroidControllerImpl controller;

    public DeactivateCallback(AndroidControllerImpl androidControllerImpl, AuthMethod authMethod) {
        this.controller = androidControllerImpl;
        this.authMethod = authMethod;
    }

    @Override
    public final void onFailure(ErrorCodeException errorCodeException) {
        // An ErrorCodeException from removal or release is swallowed, so it does not reach the
        // caller.
        try {
            AuthMethod method = this.authMethod;
            AuthMethodHandle handle = this.controller.authMethodRegistry.remove(method);
            if (handle != null) {
                handle.release();
            }
        } catch (ErrorCodeException unused) {
        }
    }

    @Override
    public final void onSuccess(Object object) {
        DeactivateResult deactivateResult = (DeactivateResult) object;
        this.controller.authMethodRegistry.remove(new DeviceAuthParameter().getAuthMethod());
        AuthMethod method = this.authMethod;
        // The cast assumes the dispatcher's listener is an ActivationTask and throws otherwise.
        ActivationTask activationTask = (ActivationTask) this.controller.requestDispatcher.listener;
        activationTask.keyMaterial = new CryptoResult(null);
        // A null auth method leaves deviceId null.
        activationTask.deviceId = method != null ? method.toString() : null;
        AndroidControllerImpl androidControllerImpl = this.controller;
        AsyncDispatcher asyncDispatcher = androidControllerImpl.requestDispatcher;
        activationTask.completionCallback = new CompletionCallback(androidControllerImpl, this.authMethod);
        asyncDispatcher.dispatch(activationTask);
    }
}
