/*
 * Stand-in for the authenticator SDK's native library, the device-level part behind
 * AndroidControllerFactory.getNativeInstance, which can't be had here. It is a Controller that does
 * the state work of activation, authentication, session cancel and deactivation: it keeps the
 * device's activation (its id, method and key) in the app's private storage, asks the system's
 * biometric prompt (DevicePrompt) for the user's biometric, and talks to the SDK's server, whose
 * stand-in (EncapServer) the app backend's stand-in serves under /encap/. The server's address is
 * the config's server URL, else the app's backend setting.
 */
package com.ixlevan.encap.android.client.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;

import com.ixlevan.AuthState;
import com.ixlevan.ErrorCodeUtil;
import com.ixlevan.encap.android.client.api.ActivationParameter;
import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.AuthParameter;
import com.ixlevan.encap.android.client.api.CancelSessionResult;
import com.ixlevan.encap.android.client.api.Controller;
import com.ixlevan.encap.android.client.api.DeactivateResult;
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptAuthParameter;
import com.ixlevan.encap.android.client.api.EncapConfig;
import com.ixlevan.encap.android.client.api.FinishActivationResult;
import com.ixlevan.encap.android.client.api.FinishAuthenticationResult;
import com.ixlevan.encap.android.client.api.StartActivationResult;
import com.ixlevan.encap.android.client.api.StartAuthenticationResult;
import com.ixlevan.encap.android.client.api.exception.BiometricAuthenticationException;
import com.ixlevan.encap.android.client.api.exception.ClientNotActivatedException;
import com.ixlevan.encap.android.client.api.exception.CommunicationException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class NativeController implements Controller {

    /** The setting that points the app at its backend; the SDK's server stand-in is served there. */
    public static final String SERVER_URL_PROPERTY = "pelreza.baseUrl";

    private static NativeController instance;

    /** One controller per application, as the native library keeps one per process. */
    public static synchronized Controller getNativeInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new NativeController(context.getApplicationContext());
        }
        return instance;
    }

    private final Context application;
    private final SharedPreferences store;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService network = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "encap-network");
        thread.setDaemon(true);
        return thread;
    });
    private EncapConfig config;
    private volatile State state = State.READY;
    private String pendingActivationId;
    private String sessionId;

    private NativeController(Context context) {
        application = context;
        store = context.getSharedPreferences("encap_controller", Context.MODE_PRIVATE);
    }

    @Override
    public void setConfig(EncapConfig config) {
        this.config = config;
    }

    @Override
    public boolean isOperationInProgress() {
        return state.isOperationInProgress();
    }

    @Override
    public boolean isActivated(AuthMethod authMethod) {
        return store.getString("activation_id", null) != null && authMethod.toString().equals(store.getString("auth_method", null));
    }

    @Override
    public void startActivation(CharSequence activationCode, AsyncCallback callback) {
        if (!begin(State.PROCESSING_START_ACTIVATION, callback)) return;
        JSONObject body = new JSONObject();
        put(body, "activation_code", activationCode.toString());
        call("activation/start", body, State.ERROR_ACTIVATION, callback, response -> {
            pendingActivationId = response.getString("activation_id");
            List methods = methods(response);
            state = State.AWAITING_FINISH_ACTIVATION;
            return new StartActivationResult(methods, methods);
        });
    }

    @Override
    public void finishActivation(ActivationParameter activationParameter, AsyncCallback callback) {
        if (state != State.AWAITING_FINISH_ACTIVATION) {
            fail(callback, new ErrorCodeException("No activation to finish", ErrorCode.clientErrorWrongState));
            return;
        }
        DeviceAndroidBiometricPromptAuthParameter param = (DeviceAndroidBiometricPromptAuthParameter) activationParameter;
        state = State.PROCESSING_AUTH_METHOD_ACTIVATION;
        prompt(param, State.ERROR_ACTIVATION, callback, () -> {
            String deviceKey = newKey();
            JSONObject body = new JSONObject();
            put(body, "activation_id", pendingActivationId);
            put(body, "auth_method", param.getAuthMethod().toString());
            put(body, "device_key", deviceKey);
            state = State.PROCESSING_FINISH_ACTIVATION;
            call("activation/finish", body, State.ERROR_ACTIVATION, callback, response -> {
                store.edit()
                        .putString("activation_id", pendingActivationId)
                        .putString("auth_method", param.getAuthMethod().toString())
                        .putString("device_key", deviceKey)
                        .commit();
                pendingActivationId = null;
                state = State.FINISHED_ACTIVATION;
                return new FinishActivationResult(new AuthState(null, null, null));
            });
        });
    }

    @Override
    public void startAuthentication(AsyncCallback callback) {
        if (!activated(callback) || !begin(State.PROCESSING_START_AUTHENTICATION, callback)) return;
        call("authentication/start", activationBody(), State.ERROR_AUTHENTICATION, callback, response -> {
            sessionId = response.getString("session_id");
            String content = response.optString("context_content", null);
            StartAuthenticationResult result = new StartAuthenticationResult(new AuthState(
                    null,
                    content == null ? null : content.getBytes(StandardCharsets.UTF_8),
                    response.optString("context_mime", null)));
            result.setAuthMethodsForAuthentication(methods(response));
            state = State.AWAITING_FINISH_AUTHENTICATION;
            return result;
        });
    }

    @Override
    public void finishAuthentication(AuthParameter authParameter, AsyncCallback callback) {
        if (state != State.AWAITING_FINISH_AUTHENTICATION) {
            fail(callback, new ErrorCodeException("No authentication to finish", ErrorCode.clientErrorWrongState));
            return;
        }
        state = State.PROCESSING_AUTH_METHOD_AUTHENTICATION;
        prompt((DeviceAndroidBiometricPromptAuthParameter) authParameter, State.ERROR_AUTHENTICATION, callback, () -> {
            JSONObject body = activationBody();
            put(body, "session_id", sessionId);
            put(body, "response", sign(store.getString("device_key", ""), sessionId));
            state = State.PROCESSING_FINISH_AUTHENTICATION;
            call("authentication/finish", body, State.ERROR_AUTHENTICATION, callback, response -> {
                sessionId = null;
                state = State.FINISHED_AUTHENTICATION;
                return new FinishAuthenticationResult(new AuthState(null, null, null));
            });
        });
    }

    @Override
    public void cancelSession(AsyncCallback callback) {
        if (!activated(callback) || !begin(State.PROCESSING_CANCEL_SESSION, callback)) return;
        call("session/cancel", activationBody(), State.ERROR_CANCEL_SESSION, callback, response -> {
            sessionId = null;
            state = State.READY;
            return new CancelSessionResult();
        });
    }

    @Override
    public void deactivate(boolean wipeServer, AsyncCallback callback) {
        if (!activated(callback) || !begin(State.PROCESSING_DEACTIVATION, callback)) return;
        Runnable wipeDevice = () -> store.edit().clear().commit();
        if (!wipeServer) {
            wipeDevice.run();
            state = State.FINISHED_DEACTIVATION;
            main.post(() -> callback.onSuccess(new DeactivateResult()));
            return;
        }
        JSONObject body = activationBody();
        put(body, "device_key", store.getString("device_key", ""));
        call("deactivate", body, State.ERROR_DEACTIVATION, callback, response -> {
            wipeDevice.run();
            state = State.FINISHED_DEACTIVATION;
            return new DeactivateResult();
        });
    }

    // ---- the device: biometric prompt and keys

    private void prompt(DeviceAndroidBiometricPromptAuthParameter param, State errorState, AsyncCallback callback, Runnable onMatch) {
        main.post(() -> DevicePrompt.show(param, new DevicePrompt.Listener() {
            @Override
            public void onSucceeded() {
                onMatch.run();
            }

            @Override
            public void onFailed() {
                // The prompt stays up for another attempt.
                main.post(() -> callback.onFailure(new BiometricAuthenticationException("Not recognised",
                        ErrorCode.clientErrorAndroidBiometricPromptAuthenticationFailed)));
            }

            @Override
            public void onError(int errorCode, CharSequence message) {
                state = errorState;
                main.post(() -> callback.onFailure(new BiometricAuthenticationException(String.valueOf(message),
                        promptError(errorCode), errorCode)));
            }
        }));
    }

    private static ErrorCode promptError(int errorCode) {
        switch (errorCode) {
            case BiometricPrompt.ERROR_LOCKOUT:
                return ErrorCode.clientErrorAndroidBiometricPromptErrorLockout;
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                return ErrorCode.clientErrorAndroidBiometricPromptErrorLockoutPermanent;
            case BiometricPrompt.ERROR_CANCELED:
                return ErrorCode.clientErrorAndroidBiometricPromptErrorCanceled;
            case BiometricPrompt.ERROR_USER_CANCELED:
                return ErrorCode.clientErrorAndroidBiometricPromptErrorUserCanceled;
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                return ErrorCode.clientErrorAndroidBiometricPromptErrorNegativeButton;
            default:
                return ErrorCode.clientErrorAndroidBiometricPromptErrorUnexpectedErrorCode;
        }
    }

    private final SecureRandom random = new SecureRandom();

    private String newKey() {
        byte[] key = new byte[32];
        random.nextBytes(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String sign(String deviceKey, String sessionId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(deviceKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(sessionId.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- states

    private boolean begin(State processing, AsyncCallback callback) {
        synchronized (this) {
            if (!state.isOperationInProgress()) {
                state = processing;
                return true;
            }
        }
        fail(callback, new ErrorCodeException("Operation in progress", ErrorCode.clientErrorOperationInProgress));
        return false;
    }

    private boolean activated(AsyncCallback callback) {
        if (store.getString("activation_id", null) != null) return true;
        fail(callback, new ClientNotActivatedException("Not activated"));
        return false;
    }

    private void fail(AsyncCallback callback, ErrorCodeException e) {
        main.post(() -> callback.onFailure(e));
    }

    // ---- the SDK's server

    private interface ResponseHandler {
        Object handle(JSONObject response) throws Exception;
    }

    private JSONObject activationBody() {
        JSONObject body = new JSONObject();
        put(body, "activation_id", store.getString("activation_id", null));
        return body;
    }

    private static void put(JSONObject body, String name, Object value) {
        try {
            body.put(name, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static List methods(JSONObject response) throws Exception {
        JSONArray array = response.getJSONArray("auth_methods");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.getString(i));
        }
        return AuthMethod.createAuthMethods(names);
    }

    private String serverUrl() {
        if (config != null && config.isServerUrlSet) {
            return config.getServerUrl().toString();
        }
        return System.getProperty(SERVER_URL_PROPERTY);
    }

    /**
     * Posts body to the server on the network thread. The response goes through handler there;
     * the callback then gets the result, or the error, on the main thread.
     */
    @SuppressWarnings("unchecked")
    private void call(String operation, JSONObject body, State errorState, AsyncCallback callback, ResponseHandler handler) {
        network.execute(() -> {
            ErrorCodeException error;
            try {
                JSONObject response = post(operation, body);
                if (!response.has("error")) {
                    Object result = handler.handle(response);
                    main.post(() -> callback.onSuccess(result));
                    return;
                }
                error = ErrorCodeUtil.INSTANCE.createException(response.optString("message"), response.getString("error"));
            } catch (IOException e) {
                error = CommunicationException.Companion.createFromException(e);
            } catch (Exception e) {
                error = new ErrorCodeException(e.getMessage(), e, ErrorCode.clientErrorInvalidResponse);
            }
            state = errorState;
            fail(callback, error);
        });
    }

    private JSONObject post(String operation, JSONObject body) throws Exception {
        String server = serverUrl().replaceAll("/+$", "");
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/encap/" + operation).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new JSONObject(bytes.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
