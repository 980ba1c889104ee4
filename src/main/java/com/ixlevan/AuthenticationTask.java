/*
 * Runs a two-step authentication exchange. onInit serializes an AuthPayload through ahzInfo's
 * writer and reads the reply as KeyMaterial. It decrypts the stored code with that reply's keys
 * and hands a SessionSnapshot to callback. onReset then builds a TokenRequest from the same reply,
 * reads the outcome as LastAttemptInfo and reports it to resultCallback. onReset relies on the
 * response and sessionKey that onInit set, so it must follow a successful onInit. When an
 * exception escapes onReset, the encrypted storage is cleared before the failure is reported.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.TokenPurpose;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.Charsets;

import org.json.JSONException;

public final class AuthenticationTask extends SessionStateBase {

    public AuthRequest config;
    public AuthMethodHandle authProvider;
    public KeyMaterial response;
    public AsyncCallback callback;
    public ActionCallback resultCallback;
    public CryptoResult deviceInfo;
    public TokenPurpose purpose;

    // Session key bytes recovered in onInit; wiped and cleared after a successful onReset.
    public final AtomicReference<byte[]> sessionKey = new AtomicReference<>();

    /**
     * Puts StateProvider.instance.current() together with CipherParams.AUTH_STATE_KEY into
     * vdInfo.preferences; onReset calls it only inside keyParams.runLocked.
     */
    public static final void storeAuthState(AuthenticationTask task) {
        task.vdInfo.preferences.put(StateProvider.instance.current(), CipherParams.AUTH_STATE_KEY);
    }

    @Override
    public final void onInit() {
        try {
            RequestOptions opts = config.options;
            bqmInfo.lifetime = opts.lifetime;
            ahzInfo.write(opts);

            // The stored code record is read in two stages from one ByteReader. First a text
            // field, then readAll for the remaining bytes, so readText must run first.
            BigIntHolder state = keyParams.getBytes2(CipherParams.STORED_CODE_KEY);
            ByteReader codeFrag = new ByteReader(state.value);

            String origin = config.origin, tag = config.tag;
            String resultTest = codeFrag.readText();
            AuthPayload payload = new AuthPayload(origin, tag, vdInfo.readString(), resultTest,
                                                    config.challenge, opts.label,
                                                    opts.flag, blkInfo.collectInfo(), broInfo.getToken(),
                                                    bqmInfo, config.authMethod);

            // The writer's serialize result is the raw reply that KeyMaterial parses. An error
            // inside it is reported through callback rather than thrown.
            String serialized = ahzInfo.getWriter().serialize(payload);

            // The lock covers setting response and every use of it, up to wiping codeFrag.
            synchronized (this) {
                response = new KeyMaterial(serialized);
                if (response.error != null) {
                    callback.onFailure(response.error);
                } else {

                    // The device ids are reported and location updates are started only on a reply
                    // without error. onReset later stops these updates and reports the last known
                    // location.
                    blkInfo.reportDevice((HashSet) response.deviceIds, response);
                    ssInfo.startLocationUpdates();

                    bqmInfo.setSuccess(response.success);

                    byte[] secondKey = response.secondKey;
                    long expiry = response.expiry;
                    byte[] key = response.firstKey;

                    // Decrypt the stored code in two passes: first with the first key, then with the second key.
                    byte[] init = codeFrag.readAll();
                    // The two passes differ only in the last flag, and the second pass consumes
                    // the output of the first. Swapping the keys or the order would not undo the
                    // stored encryption.
                    byte[] inner = DefaultKeyPrimitives.aesCipher(init, key, false, false);
                    byte[] adjusted = DefaultKeyPrimitives.aesCipher(inner, secondKey, false, true);

                    // The decrypted bytes are read together with the reply's expiry, stored
                    // through keyParams, and then the reader's own buffer is wiped.
                    ByteReader decoder = new ByteReader(adjusted, expiry);
                    keyParams.storeBytes(decoder.value);
                    decoder.wipe();

                    ByteWiper.wipe(inner);
                    // sessionKey gets a copy of init, the bytes as read before either decryption
                    // pass. onReset passes this copy to KeyedSession and wipes it.
                    sessionKey.set(init.clone());

                    wzInfo.storeTokens(response.accessToken, response.refreshToken);

                    callback.onSuccess(new SessionSnapshot(this, keyParams.getRecord(), response.toKey(),
                            new AuthMethodSet(response.attempts, response.maxAttempts),
                            (ArrayList) response.buttonList, (ArrayList) response.highlightList,
                            response.faceInit));
                }
                // Runs after both the success branch and the error branch.
                codeFrag.wipe();
            }
        } catch (RuntimeException e) {
            // Unchecked failures are wrapped in UnexpectedException with their message.
            // ErrorCodeException below reaches callback unchanged.
            callback.onFailure(new UnexpectedException(e.getMessage(), e));
        } catch (ErrorCodeException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public final void onReset() {
        // This reads the response set by onInit. If onInit never set it, the dereference of
        // deviceId throws, and the RuntimeException handler below clears the storage.
        KeyMaterial authResponse = response;

        try {
            KeyedSession prevSession = new KeyedSession(source, authResponse, sessionKey, deviceInfo);
            RequestOptions opts = config.options;

            // Updates are stopped before the last known location is read, so the reported location
            // is the final one gathered since onInit.
            ssInfo.stopLocationUpdates();
            blkInfo.reportLocation(ssInfo.getLastKnownLocation());
            blkInfo.setDeviceId(authResponse.deviceId);

            blkInfo.reportDeviceId(authResponse.deviceId);

            PurposeParam purposeParam;
            // A purpose is sent only when one is set and it is not UNSET_PURPOSE. For example,
            // null or UNSET_PURPOSE leaves purposeParam null.
            if (purpose != null && purpose != TokenPurpose.UNSET_PURPOSE) {
                purposeParam = new PurposeParam();
                purposeParam.value = String.valueOf(purpose);
            } else {
                purposeParam = null;
            }

            TokenRequest req = new TokenRequest(config.tag, vdInfo.readString(),
                                            blkInfo, prevSession, authProvider.getAuthMethod(),
                                            wzInfo.fetchTokens(authResponse.accessToken, authResponse.refreshToken),
                                            opts.label, opts.extra, purposeParam,
                                            bqmInfo, null);

            LastAttemptInfo completion = new LastAttemptInfo(ahzInfo.getWriter().serialize(req));

            // An error with retries left goes to onResult with the remaining attempts. With
            // retries at 0 or below it goes to onFailure. Neither path clears storage.
            if (completion.error != null) {
                if (completion.retries > 0)
                    resultCallback.onResult(buildResult(completion));
                else
                    resultCallback.onFailure(completion.error);
            } else {
                // On success the token cache is cleared and the first reply's message is carried
                // over. Then each key, secret and token buffer reachable from the reply, the
                // session and deviceInfo is overwritten.
                wzInfo.tokenCache.clear();
                completion.message = authResponse.message;

                SecureRandom random = ByteWiper.random;
                ByteWiper.wipe(authResponse.refreshToken);
                ByteWiper.wipe(authResponse.firstKey);
                ByteWiper.wipe(authResponse.secondKey);
                ByteWiper.wipe(sessionKey.get());
                ByteWiper.wipe(deviceInfo.keyBytes);
                ByteWiper.wipe(prevSession.sharedSecret);
                ByteWiper.wipe(prevSession.derivedKey);
                ByteWiper.wipe(prevSession.privateKey);
                ByteWiper.wipe(prevSession.publicKey);
                ByteWiper.wipe(prevSession.signature);

                // A token is fetched only when the reply contains a token string.
                if (completion.tokenString != null) {
                    completion.encapToken = aiiInfo.fetchToken(completion.tokenString);
                    ByteWiper.wipe(completion.tokenString.getBytes(Charsets.UTF_8));
                    ByteWiper.wipe(completion.encapToken.getTokenId().getBytes(Charsets.UTF_8));
                }

                // The auth state is recorded under keyParams' lock before sessionKey is dropped
                // and success is reported.
                keyParams.runLocked(() -> storeAuthState(this));
                sessionKey.set(null);
                resultCallback.onSuccess(completion);
            }
        } catch (RuntimeException e) {
            ((EncryptedStorage) keyParams.storage).clear();
            resultCallback.onFailure(new UnexpectedException(e.getMessage(), e));
        } catch (ErrorCodeException e) {
            ((EncryptedStorage) keyParams.storage).clear();
            resultCallback.onFailure(e);
        } catch (JSONException e) {
            ((EncryptedStorage) keyParams.storage).clear();
            resultCallback.onFailure(new UnexpectedException(e.getMessage(), e));
        }
    }

    /**
     * The retry count comes from the final reply, while maxAttempts still comes from onInit's
     * response.
     */
    public final ResultValue buildResult(LastAttemptInfo completion)
    {
        return new ResultValue(this,
                new AuthMethodSet(completion.retries, response.maxAttempts),
                completion.error);
    }
}
