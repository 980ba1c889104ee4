/*
 * When deactivation succeeds, registers the device auth method, resets the controller's
 * ActivationTask and reruns it on the request dispatcher with a DeactivationCallback around the
 * caller's callback. When it fails, the error goes straight to the caller.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.DeactivateResult;
import com.ixlevan.encap.android.client.api.DeviceAuthParameter;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.internal.AndroidControllerImpl;

public final class DeactivateCallback2 implements AsyncCallback {
   public final AsyncCallback callback;
   public final AndroidControllerImpl controller;

   public DeactivateCallback2(final AsyncCallback callback, final AndroidControllerImpl controller) {
      this.controller = controller;
      this.callback = callback;
   }

   @Override
   public final void onFailure(final ErrorCodeException ex) {
      this.controller.notifyFailure(this.callback, ex);
   }

   @Override
   public final void onSuccess(final Object o) {
      // Only the cast is done with the result; any other type throws ClassCastException.
      final DeactivateResult deactivateResult = (DeactivateResult) o;
      final AndroidControllerImpl controller = this.controller;
      controller.authMethodRegistry.register(new DeviceAuthParameter().getAuthMethod());
      // The dispatcher's listener is cast to ActivationTask, so a listener of any other type
      // throws ClassCastException here.
      final ActivationTask activationTask = (ActivationTask)controller.requestDispatcher.listener;
      // Key material is reset to an empty CryptoResult and the device id cleared before execute,
      // so the rerun starts without those values and reports its outcome through
      // DeactivationCallback.
      activationTask.keyMaterial = new CryptoResult(null);
      activationTask.deviceId = null;
      final AndroidControllerImpl controller2 = this.controller;
      final AsyncDispatcher requestDispatcher = controller2.requestDispatcher;
      activationTask.completionCallback = new DeactivationCallback(this.callback, controller2);
      requestDispatcher.execute(activationTask);
   }
}
