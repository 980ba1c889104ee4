/*
 * Stand-in for the backend's accounts side and the sign-in services behind it, which can't be had
 * here: users and their accounts, tokens and their refresh, e-mail one-time codes, e-mail
 * verification, switching accounts, company invites, devices and biometric sign-in, and plain
 * stand-ins of the e-ID services (Mobile-ID, Smart-ID v2 and v3, Audkenni, e-Paraksts, the
 * bank-ID broker, SSO) that identify the person after a poll or two.
 */
package backend;

import backend.Backend.Account;
import backend.Backend.ApiError;
import backend.Backend.Device;
import backend.Backend.Redirect;
import backend.Backend.Req;
import backend.Backend.Session;
import com.google.gson.JsonObject;
import com.ixlevan.encap.server.EncapServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static backend.Backend.arr;
import static backend.Backend.digits;
import static backend.Backend.newToken;
import static backend.Backend.obj;
import static backend.Backend.require;

final class Accounts {

    /** Polls an e-ID or device session answers "waiting" before it completes. */
    static final int POLLS = 2;

    private Accounts() {
    }

    static void register(Backend b) {
        b.route("POST", "/oauth/v2/refresh-token", r -> refreshToken(b, r));
        // e-mail one-time code
        b.route("POST", "/oauth/v2/login/email-otp/init", r -> otpInit(b, r));
        b.route("POST", "/oauth/v2/login/email-otp/verify", r -> otpVerify(b, r));
        b.route("POST", "/oauth/v2/registration/email-otp/init", r -> otpRegister(b, r));
        b.route("POST", "/oauth/v2/registration/email-otp/verify-phone", r -> otpVerifyPhone(b, r));
        // e-ID services identified by a personal code or phone
        b.route("POST", "/oauth/v2/mobile-login", r -> eidLogin(b, r, "mobile"));
        b.route("POST", "/oauth/v2/smartid-login", r -> eidLogin(b, r, "smartid"));
        b.route("POST", "/oauth/v2/audkenni-app-login", r -> eidLogin(b, r, "audkenni"));
        b.route("POST", "/oauth/v2/mobile-status", r -> eidStatus(b, r));
        b.route("POST", "/oauth/v2/smartid-status", r -> eidStatus(b, r));
        b.route("POST", "/oauth/v2/audkenni-app-status", r -> eidStatus(b, r));
        b.route("POST", "/oauth/v2/smartid-v3-login", r -> smartIdV3Login(b, r));
        b.route("POST", "/oauth/v2/smartid-v3-status", r -> smartIdV3Status(b, r));
        // e-ID services reached through a web page
        b.route("POST", "/oauth/v2/eparaksts-mobile-login", r -> webLogin(b, r, "eparaksts"));
        b.route("POST", "/oauth/v2/eparaksts-mobile-status", r -> webStatus(b, r, r.s("eparaksts_code"), r.s("error")));
        b.route("POST", "/oauth/v2/login/sso/init", r -> ssoInit(b, r));
        b.route("POST", "/oauth/v2/login/sso/ms-entra-id/status", r -> ssoStatus(b, r));
        b.route("POST", "/oauth/v2/login/biometric/init", r -> biometricLoginInit(b, r));
        b.route("POST", "/oauth/v2/login/biometric/status", r -> biometricLoginStatus(b, r));
        b.route("POST", "/oauth/v2/{service}-login", r -> webLogin(b, r, r.p("service")));
        b.route("POST", "/oauth/v2/{service}-status", r -> webStatus(b, r,
                r.s("sessionId") != null ? r.s("sessionId") : r.s("code"),
                "success".equals(r.s("status")) || r.s("status") == null ? r.s("error") : r.s("status")));
        b.route("GET", "/eid/{kind}/{session}", r -> eidPage(b, r));
        b.route("GET", "/eid/return/{kind}", r -> "<html><body>" + r.p("kind") + "</body></html>");
        b.route("GET", "/login/sso/ms-entra-id/status/{tenant}", r -> "<html><body>sso</body></html>");
        // users
        b.route("POST", "/api-mobile/user/register", r -> registerUser(b, r));
        b.route("POST", "/api-mobile/user/verify-email", r -> verifyEmail(b, r));
        b.route("GET", "/api-mobile/user/resend-verify-email", r -> resendEmail(b, r));
        b.route("POST", "/api-mobile/user/update-email", r -> updateEmail(b, r));
        b.route("GET", "/api-mobile/user/refresh-account", r -> obj("status", "ok", "user", user(b, r.account())));
        b.route("GET", "/api-mobile/user/switch-account/{token}", r -> switchAccount(b, r));
        b.route("GET", "/api-mobile/user/child/invite/{token}/accept", r -> acceptInvite(b, r));
        b.route("GET", "/api-mobile/user/child/invite/{token}/decline", r -> declineInvite(b, r));
        // devices
        b.route("POST", "/api-mobile/device/register", r -> registerDevice(r));
        b.route("GET", "/api-mobile/device/info/{device_id}", r -> deviceInfo(b, r));
        b.route("POST", "/api-mobile/device/generate-nonce", r -> nonce(b));
        b.route("POST", "/api-mobile/biometric/register-init", r -> biometricRegisterInit(b, r));
        b.route("POST", "/api-mobile/biometric/register-status", r -> biometricRegisterStatus(b, r));
        // The authenticator SDK's own server, which the device's controller calls.
        b.route("POST", EncapServer.PATH + "{operation}/{step}", r -> encap(b, r, r.p("operation") + "/" + r.p("step")));
        b.route("POST", EncapServer.PATH + "{operation}", r -> encap(b, r, r.p("operation")));
    }

    // ---- accounts and tokens ----

    static Account newAccount(Backend b, String email, String name, String surname, String code, String country, String phone) {
        Account a = new Account();
        a.token = newToken();
        a.person = newToken();
        a.email = email;
        a.name = name == null ? "" : name;
        a.surname = surname == null ? "" : surname;
        a.code = code;
        a.country = country == null ? "" : country;
        a.phone = phone;
        b.accounts.put(a.token, a);
        a.contactToken = Documents.selfContact(b, a);
        return a;
    }

    /** A new access and refresh token for the account, as the sign-in answers carry them. */
    static JsonObject tokens(Backend b, Account a, String status, String clientId, String clientSecret) {
        Backend.Token t = new Backend.Token();
        t.account = a.token;
        t.expiresAt = System.currentTimeMillis() + b.accessTokenLifetime * 1000;
        String access = newToken();
        String refresh = newToken();
        b.accessTokens.put(access, t);
        b.refreshTokens.put(refresh, a.token);
        return obj("status", status, "access_token", access, "expires_in", b.accessTokenLifetime, "token_type", "bearer",
                "scope", null, "refresh_token", refresh, "client_id", clientId, "client_secret", clientSecret,
                "user", user(b, a), "update_suggested", b.updateSuggested());
    }

    /** The user as the sign-in and account answers describe it. */
    static JsonObject user(Backend b, Account a) {
        List<JsonObject> accounts = new ArrayList<>();
        for (Account x : b.accounts.values()) {
            if (x.person.equals(a.person)) {
                accounts.add(obj("name", x.company != null ? x.company : x.name, "surname", x.company != null ? "" : x.surname,
                        "email", x.email, "token", x.token, "role", x.role, "is_premium", x.company != null,
                        "plan_name", x.plan, "signable_formats", Documents.SIGNABLE));
            }
        }
        return obj("code", a.code, "country_code", a.country, "phone", a.phone, "name", a.name, "surname", a.surname,
                "email", a.email, "token", a.token, "role", a.role, "is_premium", a.company != null, "plan_name", a.plan,
                "is_free_account_registration_allowed", true,
                "self_contact", obj("name", a.name, "surname", a.surname, "contact_token", a.contactToken),
                "can_create_global_contact", a.company != null, "is_qualified_signatures_required", false,
                "is_signature_level_selection_available", true, "is_annotation_personal_code_selection_available", true,
                "is_qualified_signatures_locked", false, "is_qualified_signature_supported", true,
                "file_formats", Documents.FORMATS, "signable_formats", Documents.SIGNABLE, "accounts", arr(accounts),
                "smartid_level", "qualified", "annotation_personal_code", false, "is_annotation_personal_code_locked", false,
                "default_annotation_position", "last_bottom",
                "feature_availability", obj("account_requirement_selection", true, "audit_trail", !"free".equals(a.plan),
                        "deadline_selection", true, "can_send_batch_reminder", true),
                "participant_roles", arr(Arrays.asList(obj("key", "signature", "disabled", false),
                        obj("key", "approver", "disabled", false), obj("key", "viewer", "disabled", false))),
                "company", a.company == null ? null : obj("name", a.company, "code", a.companyCode, "position", a.position),
                "default_participant_type", "signer",
                "signature_levels", obj("signatureLevels", Documents.levels(Documents.ALL_METHODS)),
                "is_biometric_supported", true, "is_share_by_personal_code_available", true,
                "sms_invitation", a.smsInvitation == null ? null : obj("status", a.smsInvitation, "message", null));
    }

    static Object refreshToken(Backend b, Req r) {
        String account = r.s("refresh_token") == null ? null : b.refreshTokens.remove(r.s("refresh_token"));
        if (account == null) {
            throw new ApiError(400, 400, "Invalid refresh token").with("error", "invalid_grant");
        }
        JsonObject t = tokens(b, b.accounts.get(account), "success", r.s("client_id"), r.s("client_secret"));
        return obj("access_token", t.get("access_token"), "expires_in", t.get("expires_in"), "token_type", "bearer",
                "scope", null, "refresh_token", t.get("refresh_token"));
    }

    static Session newSession(Backend b, String kind) {
        Session s = new Session();
        s.kind = kind;
        s.clientId = newToken();
        s.clientSecret = newToken();
        b.sessions.put(s.clientId, s);
        return s;
    }

    /** The sign-in session the client id and secret name; 400 when they name none. */
    static Session session(Backend b, Req r) {
        Session s = b.sessions.get(r.s("client_id"));
        if (s == null || !s.clientSecret.equals(r.s("client_secret"))) throw new ApiError(400, 400, "Invalid client credentials");
        return s;
    }

    static Account accountByCode(Backend b, String code) {
        for (Account a : b.accounts.values()) if (code != null && code.equals(a.code) && a.company == null) return a;
        return null;
    }

    /** Signs the identified person in, or answers "user not found" with what registration needs. */
    static Object identified(Backend b, Session s) {
        Account a = s.email != null && s.code == null ? b.accountByEmail(s.email) : accountByCode(b, s.code);
        if (a == null) {
            s.state = "identified";
            throw new ApiError(400, 14001, "User not found").with("data",
                    obj("owner", s.code, "code", s.code, "client_id", s.clientId, "client_secret", s.clientSecret));
        }
        s.state = "done";
        s.account = a.token;
        return tokens(b, a, "success", s.clientId, s.clientSecret);
    }

    static void send(Backend b, String to, String code) {
        b.oneTimeCodes.put(to.toLowerCase(), code);
        System.out.println("one-time code for " + to + ": " + code);
    }

    // ---- e-mail one-time code ----

    static Object otpInit(Backend b, Req r) {
        String email = require(r.s("email"), "email");
        if (!email.contains("@")) throw otpError("This value is not a valid email address.");
        if (r.b("requireUniqueUserEmail") && b.accountByEmail(email) != null) throw otpError("This e-mail is already in use.");
        Session s = newSession(b, "otp");
        s.email = email;
        s.country = r.s("country");
        s.otp = digits(6);
        send(b, email, s.otp);
        return obj("status", "success", "client_id", s.clientId, "client_secret", s.clientSecret);
    }

    static ApiError otpError(String message) {
        return new ApiError(400, 400, message).with("errors",
                obj("email", obj("message", message, "error_code", 400, "field", "email")));
    }

    static Object otpVerify(Backend b, Req r) {
        Session s = session(b, r);
        if (s.otp == null || !s.otp.equals(r.s("verification_code"))) throw new ApiError(400, 400, "The code is not valid.");
        s.deviceId = r.s("device_id");
        s.otp = null;
        return identified(b, s);
    }

    static Object otpRegister(Backend b, Req r) {
        Session s = session(b, r);
        if (!"identified".equals(s.state)) throw new ApiError(400, 400, "The e-mail address is not verified.");
        if (!r.b("termsAccepted")) throw new ApiError(400, 400, "The terms must be accepted.");
        s.firstName = require(r.s("firstname"), "firstname");
        s.lastName = require(r.s("lastname"), "lastname");
        s.phone = require(r.s("phone"), "phone");
        s.registration = r.b("getNewsletters");
        s.otp = digits(6);
        send(b, s.phone, s.otp);
        return obj("status", "success");
    }

    static Object otpVerifyPhone(Backend b, Req r) {
        Session s = session(b, r);
        if (s.phone == null || s.otp == null || !s.otp.equals(r.s("verificationCode"))) {
            throw new ApiError(400, 400, "The code is not valid.");
        }
        s.otp = null;
        Account a = newAccount(b, s.email, s.firstName, s.lastName, null, s.country, s.phone);
        a.newsletter = s.registration;
        s.state = "done";
        s.account = a.token;
        return tokens(b, a, "success", s.clientId, s.clientSecret);
    }

    // ---- e-ID by personal code or phone ----

    static Object eidLogin(Backend b, Req r, String kind) {
        Session s = newSession(b, kind);
        s.code = require(r.s("code"), "code");
        s.phone = r.s("phone");
        s.country = r.s("country_code");
        if (kind.equals("mobile")) require(s.phone, "phone");
        s.otp = digits(4);
        System.out.println(kind + " sign-in of " + s.code + ", control code " + s.otp);
        return obj("control_code", s.otp, "client_id", s.clientId, "client_secret", s.clientSecret, "dtbs", null, "status", "success");
    }

    static Object eidStatus(Backend b, Req r) {
        Session s = session(b, r);
        s.deviceId = r.s("device_id");
        if (++s.polls <= POLLS) return obj("status", "waiting");
        return identified(b, s);
    }

    static JsonObject dynamicLink(Backend b, Session s) {
        String url = b.baseUrl() + "/eid/smartid-v3/" + s.clientId + "?t=" + s.polls;
        return obj("qr", url, "web2app", url, "app2app", url);
    }

    static Object smartIdV3Login(Backend b, Req r) {
        Session s = newSession(b, "smartid-v3");
        s.country = r.s("country_code");
        return obj("client_id", s.clientId, "client_secret", s.clientSecret, "dynamicLink", dynamicLink(b, s));
    }

    static Object smartIdV3Status(Backend b, Req r) {
        Session s = session(b, r);
        if (s.code == null && ++s.polls <= POLLS) return obj("status", "waiting", "dynamicLink", dynamicLink(b, s));
        if (s.code == null) s.code = "PNO" + (s.country == null ? "" : s.country.toUpperCase()) + "-" + digits(11);
        return identified(b, s);
    }

    // ---- e-ID through a web page: e-Paraksts and the bank-ID broker's services ----

    static Object webLogin(Backend b, Req r, String kind) {
        Session s = newSession(b, kind);
        s.otp = newToken();
        return obj("url", b.baseUrl() + "/eid/" + kind + "/" + s.clientId);
    }

    /**
     * The service's own page. The person confirms by opening it (with ?code= their personal code,
     * or ?error= to cancel); it sends them back to the app's return address.
     */
    static Object eidPage(Backend b, Req r) {
        Session s = b.sessions.get(r.p("session"));
        if (s == null) throw new ApiError(404, 404, "No such session");
        if (r.q("code") != null) s.code = r.q("code");
        if (s.code == null) s.code = digits(11);
        String kind = r.p("kind");
        if (kind.equals("sso")) {
            throw new Redirect(b.baseUrl() + "/login/sso/ms-entra-id/status/" + s.country + "?code=" + s.otp + "&state=" + s.clientId);
        }
        if (kind.equals("smartid-v3")) return "<html><body>Smart-ID</body></html>";
        if (r.q("error") != null) throw new Redirect(b.baseUrl() + "/eid/return/" + kind + "?error=" + r.q("error"));
        String ret = kind.equals("eparaksts") ? "eparaksts" : kind;
        throw new Redirect(b.baseUrl() + "/eid/return/" + ret + "?code=" + s.otp + "&sessionId=" + s.otp + "&status=success");
    }

    static Session sessionByCode(Backend b, String code) {
        for (Session s : b.sessions.values()) if (code != null && code.equals(s.otp)) return s;
        throw new ApiError(400, 6005, "The session has expired.");
    }

    static Object webStatus(Backend b, Req r, String code, String error) {
        if (error != null) throw new ApiError(400, 7023, "The user canceled the request.");
        Session s = sessionByCode(b, code);
        if (s.code == null) s.code = digits(11);
        s.deviceId = r.s("device_id");
        return identified(b, s);
    }

    static Object ssoInit(Backend b, Req r) {
        String email = require(r.s("email"), "email");
        int at = email.indexOf('@');
        if (at < 0) throw otpError("This value is not a valid email address.");
        Session s = newSession(b, "sso");
        s.email = email;
        s.country = email.substring(at + 1);
        s.otp = newToken();
        return obj("url", b.baseUrl() + "/eid/sso/" + s.clientId);
    }

    /** The company's identity provider vouches for the e-mail address, so an unknown one gets its account here. */
    static Object ssoStatus(Backend b, Req r) {
        if (r.s("error") != null) throw new ApiError(400, 7023, r.s("error_description") != null ? r.s("error_description") : r.s("error"));
        Session s = b.sessions.get(r.s("state"));
        if (s == null || !"sso".equals(s.kind) || !s.otp.equals(r.s("code")) || !s.country.equals(r.s("departmentToken"))) {
            throw new ApiError(400, 400, "Invalid sign-in response");
        }
        s.code = null;
        Account a = b.accountByEmail(s.email);
        if (a == null) a = newAccount(b, s.email, null, null, null, null, null);
        s.deviceId = r.s("device_id");
        return tokens(b, a, "success", s.clientId, s.clientSecret);
    }

    // ---- users ----

    static void sendEmailToken(Backend b, Account a) {
        String token = newToken();
        b.emailTokens.put(a.email.toLowerCase(), token);
        System.out.println("e-mail verification token for " + a.email + ": " + token);
    }

    static Object registerUser(Backend b, Req r) {
        Session s = session(b, r);
        if (!"identified".equals(s.state)) throw new ApiError(400, 400, "The person is not identified.");
        String email = require(r.s("email"), "email");
        if (b.accountByEmail(email) != null) throw new ApiError(400, 400, "This e-mail is already in use.");
        Account a = newAccount(b, email, s.firstName, s.lastName, s.code, s.country, s.phone);
        a.newsletter = r.b("newsletter");
        a.role = Backend.ROLE_EMAIL;
        sendEmailToken(b, a);
        s.state = "done";
        s.account = a.token;
        JsonObject t = tokens(b, a, "success", s.clientId, s.clientSecret);
        return obj("access_token", t.get("access_token"), "expires_in", t.get("expires_in"), "token_type", "bearer",
                "scope", null, "refresh_token", t.get("refresh_token"), "status", "success", "user", t.get("user"));
    }

    static Object verifyEmail(Backend b, Req r) {
        Account a = r.account();
        if (Backend.ROLE_NORMAL.equals(a.role)) throw new ApiError(400, 14103, "The e-mail address is already verified.");
        String token = b.emailTokens.get(a.email.toLowerCase());
        String sent = r.s("token") != null ? r.s("token") : r.s("verificationCode");
        if (token == null || !token.equals(sent)) throw new ApiError(400, 400, "The verification link is not valid.");
        b.emailTokens.remove(a.email.toLowerCase());
        a.role = Backend.ROLE_NORMAL;
        return obj("status", "success", "user", user(b, a));
    }

    static Object resendEmail(Backend b, Req r) {
        Account a = r.account();
        if (Backend.ROLE_NORMAL.equals(a.role)) throw new ApiError(400, 14103, "The e-mail address is already verified.");
        sendEmailToken(b, a);
        return obj("status", "success");
    }

    static Object updateEmail(Backend b, Req r) {
        Account a = r.account();
        String email = require(r.s("email"), "email");
        Account other = b.accountByEmail(email);
        if (other != null && other != a) throw new ApiError(400, 400, "This e-mail is already in use.");
        a.email = email;
        a.role = Backend.ROLE_EMAIL;
        sendEmailToken(b, a);
        return obj("status", "success", "user", user(b, a));
    }

    static Object switchAccount(Backend b, Req r) {
        Account a = r.account();
        Account target = b.accounts.get(r.p("token"));
        if (target == null || !target.person.equals(a.person)) throw new ApiError(403, 403, "Access denied");
        return tokens(b, target, "ok", null, null);
    }

    static Object acceptInvite(Backend b, Req r) {
        Account a = r.account();
        Backend.Invite i = b.invites.get(r.p("token"));
        if (i == null || !i.email.equalsIgnoreCase(a.email)) throw new ApiError(404, 404, "Invitation not found");
        b.invites.remove(i.token);
        Account child = newAccount(b, a.email, a.name, a.surname, a.code, a.country, a.phone);
        child.person = a.person;
        child.company = i.companyName;
        child.plan = "business";
        return obj("status", "success");
    }

    static Object declineInvite(Backend b, Req r) {
        Account a = r.account();
        Backend.Invite i = b.invites.get(r.p("token"));
        if (i == null || !i.email.equalsIgnoreCase(a.email)) throw new ApiError(404, 404, "Invitation not found");
        b.invites.remove(i.token);
        return obj("status", "success");
    }

    // ---- devices ----

    static Object registerDevice(Req r) {
        Account a = r.account();
        String token = require(r.s("token"), "token");
        if (!a.pushTokens.contains(token)) a.pushTokens.add(token);
        return obj("status", "success");
    }

    /** Sends a push with this data (`key=value ...`) to each device of the account; printed as the start's `push` line. */
    static void push(Backend b, Account a, String data) {
        for (String device : a.pushTokens) {
            b.pushes.put(device, data);
            System.out.println("push " + data + " # to device " + device);
        }
    }

    static Device device(Backend b, String id) {
        return b.devices.computeIfAbsent(require(id, "device_id"), k -> {
            Device d = new Device();
            d.id = k;
            return d;
        });
    }

    static Object deviceInfo(Backend b, Req r) {
        Device d = device(b, r.p("device_id"));
        Account a = d.account == null ? null : b.accounts.get(d.account);
        return obj("status", "success", "is_biometric_login_pending", "pending".equals(b.encap.loginState(d.id)),
                "is_biometric_device_registered", d.registrationId != null && b.encap.activeRegistration(d.id) != null,
                "is_biometric_enabled", b.biometricsEnabled,
                "country_code", a == null ? null : a.country);
    }

    @SuppressWarnings("unchecked")
    static Object encap(Backend b, Req r, String operation) {
        try {
            return b.encap.handle(operation, Backend.GSON.fromJson(r.body, java.util.Map.class));
        } catch (EncapServer.Refused e) {
            throw new ApiError(400, 400, e.getMessage()).with("error", e.name);
        }
    }

    static Object nonce(Backend b) {
        byte[] bytes = new byte[24];
        new java.security.SecureRandom().nextBytes(bytes);
        String id = newToken();
        String nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        b.nonces.put(id, nonce);
        return obj("status", "success", "id", id, "nonce", nonce);
    }

    static Object biometricRegisterInit(Backend b, Req r) {
        Account a = r.account();
        Device d = device(b, r.s("device_id"));
        d.account = a.token;
        EncapServer.Registration registration = b.encap.registerInit(d.id, a.token);
        d.registrationId = registration.registrationId;
        return obj("status", "success", "activation_code", registration.activationCode, "registration_id", d.registrationId);
    }

    static Object biometricRegisterStatus(Backend b, Req r) {
        for (Device d : b.devices.values()) {
            if (d.registrationId != null && d.registrationId.equals(r.s("registration_id"))) {
                // Completed once the device has activated with the authenticator's server.
                if (!"completed".equals(b.encap.registrationState(d.registrationId))) {
                    return obj("status", "waiting", "state", "pending");
                }
                return obj("status", "success", "state", "completed");
            }
        }
        throw new ApiError(404, 404, "Registration not found");
    }

    static Object biometricLoginInit(Backend b, Req r) {
        Device d = device(b, r.s("device_id"));
        // The authenticator's server opens the session that the device then answers.
        if (b.encap.startLogin(d.id, null) == null) throw new ApiError(400, 400, "Biometric sign-in is not set up on this device.");
        Session s = newSession(b, "biometric");
        s.deviceId = d.id;
        s.account = d.account;
        return obj("status", "success", "client_id", s.clientId, "client_secret", s.clientSecret);
    }

    static Object biometricLoginStatus(Backend b, Req r) {
        Session s = session(b, r);
        String state = b.encap.loginState(s.deviceId);
        if ("pending".equals(state)) return obj("status", "waiting", "state", "pending");
        if (!"authenticated".equals(state)) throw new ApiError(400, 400, "Biometric sign-in was cancelled.");
        s.state = "done";
        JsonObject t = tokens(b, b.accounts.get(s.account), "success", s.clientId, s.clientSecret);
        t.addProperty("state", "completed");
        return t;
    }
}
