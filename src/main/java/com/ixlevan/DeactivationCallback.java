/*
 * Reports an action's outcome to a caller's AsyncCallback through the controller. An
 * error-carrying result and a failure are handled alike: the controller enters
 * ERROR_AUTHENTICATION and notifyFailure passes on the error. Success moves the controller to
 * PROCESSING_DEACTIVATION and dispatches a DeactivationTask whose follow-up is a
 * ServerDeactivateCallback holding the same caller callback.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.EncapController;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.internal.AndroidControllerImpl;

public final class DeactivationCallback implements ActionCallback {
    public final AndroidControllerImpl controller;
    public final AsyncCallback callback;
    @Override
    public final void onResult(ResultValue resultValue) {
        AndroidControllerImpl controller = this.controller;
        AsyncCallback callback = this.callback;
        // The state is set before notifyFailure runs, in the same order as onFailure below.
        controller.setState(EncapController.State.ERROR_AUTHENTICATION, callback);
        controller.notifyFailure(callback, resultValue.error);
    }
    @Override
    public final void onFailure(ErrorCodeException error) {
        AndroidControllerImpl controller = this.controller;
        AsyncCallback callback = this.callback;
        controller.setState(EncapController.State.ERROR_AUTHENTICATION, callback);
        controller.notifyFailure(callback, error);
    }
    @Override
    public final void onSuccess(Object object) {
        LastAttemptInfo info = (LastAttemptInfo) object;
        AndroidControllerImpl controller = this.controller;
        AsyncCallback callback = this.callback;
        controller.setState(EncapController.State.PROCESSING_DEACTIVATION, callback);
        AuthMethodRegistry authMethodRegistry = controller.authMethodRegistry;
        DeactivationTask deactivation = new DeactivationTask();
        // The task holds the registry's items by reference, so it sees that same object rather
        // than a snapshot.
        deactivation.pendingItems = authMethodRegistry.items;
        AsyncDispatcher dispatcher = controller.requestDispatcher;
        // The callback is attached before dispatch, so the task already has it when it is handed
        // over.
        deactivation.callback = new ServerDeactivateCallback(callback, controller);
        dispatcher.dispatch(deactivation);
    }
    public DeactivationCallback(AsyncCallback asyncCallback, AndroidControllerImpl controllerImpl) {
        this.controller = controllerImpl;
        this.callback = asyncCallback;
    }
}
