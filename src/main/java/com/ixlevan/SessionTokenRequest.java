/*
 * Runs a two-step token session on state inherited from SessionStateBase. onInit encodes a scoped
 * request from clientConfig's options and builds a TokenResponse from the encoded text. If that
 * response has no error, onInit stores credentials, starts location updates and passes a
 * SessionSnapshot to failureCallback. onReset uses the response and request fields set by onInit
 * to build a crypto context and an ActivationRequest, decodes any returned token, saves keys and
 * reports a LastAttemptInfo through successCallback. Both methods report a RuntimeException as an
 * UnexpectedException and pass an ErrorCodeException on unchanged, in each case through a
 * callback.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.EncapToken;
import com.ixlevan.encap.android.client.api.TokenPurpose;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.text.Charsets;

public final class SessionTokenRequest extends SessionStateBase {
    /**
     * Receives both outcomes of onInit: the SessionSnapshot on success, or the error.
     */
    public AsyncCallback failureCallback;
    public TokenPurpose tokenPurpose;

    /**
     * Receives the outcome of onReset: the LastAttemptInfo on success, or the error.
     */
    public AsyncCallback successCallback;
    public AuthState authState;
    public AuthMethodHandle cryptoParams;
    public CryptoResult clientInfo;


    public TokenResponse response;
    public AuthRequest clientConfig;
    public InputRequirements request;

    /**
     * Handed to secureStore at the start of onReset.
     */
    public ArrayList pendingItems;

    @Override
    public final void onInit() {
        try {

            // Each (x == null ? null : x) yields x itself, so a null field still throws
            // NullPointerException on use. The RuntimeException handler then reports it as an
            // UnexpectedException.
            RequestOptions options = (clientConfig == null ? null : clientConfig).options;
            (textOptions == null ? null : textOptions).tokenConfig = options.tokenConfig;
            (serializer == null ? null : serializer).setOptions(options);

            ScopedRequest tokenRequest = new ScopedRequest((clientConfig == null ? null : clientConfig).tag,
                    (clientConfig == null ? null : clientConfig).userId,
                    options.scope, options.purpose,
                    ((deviceInfoReporter == null ? null : deviceInfoReporter).collectInfo()), options.extras, (textOptions != null ? textOptions : null));

            String requestJson = (serializer == null ? null : serializer).codec().encode(tokenRequest);


            // response, request and authState are assigned while holding this object's monitor,
            // and the callback also runs while the monitor is held.
            synchronized(this) {
                response = new TokenResponse(requestJson);

                (textOptions == null ? null : textOptions).apply(response.sessionConfig);

                // If the response carries an error, nothing is stored and no location updates
                // start.
                if((response == null ? null : response).error == null) {
                    (deviceInfoReporter == null ? null : deviceInfoReporter).recordAuthMethods((HashSet)(response == null ? null : response).authMethods, response == null ? null : response);
                    (locationTracker == null ? null : locationTracker).startLocationUpdates();

                    // request is keyed by the response's challengeId. Its sessionId, set just
                    // below, is later passed to RequestBuilder2.build in onReset.
                    this.request = new InputRequirements((response == null ? null : response).challengeId);
                    (this.request == null ? null : this.request).put(StringConstants.defaultKey, StringConstants.defaultValue);
                    (this.request == null ? null : this.request).sessionId = StringConstants.defaultValue;

                    authState = new AuthState(null, null, null);
                    (tokenStore == null ? null : tokenStore).storeCredentials((response == null ? null : response).sessionKey, (response == null ? null : response).nonce);

                    SessionSnapshot sessionSnapshot = new SessionSnapshot(this, (request ==  null ? null : request), (authState ==  null ? null : authState), null, new ArrayList(), (ArrayList)(response == null ? null : response).methods, (response == null ? null : response).serverSideFaceInit);
                    (failureCallback ==  null ? null : failureCallback).onSuccess(sessionSnapshot);
                } else {
                    (failureCallback ==  null ? null : failureCallback).onFailure((response == null ? null : response).error);
                }
            }

        } catch (RuntimeException e) {
            (failureCallback ==  null ? null : failureCallback).onFailure(new UnexpectedException(e.getMessage(), e));
        } catch (ErrorCodeException e) {
            (failureCallback ==  null ? null : failureCallback).onFailure(e);
        }
    }

    /**
     * Needs response and request already set, as a successful onInit leaves them, because their
     * fields are read throughout, including in the finally block.
     */
    @Override
    public final void onReset() {
        // Declared outside the try so the finally block can clear it; it stays null if build
        // throws.
        CryptoContext contextFactory = null;
        try {
            (secureStore == null ? null : secureStore).setPendingItems(pendingItems == null ? null : pendingItems);
            contextFactory = RequestBuilder2.build((curveInfo == null ? null : curveInfo),
                    (hashSpec == null ? null : hashSpec),
                    (cryptoParams == null ? null : cryptoParams),
                    (clientInfo == null ? null : clientInfo),
                    (response == null ? null : response).transactionId,
                    (response == null ? null : response).ciphertext,
                    (response == null ? null : response).nonce,
                    ((StorageProvider) (cryptoProvider == null ? null : cryptoProvider).crypto).storage.hashText(String.valueOf(1)).toString().getBytes(Charsets.UTF_8), (request == null ? null : request).sessionId, null, null);
            ActivationRequest activateRequest = null;
            LastAttemptInfo attempt = null;

            (locationTracker == null ? null : locationTracker).stopLocationUpdates();
            (deviceInfoReporter == null ? null : deviceInfoReporter).setLocation((locationTracker == null ? null : locationTracker).getLastKnownLocation());
            (deviceInfoReporter == null ? null : deviceInfoReporter).setFingerprint((response == null ? null : response).fingerprint);
            (deviceInfoReporter == null ? null : deviceInfoReporter).attachFingerprint((response == null ? null : response).fingerprint);

            PurposeParam purposeModel = null;

            // A purpose is sent only when one is set and is not UNSET_PURPOSE; otherwise
            // purposeModel stays null.
            if (this.tokenPurpose != null && this.tokenPurpose != TokenPurpose.UNSET_PURPOSE) {
                PurposeParam model = new PurposeParam();
                model.value = String.valueOf(this.tokenPurpose);

                purposeModel = model;
            }
            activateRequest = new ActivationRequest((clientConfig == null ? null : clientConfig).tag,
                    (deviceInfoReporter == null ? null : deviceInfoReporter),
                    (response == null ? null : response).transactionId,
                    contextFactory,
                    (tokenStore == null ? null : tokenStore).buildBundle((response == null ? null : response).sessionKey, (response == null ? null : response).nonce),
                    purposeModel, (textOptions != null ? textOptions : null));
            String requestEncoded = (serializer == null ? null : serializer).codec().encode(activateRequest);

            attempt = new LastAttemptInfo(requestEncoded);

            // Pending entries are cleared, the token is decoded and keys are saved only when the
            // attempt has no error. Otherwise nothing is persisted before onFailure.
            if ((attempt == null ? null : attempt).error == null) {
                (this.tokenStore == null ? null : this.tokenStore).pending.clear();
                if ((attempt == null ? null : attempt).encodedToken != null) {
                    EncapToken token = attempt.token = (tokenDecoder == null ? null : tokenDecoder).decode((attempt == null ? null : attempt).encodedToken);
                    SecureRandomUtil.wipe((attempt == null ? null : attempt).encodedToken.getBytes(Charsets.UTF_8));
                    SecureRandomUtil.wipe(token.getTokenId().getBytes(Charsets.UTF_8));
                }
                // The saved session key comes from the built context, not from the response, and
                // is stored together with the response's timestamp.
                TokenSaver.save((keyParams == null ? null : keyParams), (curveInfo == null ? null : curveInfo), (contextFactory == null ? null : contextFactory).sessionKey, (response == null ? null : response).timestamp.longValue());

                (secureStore == null ? null : secureStore).save((request == null ? null : request), contextFactory, (clientInfo == null ? null : clientInfo));

                (successCallback ==  null ? null : successCallback).onSuccess(attempt);
            } else {
                (successCallback ==  null ? null : successCallback).onFailure((attempt == null ? null : attempt).error);
            }

        } catch (RuntimeException e) {
            (successCallback ==  null ? null : successCallback).onFailure(new UnexpectedException(e.getMessage(), e));
        } catch (ErrorCodeException e) {
            (successCallback ==  null ? null : successCallback).onFailure(e);
        } finally {
            // Runs on every exit path, including failures already reported to the callback. It
            // wipes the client input and output and the response's nonce, salt and ciphertext.
            SecureRandomUtil.wipe((clientInfo == null ? null : clientInfo).input);
            SecureRandomUtil.wipe((clientInfo == null ? null : clientInfo).output);
            SecureRandomUtil.wipe((response == null ? null : response).nonce);
            SecureRandomUtil.wipe((response == null ? null : response).salt);
            SecureRandomUtil.wipe((response == null ? null : response).ciphertext);

            if (contextFactory != null)
                contextFactory.clear();
        }
    }
}
