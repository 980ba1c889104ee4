/*
 * Runs a two-request device exchange with the server. onInit sends an initial request built from
 * the stored key slot, derives a new key from the reply and saves it to secure storage, keeping
 * the reply, token and session key in fields. onReset reuses those fields for the session request
 * and wipes them on success, so onInit must have succeeded first, because onReset reads response
 * and sessionKey. Each outcome is reported through callback or completionCallback; runtime
 * exceptions are wrapped in UnexpectedException and ErrorCodeException is passed on unchanged.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.DeactivateResult;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two-step server exchange. The first step sends the initial request and stores the
 * derived key; the second step sends the session request and wipes the key material.
 */
public final class ActivationTask extends SessionStateBase {
    /**
     * Holds the key bytes that onInit keeps for onReset; onReset wipes them and sets the reference
     * back to null after a successful session request.
     */
    public final AtomicReference sessionKey = new AtomicReference();
    public AuthRequest deviceInfo;
    public AsyncCallback callback;
    public KeyMaterial response;
    public SessionResultCallback completionCallback;
    public CryptoResult keyMaterial;
    public String deviceId;

    @Override
    public final void onInit() {
        try {
            RequestOptions options = deviceInfo.options;
            this.sessionContext.endpoint = options.endpoint;
            // The endpoint must be set on the session context and the client configured before the
            // transport sends the request below.
            this.serverClient.configure(options);
            byte[] storedKey = this.secureStorage
                .read(CipherParams.KEY_SLOT)
                .value;
            ByteReader requestBuilder = new ByteReader(storedKey);

            AuthRequestBody requestBody = new AuthRequestBody(
                deviceInfo.requestId,
                deviceInfo.clientId,
                this.deviceIdentity.getId(),
                requestBuilder.asString(),
                deviceInfo.challenge,
                options.secret,
                options.enabled,
                this.deviceInfoReporter.collect(),
                this.simInfo.describe(),
                this.sessionContext,
                deviceInfo.authMethod);

            String jsonPayload = this.serverClient
                .transport()
                .send(requestBody);

            // Parsing the reply, deriving and storing the key and setting the fields all happen
            // under this object's lock, so another thread synchronized on the task sees them
            // together.
            synchronized (this) {
                response = new KeyMaterial(jsonPayload);
                ErrorCodeException error = response.error;
                if (error == null) {
                    this.deviceInfoReporter.register(
                        (HashSet) response.features,
                        response);
                    this.locationTracker.startLocationUpdates();

                    this.sessionContext.update(response.sessionData);
                    SecureStorage keyState = this.secureStorage;

                    DefaultCipherEngine engine = (DefaultCipherEngine) this.cipherEngine;
                    byte[] publicKey = response.publicKey;
                    long keyCounter = response.keyCounter;
                    byte[] signature = response.signature;
                    byte[] privateKey = requestBuilder.bytes();

                    // Derivation runs in two steps: the stored bytes are combined with the server
                    // signature, then that result with the server public key; only the second call
                    // passes true as the last flag.
                    byte[] initialKey = engine.process(
                        privateKey,
                        signature,
                        false,
                        false);
                    byte[] finalKey = engine.process(
                        initialKey,
                        publicKey,
                        false,
                        true);

                    // The derived key is stored together with the server's counter; the reader and
                    // the intermediate key are cleared right after the write so that only secure
                    // storage keeps them.
                    ByteReader keyReader = new ByteReader(finalKey, keyCounter);
                    keyState.write(keyReader.data);
                    keyReader.clear();
                    ByteWiper.wipe(initialKey);

                    this.sessionKey.set(requestBuilder.bytes());

                    this.tokenStore.store(
                        response.tokenAlias,
                        response.tokenSecret);

                    this.callback.onSuccess(new DeactivateResult());
                } else {
                    this.callback.onFailure(error);
                }
                // Runs on both the success and error branches, but is skipped if an exception is
                // thrown earlier in the block.
                requestBuilder.clear();
            }
        } catch (RuntimeException e) {
            this.callback.onFailure(new UnexpectedException(e.getMessage(), e));
        } catch (ErrorCodeException e) {
            this.callback.onFailure(e);
        }
    }

    @Override
    public final void onReset() {
        try {
            KeyedSession session = new KeyedSession(
                this.source,
                this.response,
                this.sessionKey,
                this.keyMaterial);

            RequestOptions options = deviceInfo.options;

            // Location updates started in onInit are stopped here, and the last fix is handed to
            // the reporter under the reporter's own lock before its policy is applied.
            this.locationTracker.stopLocationUpdates();

            DeviceInfoReporter reporter = this.deviceInfoReporter;
            LocationState location = this.locationTracker.getLastKnownLocation();
            synchronized (reporter) {
                reporter.lastLocation = location;
            }

            this.deviceInfoReporter.prepare(response.policy);
            this.deviceInfoReporter.update(response.policy);

            // The token is loaded with the alias and secret saved in onInit, before tokenSecret is
            // wiped below.
            SessionRequest sessionRequest = new SessionRequest(
                deviceInfo.clientId,
                this.deviceIdentity.getId(),
                deviceId,
                options.flowType,
                this.deviceInfoReporter,
                session,
                this.tokenStore.load(
                    response.tokenAlias,
                    response.tokenSecret),
                options.secret,
                this.sessionContext);

            String jsonResponse = this.serverClient
                .transport()
                .send(sessionRequest);

            ServerResponse sessionResult = new SessionResultBase(jsonResponse);

            ErrorCodeException error = sessionResult.error;
            if (error == null) {
                // Token entries and the secret arrays from both requests are cleared only when the
                // server reports no error; sessionKey is nulled after its bytes are wiped, so
                // later reads get null.
                this.tokenStore.entries.clear();
                sessionResult.data = this.response.data;

                // Clean up sensitive data
                SecureRandom random = ByteWiper.random;
                ByteWiper.wipe(response.tokenSecret);
                ByteWiper.wipe(response.signature);
                ByteWiper.wipe(response.publicKey);
                ByteWiper.wipe((byte[]) sessionKey.get());
                ByteWiper.wipe(this.keyMaterial.secret);
                ByteWiper.wipe(session.derivedKey);
                ByteWiper.wipe(session.encryptionKey);
                ByteWiper.wipe(session.macKey);
                ByteWiper.wipe(session.sessionSecret);
                ByteWiper.wipe(session.nonce);

                sessionKey.set(null);
                this.completionCallback.onSuccess(sessionResult);
            } else {
                this.completionCallback.onFailure(error);
            }
        } catch (RuntimeException e) {
            this.completionCallback.onFailure(new UnexpectedException(e.getMessage(), e));
        } catch (ErrorCodeException e) {
            this.completionCallback.onFailure(e);
        }
    }
}
