/*
 * Stand-in for the authenticator SDK's own server, a sign-in service that can't be had here (the
 * SDK hides its address and keys). It keeps real in-memory state: registrations made by the app
 * backend, their activation by the device, sign-in sessions, and deactivation.
 *
 * Two sides use it: the app backend's stand-in calls registerInit, registrationState, startLogin
 * and loginState from its biometric endpoints; the device's controller (NativeController) posts
 * JSON to PATH + an operation, which the backend's stand-in hands to handle().
 */
package com.ixlevan.encap.server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EncapServer {
    public static final String PATH = "/encap/";
    public static final String BIOMETRIC_PROMPT = "DEVICE:ANDROID_BIOMETRIC_PROMPT";

    public static final class Registration {
        public final String registrationId = UUID.randomUUID().toString();
        public final String deviceId;
        public final Object account;
        public String activationCode;
        public String activationId;
        public String authMethod;
        public String deviceKey;
        public boolean activated;

        Registration(String deviceId, Object account, String activationCode) {
            this.deviceId = deviceId;
            this.account = account;
            this.activationCode = activationCode;
        }
    }

    public static final class Session {
        public final String sessionId = UUID.randomUUID().toString();
        public final Registration registration;
        public final String verificationCode;
        /** pending, authenticated or cancelled */
        public String state = "pending";

        Session(Registration registration, String verificationCode) {
            this.registration = registration;
            this.verificationCode = verificationCode;
        }
    }

    /** Thrown by handle() for a request the server refuses; name is the SDK's error name. */
    public static final class Refused extends RuntimeException {
        public final String name;

        Refused(String name, String message) {
            super(message);
            this.name = name;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();
    private final List<Session> sessions = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    // ---- the app backend's side

    /**
     * A new registration of the device for the account, with the code the device activates with. It
     * replaces the device's earlier registrations.
     */
    public synchronized Registration registerInit(String deviceId, Object account) {
        registrations.removeIf(r -> r.deviceId.equals(deviceId));
        String code = String.format("%08d", random.nextInt(100_000_000));
        Registration registration = new Registration(deviceId, account, code);
        registrations.add(registration);
        return registration;
    }

    /** "pending" until the device has activated, then "completed"; null for an unknown id. */
    public synchronized String registrationState(String registrationId) {
        for (Registration r : registrations) {
            if (r.registrationId.equals(registrationId)) {
                return r.activated ? "completed" : "pending";
            }
        }
        return null;
    }

    /** The device's active registration, or null. */
    public synchronized Registration activeRegistration(String deviceId) {
        for (Registration r : registrations) {
            if (r.activated && r.deviceId.equals(deviceId)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Opens a sign-in session for the device's active registration, replacing one still pending.
     * A verification code is shown on the device when the sign-in was started elsewhere.
     */
    public synchronized Session startLogin(String deviceId, String verificationCode) {
        Registration registration = activeRegistration(deviceId);
        if (registration == null) {
            return null;
        }
        Session pending = pendingSession(registration);
        if (pending != null) {
            pending.state = "cancelled";
        }
        Session session = new Session(registration, verificationCode);
        sessions.add(session);
        return session;
    }

    /** The state of the device's latest session, or null when it has none. */
    public synchronized String loginState(String deviceId) {
        for (int i = sessions.size() - 1; i >= 0; i--) {
            if (sessions.get(i).registration.deviceId.equals(deviceId)) {
                return sessions.get(i).state;
            }
        }
        return null;
    }

    // ---- the device's side

    public synchronized Map<String, Object> handle(String operation, Map<String, Object> body) {
        Map<String, Object> out = new LinkedHashMap<>();
        switch (operation) {
            case "activation/start": {
                Registration r = null;
                for (Registration each : registrations) {
                    if (!each.activated && each.activationCode != null && each.activationCode.equals(body.get("activation_code"))) {
                        r = each;
                    }
                }
                if (r == null) {
                    throw new Refused("server.error.incorrectActivationCode", "Incorrect activation code");
                }
                r.activationId = UUID.randomUUID().toString();
                out.put("activation_id", r.activationId);
                out.put("auth_methods", Collections.singletonList(BIOMETRIC_PROMPT));
                return out;
            }
            case "activation/finish": {
                Registration r = byActivation(body, false);
                if (r.activated || !BIOMETRIC_PROMPT.equals(body.get("auth_method"))) {
                    throw new Refused("server.error.unexpected", "Activation can't be finished");
                }
                r.authMethod = (String) body.get("auth_method");
                r.deviceKey = (String) body.get("device_key");
                r.activationCode = null;
                r.activated = true;
                return out;
            }
            case "authentication/start": {
                Session s = pendingSession(byActivation(body, true));
                if (s == null) {
                    throw new Refused("server.error.noSession", "No session");
                }
                out.put("session_id", s.sessionId);
                out.put("auth_methods", Collections.singletonList(s.registration.authMethod));
                if (s.verificationCode != null) {
                    out.put("context_content", "{\"verification_code\":\"" + s.verificationCode + "\"}");
                    out.put("context_mime", "application/json");
                }
                return out;
            }
            case "authentication/finish": {
                Registration r = byActivation(body, true);
                Session s = pendingSession(r);
                if (s == null || !s.sessionId.equals(body.get("session_id"))) {
                    throw new Refused("server.error.invalidSession", "Invalid session");
                }
                if (!sign(r.deviceKey, s.sessionId).equals(body.get("response"))) {
                    throw new Refused("server.error.incorrectResponse", "Incorrect response");
                }
                s.state = "authenticated";
                return out;
            }
            case "session/cancel": {
                Session s = pendingSession(byActivation(body, true));
                if (s == null) {
                    throw new Refused("server.error.noSession", "No session");
                }
                s.state = "cancelled";
                return out;
            }
            case "deactivate": {
                Registration r = byActivation(body, true);
                if (!r.deviceKey.equals(body.get("device_key"))) {
                    throw new Refused("server.error.incorrectResponse", "Incorrect response");
                }
                registrations.remove(r);
                return out;
            }
            default:
                throw new Refused("server.error.unexpected", "Unknown operation " + operation);
        }
    }

    /** The response a device gives to a session: HMAC-SHA256 of the session id under its key. */
    public static String sign(String deviceKey, String sessionId) {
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

    private Registration byActivation(Map<String, Object> body, boolean activated) {
        for (Registration r : registrations) {
            if (r.activationId != null && r.activationId.equals(body.get("activation_id")) && r.activated == activated) {
                return r;
            }
        }
        throw new Refused("server.error.notRegistered", "Not registered");
    }

    private Session pendingSession(Registration registration) {
        for (Session s : sessions) {
            if (s.registration == registration && s.state.equals("pending")) {
                return s;
            }
        }
        return null;
    }
}
