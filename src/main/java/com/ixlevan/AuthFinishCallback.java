/*
 * Completes an authentication finish step on the controller. A success payload moves the
 * controller to a finished or error state and notifies the caller, while a result carrying an
 * error returns it to awaiting the finish call. The controller's state is checked first, so a
 * success that arrives outside processing is reported as a wrong-state failure without any state
 * change.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.EncapController;
import com.ixlevan.encap.android.client.api.FinishAuthenticationResult;
import com.ixlevan.encap.android.client.api.FinishResult;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.internal.AndroidControllerImpl;

public final class AuthFinishCallback implements ActionCallback {
	public final AndroidControllerImpl controller;
	public final AsyncCallback callback;

	public AuthFinishCallback(AndroidControllerImpl controller, AuthenticationCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public final void onResult(ResultValue result) {
		AndroidControllerImpl controller = this.controller;
		AsyncCallback callback = this.callback;

		ErrorCodeException error = result.error;

		// The state is set before notifying, so the callback already observes
		// AWAITING_FINISH_AUTHENTICATION when the failure arrives.
		controller.setState(EncapController.State.AWAITING_FINISH_AUTHENTICATION, callback);
		controller.notifyFailure(callback, error);
	}

	@Override
	public final void onFailure(ErrorCodeException error) {
		// Passes the error straight to the callback without touching the controller's state.
		callback.onFailure(error);
	}

	@Override
	public final void onSuccess(Object obj) {
		final LastAttemptInfo info = (LastAttemptInfo) obj;

		final AndroidControllerImpl controller = this.controller;
		final AsyncCallback callback = this.callback;

		if (controller.state != EncapController.State.PROCESSING_FINISH_AUTHENTICATION) {
			controller.notifyFailure(callback, controller.wrongStateException(StringConstants.unexpectedFinishAuthentication));
			return;
		} else {
			final ErrorCodeException error = info.error;
			if (error != null) {
				controller.setState(EncapController.State.ERROR_AUTHENTICATION, callback);
				controller.notifyFailure(callback, error);
			} else {
				final FinishAuthenticationResult result = new FinishAuthenticationResult(info.getResult());
				AndroidControllerImpl.applyLastAttempt(result, info);
				FinishResult.ResponseType responseType;
				// Response code 3 maps to SAML_TOKEN; 0 and every other code map to MESSAGE.
				switch (info.responseType) {
					case 0: {
						responseType = FinishResult.ResponseType.MESSAGE;
						break;
					}
					case 3: {
						responseType = FinishResult.ResponseType.SAML_TOKEN;
						break;
					}
					default: {
						responseType = FinishResult.ResponseType.MESSAGE;
						break;
					}
				}
				result.setResponseType(responseType);
				// setEncapToken is called only when a token is present.
				if (info.encapToken != null) {
					result.setEncapToken(info.encapToken);
				}
				controller.setState(EncapController.State.FINISHED_AUTHENTICATION, callback);
				controller.notifySuccess(callback, result);
			}
		}
	}
}
