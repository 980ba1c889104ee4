/*
 * Stand-in for the app's backend (the mobile API that PelrezaService and AuthenticationService
 * call), which can't be had here. A small HTTP server on 127.0.0.1 with in-memory state built only
 * from what it is sent: the server, its router, its state and the few calls that the company's web
 * side would make (inviting a user, adding a category). The handlers are in Accounts (sign-in,
 * users, devices) and Documents (files, signings and all around them).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    /** Raw values of the account roles the app tells apart (normal, e-mail not verified, plan to upgrade). */
    public static final String ROLE_NORMAL = "normal";
    public static final String ROLE_EMAIL = "email";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final int port;
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    private final List<Route> routes = new ArrayList<>();
    /** The newest version of the app in the stores, or null when none is newer than the app asking. */
    public String latestAppVersion;
    /** The version of the app whose request is being answered, from its User-Agent (name/version). */
    private String appVersion;
    /** Seconds an access token lives. */
    long accessTokenLifetime = 3600;

    // State: everything below is filled only from what the server is sent. Tests read it.
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Device> devices = new HashMap<>();
    final Map<String, String> nonces = new HashMap<>();
    public final Map<String, FileRec> files = new LinkedHashMap<>();
    public final Map<String, Signing> signings = new LinkedHashMap<>();
    public final Map<String, Category> categories = new LinkedHashMap<>();
    public final Map<String, Contact> contacts = new LinkedHashMap<>();
    public final Map<String, Invite> invites = new LinkedHashMap<>();
    final Map<String, String> oneTimeCodes = new HashMap<>();
    final Map<String, String> emailTokens = new HashMap<>();
    /** The data of the last push "sent" to each device, by the device's token. */
    final Map<String, String> pushes = new HashMap<>();
    /** Biometric sign-in is switched on for the service, as device info reports it. */
    public boolean biometricsEnabled = true;
    /** The authenticator SDK's server, whose sign-in sessions the biometric endpoints open and read. */
    public final com.ixlevan.encap.server.EncapServer encap = new com.ixlevan.encap.server.EncapServer();

    public Backend(int port) {
        this.port = port;
        Accounts.register(this);
        Documents.register(this);
    }

    public Backend() {
        this(0);
    }

    /** Starts the server on 127.0.0.1 and returns its base URL, e.g. http://127.0.0.1:40123 */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdown();
        }
        server = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The last one-time code "sent" to an e-mail address or phone number, or null. */
    public synchronized String oneTimeCode(String emailOrPhone) {
        return oneTimeCodes.get(emailOrPhone.toLowerCase());
    }

    /** The last e-mail verification token "sent" to an address, or null. */
    public synchronized String emailVerificationToken(String email) {
        return emailTokens.get(email.toLowerCase());
    }

    /** The data of the last push "sent" to a device (its registration token), as `key=value ...`, or null. */
    public synchronized String push(String deviceToken) {
        return pushes.get(deviceToken);
    }

    /** Makes every access token given so far expire, as time passing would. */
    public synchronized void expireAccessTokens() {
        for (Token t : accessTokens.values()) t.expiresAt = 0;
    }

    /** Ends every sign-in, as the server does when it revokes them: access tokens expire and refresh tokens no longer work. */
    public synchronized void revokeSessions() {
        expireAccessTokens();
        refreshTokens.clear();
    }

    /** The company's side: invites a person by e-mail to join a company account. Returns the invite token. */
    public synchronized String invite(String email, String companyName, String administrator) {
        Invite i = new Invite();
        i.token = newToken();
        i.email = email;
        i.companyName = companyName;
        i.administrator = administrator;
        invites.put(i.token, i);
        System.out.println("invitation for " + email + " to " + companyName + ": " + i.token);
        return i.token;
    }

    /** The company's side: adds a category (under parentToken, or at the top when null) shared with the account. */
    public synchronized String addCategory(String accountToken, String name, String colour, String parentToken) {
        Category c = new Category();
        c.token = newToken();
        c.name = name;
        c.colour = colour;
        c.parent = parentToken;
        c.users.add(accountToken);
        categories.put(c.token, c);
        return c.token;
    }

    /**
     * The web side: a sign-in on the website asks the device's authenticator to confirm it. Returns the
     * verification code that both show, or null when the device has no active authenticator.
     */
    public synchronized String biometricSignInElsewhere(String deviceId) {
        String code = digits(6);
        if (encap.startLogin(deviceId, code) == null) return null;
        System.out.println("biometric sign-in for device " + deviceId + ", verification code " + code);
        return code;
    }

    /**
     * The web side: the user removes the device from biometric sign-in on the website. The device's own activation
     * with the authenticator's server stays until the device deactivates it.
     */
    public synchronized void removeBiometricDevice(String deviceId) {
        Device d = devices.get(deviceId);
        if (d != null) d.registrationId = null;
    }

    /** Whether the stores hold a newer version than the app asking. */
    boolean updateSuggested() {
        if (latestAppVersion == null || appVersion == null) return false;
        String[] have = appVersion.split("\\."), latest = latestAppVersion.split("\\.");
        for (int i = 0; i < Math.max(have.length, latest.length); i++) {
            int h = i < have.length ? Integer.parseInt("0" + have[i].replaceAll("\\D.*", "")) : 0;
            int l = i < latest.length ? Integer.parseInt(latest[i]) : 0;
            if (h != l) return h < l;
        }
        return false;
    }

    /** The account signed in with this e-mail address, or null. */
    public synchronized Account accountByEmail(String email) {
        for (Account a : accounts.values()) if (email.equalsIgnoreCase(a.email) && a.company == null) return a;
        return null;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on " + backend.start());
    }

    // ---- model ----

    public static class Account {
        public String token, person, email, name = "", surname = "", code, country = "", phone, role = ROLE_NORMAL;
        public String plan = "free", company, companyCode, position, contactToken;
        public boolean newsletter;
        /** The status of invitations by SMS that the company set for the account ("enabled"), or null when it set none. */
        public String smsInvitation;
        int validations;
        public final List<String> pushTokens = new ArrayList<>();
    }

    static class Token {
        String account;
        long expiresAt;
    }

    /** One sign-in or signing in progress with an e-ID service, the e-mail one-time code or a device. */
    static class Session {
        String clientId, clientSecret, kind, email, code, phone, country, otp, deviceId, account;
        String firstName, lastName, signing, state;
        int polls;
        boolean registration;
    }

    static class Device {
        String id, account, registrationId;
    }

    public static class FileRec {
        public String token, name, type, mime, owner;
        public byte[] bytes;
        String created;
    }

    public static class Participant {
        public String token, account, name, surname, email, code, country, phone, contactToken;
        public String role = "signer", status = "pending", signingTime, declineReason, declineDate;
        String signingPurpose, customReason, sharingTime, method, categoryToken;
    }

    public static class Signing {
        public String token, name, owner, type, created, deadline, comment;
        public boolean hardDeadline, qes, accountRequired = true, deletedByOwner;
        String annotationPosition;
        Boolean annotationPersonalCode;
        public final List<FileRec> files = new ArrayList<>();
        public final List<Participant> participants = new ArrayList<>();
        public final List<String> categories = new ArrayList<>();
        public final List<String> allowedMethods = new ArrayList<>();
        public final List<JsonObject> comments = new ArrayList<>();
        public final List<String[]> audit = new ArrayList<>();
        final List<String> hiddenFor = new ArrayList<>();
    }

    public static class Category {
        public String token, name, colour, parent;
        boolean qes;
        public final List<String> users = new ArrayList<>();
    }

    public static class Contact {
        public String token, owner, name, surname, code, country, email, phone, position, company, category;
        public boolean global;
    }

    public static class Invite {
        public String token, email, companyName, administrator;
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+?)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    /** Adds a route; the first route that matches a request answers it. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** An answer other than 200: its HTTP code and JSON body. */
    static class ApiError extends RuntimeException {
        final int code;
        final JsonObject body;

        ApiError(int code, int errorCode, String message) {
            super(message);
            this.code = code;
            this.body = obj("status", "error", "message", message, "error_code", errorCode,
                    "error", "error", "error_description", message);
        }

        ApiError with(String key, Object value) {
            body.add(key, GSON.toJsonTree(value));
            return this;
        }
    }

    /** A file download answer. */
    static class Bytes {
        final byte[] bytes;
        final String mime, name;

        Bytes(byte[] bytes, String mime, String name) {
            this.bytes = bytes;
            this.mime = mime;
            this.name = name;
        }
    }

    /** One request: its path parameters, query, body and the account its token belongs to. */
    class Req {
        final HttpExchange exchange;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();

        Req(HttpExchange exchange) {
            this.exchange = exchange;
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        String s(String name) {
            return str(body, name);
        }

        boolean b(String name) {
            JsonElement e = body.get(name);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        /** The signed-in account: from the Bearer header, else the access_token query parameter; 401 otherwise. */
        Account account() {
            String token = null;
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            if (header != null && header.startsWith("Bearer ")) token = header.substring(7).trim();
            if (token == null || token.isEmpty()) token = q("access_token");
            Token t = token == null ? null : accessTokens.get(token);
            if (t == null || t.expiresAt < System.currentTimeMillis()) {
                throw new ApiError(401, 401, t == null ? "The access token provided is invalid." : "The access token provided has expired.")
                        .with("error", "invalid_grant");
            }
            return accounts.get(t.account);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json";
        String disposition = null;
        try {
            Object result;
            synchronized (this) {
                result = dispatch(ex);
            }
            if (result instanceof Bytes) {
                Bytes b = (Bytes) result;
                out = b.bytes;
                type = b.mime;
                disposition = "attachment; filename=\"" + b.name + "\"";
            } else if (result instanceof String) {
                out = ((String) result).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = GSON.toJson(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            code = e.code;
            out = GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (Redirect r) {
            ex.getResponseHeaders().set("Location", r.location);
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = GSON.toJson(obj("status", "error", "message", String.valueOf(e), "error_code", 500))
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (disposition != null) ex.getResponseHeaders().set("Content-Disposition", disposition);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        String method = ex.getRequestMethod();
        String agent = ex.getRequestHeaders().getFirst("User-Agent");
        appVersion = agent == null || !agent.contains("/") ? null : agent.substring(agent.indexOf('/') + 1);
        for (Route route : routes) {
            if (!route.method.equals(method)) continue;
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            Req r = new Req(ex);
            for (int i = 0; i < route.names.size(); i++) r.path.put(route.names.get(i), decode(m.group(i + 1)));
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) r.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            byte[] in = ex.getRequestBody().readAllBytes();
            if (in.length > 0) {
                JsonElement body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                if (body.isJsonObject()) r.body = body.getAsJsonObject();
            }
            return route.handler.handle(r);
        }
        throw new ApiError(404, 404, "No route for " + method + " " + path);
    }

    /** A 302 answer, for the web pages of the e-ID stand-ins. */
    static class Redirect extends RuntimeException {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    // ---- helpers ----

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String newToken() {
        byte[] b = new byte[12];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** A date the app sent, in the form the server writes dates; null stays null. */
    static String normalDate(String s) {
        long t = s == null ? Long.MAX_VALUE : parseDate(s);
        return t == Long.MAX_VALUE ? s : date(t);
    }

    static long parseDate(String s) {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return f.parse(s).getTime();
            } catch (Exception ignored) {
            }
        }
        return Long.MAX_VALUE;
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        return a;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsJsonObject());
        return list;
    }

    static List<String> strings(JsonObject o, String name) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) list.add(x.getAsString());
        return list;
    }

    static String require(String value, String field) {
        if (value == null || value.trim().isEmpty()) throw new ApiError(400, 400, "The field " + field + " is required.");
        return value.trim();
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size()) return Collections.emptyList();
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static int pages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }
}
