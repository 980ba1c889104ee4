/*
 * Handles the outcome of an asynchronous activation start for a controller. On failure it moves
 * the controller to ERROR_ACTIVATION and forwards the exception to the wrapped callback. On
 * success it registers the snapshot's fallback methods with the controller's method registry. It
 * then builds a StartActivationResult from the registered list and the fallback methods, and
 * stores that result and the input configuration on the controller. Finally it sets
 * AWAITING_FINISH_ACTIVATION and notifies the wrapped callback.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.EncapController;
import com.ixlevan.encap.android.client.api.StartActivationResult;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.internal.AndroidControllerImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActivationStartCallback
  implements AsyncCallback
{
  public final AsyncCallback callback;
  public final AndroidControllerImpl controller;
  
  public ActivationStartCallback(AsyncCallback paramAsyncCallback, AndroidControllerImpl paramAndroidControllerImpl)
  {
    this.controller = paramAndroidControllerImpl;
    this.callback = paramAsyncCallback;
  }
  
  @Override
  public final void onFailure(ErrorCodeException paramErrorCodeException)
  {
    AndroidControllerImpl localAndroidControllerImpl = this.controller;
    AsyncCallback localAsyncCallback = this.callback;
    // The state changes first, so the controller is already in ERROR_ACTIVATION when notifyFailure
    // runs.
    localAndroidControllerImpl.setState(EncapController.State.ERROR_ACTIVATION, localAsyncCallback);
    localAndroidControllerImpl.notifyFailure(localAsyncCallback, paramErrorCodeException);
  }
  
  @Override
  public final void onSuccess(Object paramObject)
  {
    // The success value must be a SessionSnapshot; any other type throws ClassCastException.
    SessionSnapshot localSessionSnapshot = (SessionSnapshot)paramObject;
    AndroidControllerImpl localAndroidControllerImpl = this.controller;
    AsyncCallback localAsyncCallback = this.callback;
    
    List localList1 = localSessionSnapshot.fallbackMethods;
    AuthMethod.Companion localCompanion = AuthMethod.Companion;
    // A null fallback list is treated as empty rather than passed on.
    if (localList1 == null) {
      localList1 = CollectionsKt.emptyList();
    }
    ArrayList localList2 = localAndroidControllerImpl.methodRegistry.registerMethods(localCompanion.createAuthMethods(localList1), localSessionSnapshot);
    
    // localList1 is reused, so the list is read and null-checked again, and createAuthMethods
    // builds a second, separate list for the result.
    localList1 = localSessionSnapshot.fallbackMethods;
    if (localList1 == null) {
      localList1 = CollectionsKt.emptyList();
    }
    StartActivationResult localObject = new StartActivationResult(localList2, localCompanion.createAuthMethods(localList1));
    
    // The same input configuration object is kept on the controller and set on the result.
    localAndroidControllerImpl.inputConfig = AuthMethodValidator.buildInputConfig(localSessionSnapshot.settings);localObject.setInputConfig$encap_android_api_release(localAndroidControllerImpl.inputConfig);
    localObject.setRegistrationId$encap_android_api_release(localSessionSnapshot.settings.registrationId);
    // The result is stored before the state change and the notification, so the controller already
    // holds it when the callback runs.
    localAndroidControllerImpl.activationResult = localObject;
    localAndroidControllerImpl.setState(EncapController.State.AWAITING_FINISH_ACTIVATION, localAsyncCallback);
    localAndroidControllerImpl.notifySuccess(localAsyncCallback, localAndroidControllerImpl.activationResult);
  }
}
