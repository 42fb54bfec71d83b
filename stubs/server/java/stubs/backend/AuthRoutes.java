// Stand-in for the shop backend: the endpoints of identity, OAuth tokens, OTP and the signed-in user.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Identity and OAuth of the backend stand-in. Accounts come from the seed profiles (by telephone and email) and
 * are created on the first login of an unknown phone number or social e-mail. Tokens are issued here and checked
 * here; {@link #accountOfBearer} lets the other routes of this package know whose token a request carries.
 *
 * <ul>
 *   <li>{@code POST api/v1/passwordless/send?client_id=} {phone_number}: sends (remembers) a 6-digit code.</li>
 *   <li>{@code POST oauth/token} (form): grant_type passwordless (phone_number, code), social (authorizer google or
 *       facebook, access_token), refresh_token (refresh_token).</li>
 *   <li>{@code POST oauth2/v4/token} (form): the Google token endpoint: a server auth code of the Google sign-in
 *       stand-in ({@code stand-in-google:<email>}) for a Google access token.</li>
 *   <li>{@code GET api/v1/me}, {@code GET userinfo}: the signed-in account.</li>
 *   <li>{@code POST api/v1/me/phoneNumber/verify} {phone_number}: sends a code to a new number; error 1019 when the
 *       number belongs to another account. {@code POST api/v1/me/phoneNumber/update} {phone_number, code}.</li>
 * </ul>
 */
public final class AuthRoutes {
    /** Error code the app shows as "phone number already used by another account". */
    static final int PHONE_EXISTS = 1019;
    static final int TOKEN_LIFETIME_SECONDS = 3600;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** An account of the identity service. */
    static final class Account {
        final String id;
        String name;
        String email;
        String phone;
        final String registrationMethod;

        Account(String id, String name, String email, String phone, String registrationMethod) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.registrationMethod = registrationMethod;
        }
    }

    // State kept by requests (one backend per process, as the tests start it once).
    static final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Codes sent, by phone number (login) or by "accountId/phone" (verify). */
    static final Map<String, String> sentCodes = new LinkedHashMap<>();
    static final Map<String, Account> accessTokens = new LinkedHashMap<>();
    static final Map<String, Account> refreshTokens = new LinkedHashMap<>();
    static final Map<String, String> googleAccessTokens = new LinkedHashMap<>();
    private static BackendServer seeded;

    private AuthRoutes() {
    }

    static void register(BackendServer server) {
        seedAccounts(server);
        server.route("POST", "api/v1/passwordless/send", AuthRoutes::sendOtp);
        server.route("POST", "oauth/token", AuthRoutes::token);
        server.route("POST", "oauth2/v4/token", AuthRoutes::googleToken);
        server.route("GET", "api/v1/me", AuthRoutes::me);
        server.route("GET", "userinfo", AuthRoutes::userInfo);
        server.route("POST", "api/v1/me/phoneNumber/verify", AuthRoutes::verifyPhone);
        server.route("POST", "api/v1/me/phoneNumber/update", AuthRoutes::updatePhone);
    }

    // ---------------------------------------------------------------- for tests and the other routes

    /** The last code sent to {@code phone} by a login or a verification, or null when none was sent. */
    public static synchronized String sentOtp(String phone) {
        String code = sentCodes.get(phone);
        if (code != null) return code;
        for (Map.Entry<String, String> e : sentCodes.entrySet()) {
            if (e.getKey().endsWith("/" + phone)) code = e.getValue();
        }
        return code;
    }

    /** Ends every session on the server side: access and refresh tokens issued so far are no longer accepted. */
    public static synchronized void revokeAllTokens() {
        accessTokens.clear();
        refreshTokens.clear();
    }

    /** The phone number of the account with this e-mail, or null. */
    public static synchronized String phoneOfAccount(String email) {
        for (Account a : accounts.values()) {
            if (email.equalsIgnoreCase(a.email)) return a.phone;
        }
        return null;
    }

    /** The account whose access token the request carries ("Authorization: Bearer ..."), or null. */
    static synchronized Account accountOfBearer(BackendServer.Request req) {
        String header = req.header("Authorization");
        if (!header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return accessTokens.get(header.substring(7).trim());
    }

    /** True when the request carries a bearer token that this service did not issue or has revoked. */
    static synchronized boolean hasUnknownBearer(BackendServer.Request req) {
        String header = req.header("Authorization");
        if (!header.regionMatches(true, 0, "Bearer ", 0, 7)) return false;
        String token = header.substring(7).trim();
        return token.startsWith("iam-") && !accessTokens.containsKey(token);
    }

    // ---------------------------------------------------------------- handlers

    private static BackendServer.Reply sendOtp(BackendServer.Request req) {
        if (req.param("client_id", "").isEmpty()) {
            return BackendServer.Reply.error(400, "client_id is required");
        }
        String phone = str(req.jsonBody(), "phone_number");
        if (phone == null || phone.isEmpty()) {
            return BackendServer.Reply.error(400, "phone_number is required");
        }
        synchronized (AuthRoutes.class) {
            sentCodes.put(phone, newCode());
        }
        return BackendServer.Reply.ok(new JsonObject());
    }

    private static synchronized BackendServer.Reply token(BackendServer.Request req) {
        Map<String, String> form = form(req.body);
        String grant = form.getOrDefault("grant_type", "");
        Account account;
        switch (grant) {
            case "passwordless": {
                String phone = form.getOrDefault("phone_number", "");
                String code = sentCodes.get(phone);
                if (code == null || !code.equals(form.get("code"))) {
                    return oauthError(400, "invalid_grant", "Wrong or expired code");
                }
                sentCodes.remove(phone);
                account = accountByPhone(phone);
                if (account == null) {
                    account = addAccount("", "", phone, "phone");
                }
                break;
            }
            case "social": {
                String authorizer = form.getOrDefault("authorizer", "");
                String accessToken = form.getOrDefault("access_token", "");
                String email;
                if ("google".equals(authorizer)) {
                    email = googleAccessTokens.get(accessToken);
                } else if ("facebook".equals(authorizer) && accessToken.startsWith("stand-in-facebook:")) {
                    email = accessToken.substring("stand-in-facebook:".length());
                } else {
                    email = null;
                }
                if (email == null || email.isEmpty() || form.getOrDefault("app_id", "").isEmpty()) {
                    return oauthError(401, "invalid_grant", "The " + authorizer + " token is not valid");
                }
                account = accountByEmail(email);
                if (account == null) {
                    account = addAccount(email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')), email, "", authorizer);
                }
                break;
            }
            case "refresh_token": {
                account = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
                if (account == null) {
                    return oauthError(401, "invalid_grant", "Refresh token is not valid");
                }
                break;
            }
            default:
                return oauthError(400, "unsupported_grant_type", "Unsupported grant_type " + grant);
        }
        String access = "iam-" + newSecret();
        String refresh = "refresh-" + newSecret();
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", access);
        body.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        body.addProperty("refresh_token", refresh);
        body.addProperty("scope", form.getOrDefault("scope", ""));
        body.addProperty("token_type", "Bearer");
        return BackendServer.Reply.ok(body);
    }

    private static synchronized BackendServer.Reply googleToken(BackendServer.Request req) {
        Map<String, String> form = form(req.body);
        String code = form.getOrDefault("code", "");
        if (!"authorization_code".equals(form.get("grant_type")) || form.getOrDefault("client_id", "").isEmpty()
                || !code.startsWith("stand-in-google:")) {
            return oauthError(400, "invalid_grant", "Bad authorization code");
        }
        String access = "google-" + newSecret();
        googleAccessTokens.put(access, code.substring("stand-in-google:".length()));
        JsonObject body = new JsonObject();
        body.addProperty("access_token", access);
        body.addProperty("refresh_token", "google-refresh-" + newSecret());
        body.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        body.addProperty("token_type", "Bearer");
        return BackendServer.Reply.ok(body);
    }

    private static BackendServer.Reply me(BackendServer.Request req) {
        Account account = accountOfBearer(req);
        if (account == null) return BackendServer.Reply.error(401, "Not signed in");
        JsonObject body = new JsonObject();
        body.addProperty("id", account.id);
        body.addProperty("email", account.email);
        body.addProperty("phone_number", account.phone);
        body.addProperty("name", account.name);
        body.addProperty("registration_method", account.registrationMethod);
        return BackendServer.Reply.ok(body);
    }

    private static BackendServer.Reply userInfo(BackendServer.Request req) {
        Account account = accountOfBearer(req);
        if (account == null) return BackendServer.Reply.error(401, "Not signed in");
        JsonObject body = new JsonObject();
        body.addProperty("sub", account.id);
        body.addProperty("name", account.name);
        body.addProperty("email", account.email);
        body.addProperty("phone_number", account.phone);
        return BackendServer.Reply.ok(body);
    }

    private static synchronized BackendServer.Reply verifyPhone(BackendServer.Request req) {
        Account account = accountOfBearer(req);
        if (account == null) return BackendServer.Reply.error(401, "Not signed in");
        String phone = str(req.jsonBody(), "phone_number");
        if (phone == null || phone.isEmpty()) return identityError(400, 400, "phone_number is required");
        Account owner = accountByPhone(phone);
        if (owner != null && owner != account) {
            return identityError(400, PHONE_EXISTS, "Phone number " + phone + " belongs to another account");
        }
        sentCodes.put(account.id + "/" + phone, newCode());
        return BackendServer.Reply.ok(new JsonObject());
    }

    private static synchronized BackendServer.Reply updatePhone(BackendServer.Request req) {
        Account account = accountOfBearer(req);
        if (account == null) return BackendServer.Reply.error(401, "Not signed in");
        JsonObject body = req.jsonBody();
        String phone = str(body, "phone_number");
        String key = account.id + "/" + phone;
        String code = sentCodes.get(key);
        if (code == null || !code.equals(str(body, "code"))) {
            return identityError(400, 400, "Wrong or expired code");
        }
        Account owner = accountByPhone(phone);
        if (owner != null && owner != account) {
            return identityError(400, PHONE_EXISTS, "Phone number " + phone + " belongs to another account");
        }
        sentCodes.remove(key);
        account.phone = phone;
        return BackendServer.Reply.ok(new JsonObject());
    }

    // ---------------------------------------------------------------- accounts

    private static synchronized void seedAccounts(BackendServer server) {
        if (seeded != null) return;
        seeded = server;
        for (JsonObject p : server.seed.profiles) {
            String id = str(p, "userId");
            addAccount(str(p, "name"), str(p, "email"), str(p, "telephone"), "seed", id);
        }
    }

    private static Account addAccount(String name, String email, String phone, String method) {
        return addAccount(name, email, phone, method, null);
    }

    private static Account addAccount(String name, String email, String phone, String method, String id) {
        String accountId = id != null ? id : "u-" + String.format("%04d", accounts.size() + 1001);
        Account account = new Account(accountId, name == null ? "" : name, email == null ? "" : email,
                phone == null ? "" : phone, method);
        accounts.put(accountId, account);
        return account;
    }

    private static Account accountByPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) return a;
        }
        return null;
    }

    private static Account accountByEmail(String email) {
        for (Account a : accounts.values()) {
            if (email.equalsIgnoreCase(a.email)) return a;
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static String newCode() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    private static String newSecret() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    /** OAuth error body: {error, error_description}. */
    private static BackendServer.Reply oauthError(int status, String error, String description) {
        BackendServer.Reply reply = BackendServer.Reply.error(status, description);
        JsonObject body = reply.body.getAsJsonObject();
        body.addProperty("error_description", description);
        body.getAsJsonObject("error").addProperty("code", status);
        body.getAsJsonObject("error").addProperty("type", error);
        return reply;
    }

    /** Identity error body as the app reads it (ErrorResponse): {error: {code, message}}. */
    private static BackendServer.Reply identityError(int status, int code, String message) {
        BackendServer.Reply reply = BackendServer.Reply.error(status, message);
        reply.body.getAsJsonObject().getAsJsonObject("error").addProperty("code", code);
        return reply;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) return form;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
        return form;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }
}
