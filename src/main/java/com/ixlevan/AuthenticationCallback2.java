/*
 * Wraps a caller's AsyncCallback so that an authentication outcome first moves the
 * AndroidControllerImpl to a new state and then reaches the caller through the controller's notify
 * methods.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.DeactivateResult;
import com.ixlevan.encap.android.client.api.EncapController;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.internal.AndroidControllerImpl;

public final class AuthenticationCallback2 implements AsyncCallback {
   public final AsyncCallback callback;
   public final AndroidControllerImpl controller;

   public AuthenticationCallback2(final AsyncCallback callback, final AndroidControllerImpl controller) {
      this.controller = controller;
      this.callback = callback;
   }

   @Override
   public final void onFailure(final ErrorCodeException ex) {
      // The state is set before notifyFailure, so it is already ERROR_AUTHENTICATION when the
      // caller's failure handling is invoked.
      this.controller.setState(EncapController.State.ERROR_AUTHENTICATION, this.callback);
      this.controller.notifyFailure(this.callback, ex);
   }

   @Override
   public final void onSuccess(final Object o) {
      // A result of any other type throws ClassCastException here; the cast value is not
      // forwarded, and a fresh DeactivateResult is passed on instead.
      final DeactivateResult deactivateResult = (DeactivateResult) o;
      final AndroidControllerImpl controller = this.controller;
      final AsyncCallback callback = this.callback;
      controller.setState(EncapController.State.AWAITING_FINISH_AUTHENTICATION, callback);
      controller.notifySuccess(this.callback, new DeactivateResult());
   }
}
