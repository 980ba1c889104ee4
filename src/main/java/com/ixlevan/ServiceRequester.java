/*
 * Entry points for activation and authentication on an AuthMethodHandler. Each throws the
 * handler's own exception when it is not ready. Otherwise it starts the flow with a listener that
 * wraps the caller's callback, this requester and the same parameters.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.ActivationParameter;
import com.ixlevan.encap.android.client.api.AuthParameter;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

public final class ServiceRequester {
  public final Tagged client;

  public ServiceRequester(Tagged client) {
    this.client = client;
  }

  public void activate(
      final AuthMethodHandler payload,
      final ActivationParameter parameters,
      final FinishActivationCallback listener)
      throws ErrorCodeException {
    // Nothing is started when the handler is not ready; the exception it creates is thrown.
    if (!payload.isReady()) {
      throw payload.createException();
    }
    // The listener gets this requester and the parameters, so completion handling can reach both.
    payload.startActivation(parameters, new ActivationListener(listener, this, parameters));
  }

  public void authenticate(
      final AuthMethodHandler payload,
      final AuthParameter parameters,
      final AuthenticationCallback listener)
      throws ErrorCodeException {
    if (!payload.isReady()) {
      throw payload.createException();
    }
    payload.startAuthentication(parameters, new AuthListener(listener, this, parameters));
  }
}
