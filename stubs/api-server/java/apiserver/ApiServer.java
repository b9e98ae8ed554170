// Stands in for the app's API server (it can't be had here): a small hypermedia API on the JDK's HTTP server.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The API the app walks: GET the root, follow `_links` or `_embedded` by relation, submit forms
 * `{method, target: {href}, fields}`. Ids are URNs (`urn:melnoren:<kind>:<n>`) that the
 * `budget:about:urn-rules` document resolves; money is integer cents `{"usd": n}`; dates are
 * `yyyy-MM-dd`; query parameters come in through the RFC 6570 templates of the hrefs. State is kept
 * in memory and every answer is computed from it; only the read-only lists (institutions, products,
 * pros, labs flags, the groups of a new budget) come from the seed file. It binds to the loopback
 * address (127.0.0.1) only.
 *
 * Start: {@code java -cp <test classes>:<gson> apiserver.ApiServer <port> [seed.json]}; tests call
 * {@link #start(int)} and point the app at {@link #baseUrl()}.
 */
public class ApiServer {

    /** A session token the app holds; "jwt-" marks those this server issued. */
    static final String JWT = "jwt-";
    static final String CLIENT_ID = "melnoren";

    public final JsonObject seed;
    final String redirectUri;
    final Budgets budgets = new Budgets(this);
    final Banks banks = new Banks(this);
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> jwts = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Long> purchases = new HashMap<>();
    private final Set<String> paidPurchases = new LinkedHashSet<>();
    /** What the app reported to the event log, the feedback sent, the mails "sent" and the client messages. */
    public final List<JsonObject> events = new ArrayList<>();
    public final List<Map<String, List<String>>> tickets = new ArrayList<>();
    public final List<String[]> mails = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();

    static class User {
        long id;
        String email, password, temporaryPassword, firstName, lastName, zipCode, countryCode, snowballChoice;
        boolean passwordResetInitiated;
        final Set<String> features = new LinkedHashSet<>();
        final Map<String, JsonElement> documents = new HashMap<>();
    }

    static class Session {
        User user;
        String jwt, refreshToken;
    }

    /** An authorization code handed to the app's redirect URI, waiting for the finalize form. */
    static class Grant {
        User user;
        String challenge, method;
    }

    public ApiServer(int port, String seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        redirectUri = System.getProperty("apiserver.redirectUri", "com.melnoren.app://oauth");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        routes();
        budgets.routes();
        banks.routes();
    }

    /** Starts a server with the seed file beside this source, on the given port (0 for a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port, System.getProperty("apiserver.seed", "stubs/api-server/seed.json"));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ApiServer <port> [seed.json]");
            System.exit(2);
        }
        if (args.length > 1) System.setProperty("apiserver.seed", args[1]);
        ApiServer server = start(Integer.parseInt(args[0]));
        System.out.println("API stand-in listening on " + server.baseUrl() + "/");
    }

    public String baseUrl() {
        String host = http.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---------------------------------------------------------------------------------------------
    // Hooks for tests: what a person or another system would do outside the app.

    /** A client message shown between the two dates (inclusive). */
    public synchronized void addClientMessage(String title, String body, LocalDate start, LocalDate end) {
        messages.add(obj("id", String.valueOf(id()), "start_date", start, "end_date", end, "title", title, "body", body));
    }

    /** Withdraws every client message, as the team does once its date has passed. */
    public synchronized void clearClientMessages() {
        messages.clear();
    }

    /** Marks a store purchase token as paid, as the store would confirm it. */
    public synchronized void confirmPurchase(String purchaseToken) {
        paidPurchases.add(purchaseToken);
    }

    /** A purchase on a bank account, as the bank records it: the account's next harvest reports it. */
    public synchronized void bankPurchase(String accountUrn, String merchant, long cents) {
        banks.addPurchase(idOf(accountUrn), merchant, cents);
    }

    /** Gives the user these features (and no others), as the account's owner would change them. */
    public synchronized void setFeatures(String email, String... features) {
        User user = userByEmail(email);
        user.features.clear();
        for (String feature : features) user.features.add(feature);
    }

    /** Makes a bank registration fail its next harvests with the given reason (an ApiError reason). */
    public synchronized void failRegistration(String registrationUrn, String reason) {
        banks.markFailing(idOf(registrationUrn), reason);
    }

    /** Expires the user's session tokens, as time would; with {@code refreshToo}, their refresh tokens as well. */
    public synchronized void expireSessions(String email, boolean refreshToo) {
        jwts.values().removeIf(session -> session.user.email.equalsIgnoreCase(email));
        if (refreshToo) refreshTokens.values().removeIf(session -> session.user.email.equalsIgnoreCase(email));
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP plumbing

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    static class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /**
     * An answer other than a plain 200: an error's status with `description` and, where callers
     * check one, a `reason` (ApiError's codes).
     */
    static class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    static Fail fail(int status, String description) {
        return fail(status, description, null);
    }

    static Fail fail(int status, String description, String reason) {
        return new Fail(status, obj("reason", reason, "description", description));
    }

    /** An HTML page or a redirect, for the pages a browser opens. */
    static class Page {
        final int status;
        final String html, location;

        Page(int status, String html, String location) {
            this.status = status;
            this.html = html;
            this.location = location;
        }
    }

    static Page redirect(String location) {
        return new Page(302, null, location);
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    /** One request: its path, query, form or text body, the caller's session and the server's base URL. */
    class Call {
        final String method, path, base, text;
        final Map<String, List<String>> query, form;
        final HttpExchange exchange;
        Session session;
        Matcher match;

        Call(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = host != null ? "http://" + host : baseUrl();
            query = params(ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean isForm = type == null || type.startsWith("application/x-www-form-urlencoded");
            text = isForm ? null : body;
            form = isForm ? params(body) : new HashMap<String, List<String>>();
            List<String> auth = ex.getRequestHeaders().get("Authorization");
            boolean stale = false;
            if (auth != null) for (String header : auth) {
                String token = header.startsWith("Bearer ") ? header.substring(7).trim() : "";
                if (jwts.containsKey(token)) session = jwts.get(token);
                else stale |= token.startsWith(JWT);
            }
            // A token of this server that is no longer live (revoked, refreshed, from an earlier run).
            if (session == null && stale) throw fail(401, "The session has expired", "unauthorized");
        }

        User user() {
            if (session == null) throw fail(401, "Sign in first", "unauthorized");
            return session.user;
        }

        User userOrNull() {
            return session == null ? null : session.user;
        }

        String q(String key) {
            List<String> values = query.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String f(String key) {
            List<String> values = form.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> fs(String key) {
            List<String> values = form.get(key);
            return values == null ? new ArrayList<String>() : values;
        }

        /** A required form field. */
        String field(String key) {
            String value = f(key);
            if (value == null || value.trim().isEmpty()) throw fail(400, "Missing " + key.replace('_', ' '));
            return value.trim();
        }

        LocalDate date(String value, String key) {
            if (value == null || value.trim().isEmpty()) throw fail(400, "Missing " + key.replace('_', ' '));
            try {
                return LocalDate.parse(value.trim());
            } catch (DateTimeParseException e) {
                throw fail(400, "Dates are yyyy-MM-dd: " + value);
            }
        }

        long money(String key) {
            return ApiServer.money(field(key));
        }

        long arg(int group) {
            return Long.parseLong(match.group(group));
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        long started = System.nanoTime();
        int status = 500;
        byte[] out;
        String type = "application/hal+json; charset=utf-8";
        try {
            Object answer;
            try {
                answer = dispatch(new Call(ex));
            } catch (Fail f) {
                answer = f;
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = fail(500, "Server error: " + e);
            }
            if (answer instanceof Fail) {
                status = ((Fail) answer).status;
                out = ((Fail) answer).body.toString().getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof Page) {
                Page page = (Page) answer;
                status = page.status;
                if (page.location != null) ex.getResponseHeaders().set("Location", page.location);
                type = "text/html; charset=utf-8";
                out = (page.html != null ? page.html : "").getBytes(StandardCharsets.UTF_8);
            } else {
                status = 200;
                out = (answer != null ? answer.toString() : "{}").getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(status, out.length > 0 ? out.length : -1);
            if (out.length > 0) try (OutputStream body = ex.getResponseBody()) {
                body.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
            String query = ex.getRequestURI().getRawQuery();
            System.out.printf("%s %s%s -> %d (%d ms)%n", ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                    query != null ? "?" + query : "", status, (System.nanoTime() - started) / 1000000);
        }
    }

    private Object dispatch(Call c) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(c.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(c.method)) continue;
            c.match = m;
            return route.handler.handle(c);
        }
        throw pathKnown ? fail(405, c.method + " is not allowed here") : fail(404, "Nothing at " + c.path);
    }

    // ---------------------------------------------------------------------------------------------
    // The API root, its sections and the user's account

    private void routes() {
        on("GET", "/", c -> {
            JsonObject links = obj("self", link(c.base + "/"));
            for (String section : "user budget labs bankconnect subscription messaging log".split(" ")) {
                links.add(section, link(c.base + "/" + section));
            }
            return obj("_links", links);
        });
        on("GET", "/user", c -> {
            String b = c.base + "/user";
            return obj("_links", obj("self", link(b), "user", link(b + "/me"), "exists", link(b + "/exists{?email}", true)),
                    "_embedded", obj("forms", embed("user", embed(
                            "sign-up", form("POST", b + "/users", "email password first_name last_name zip_code? country_code"),
                            "refresh", form("POST", b + "/refresh", "email refresh_token"),
                            "reset-password", form("POST", b + "/reset-password", "email"),
                            "change-password", form("POST", b + "/change-password", "email existing_password new_password")))));
        });
        // The user signed in, or, signed out, only the ways to sign in.
        on("GET", "/user/me", c -> {
            User user = c.userOrNull();
            JsonObject me = user != null ? userJson(user) : new JsonObject();
            String oauth = c.base + "/oauth/";
            String params = "?client_id=" + CLIENT_ID + "&response_type=code&scope=openid";
            me.add("_links", obj("self", link(c.base + "/user/me"), "features", link(c.base + "/user/me/features")));
            me.add("_embedded", obj("sign-in", form("POST", c.base + "/user/sign-in", "email password"),
                    "oidc", obj("_links", obj("authorization", link(oauth + "authorize" + params),
                                    "registration", link(oauth + "register" + params),
                                    "sign-out", link(oauth + "sign-out")),
                            "_embedded", obj("finalize", form("POST", oauth + "finalize", "uri code_verifier")))));
            return me;
        });
        on("GET", "/user/me/features", c -> obj("features", c.user().features));
        on("GET", "/user/exists", c -> obj("exists", userByEmail(c.q("email")) != null));
        on("POST", "/user/sign-in", c -> sessionJson(signIn(c.field("email"), c.field("password")), true));
        // A new account is mailed the link that verifies its email; it carries the email and the refresh token
        // of the session opened here, the way EmailVerificationSuccessActivity reads the link's fragment.
        on("POST", "/user/users", c -> {
            boolean isNew = userByEmail(c.f("email")) == null;
            User user = signUp(c.f("email"), c.f("password"), c.f("first_name"), c.f("last_name"), c.f("zip_code"), c.f("country_code"));
            JsonObject session = sessionJson(user, true);
            if (isNew) mail(user.email, "Verify your email: https://budget-app.example/verified#verify/" + user.email + "/"
                    + session.getAsJsonObject("oauth2").get("refresh_token").getAsString());
            return session;
        });
        on("POST", "/user/refresh", c -> {
            Session old = refreshTokens.get(c.field("refresh_token"));
            if (old == null || !old.user.email.equalsIgnoreCase(c.field("email"))) {
                throw fail(401, "The session can't be refreshed; sign in again", "unauthorized");
            }
            // The refresh token is spent; the session token stays good until it expires, as a signed one does,
            // so requests that other threads retry with it meanwhile still pass.
            refreshTokens.remove(old.refreshToken);
            return sessionJson(old.user, false);
        });
        on("POST", "/user/reset-password", c -> {
            User user = userByEmail(c.field("email"));
            if (user != null) {
                user.temporaryPassword = "Tmp-" + token(6) + "1!";
                user.passwordResetInitiated = true;
                mail(user.email, "Your temporary password is " + user.temporaryPassword);
            }
            return new JsonObject();
        });
        on("POST", "/user/change-password", c -> {
            User user = userByEmail(c.field("email"));
            String existing = c.field("existing_password");
            if (user == null || !(existing.equals(user.password) || existing.equals(user.temporaryPassword))) {
                throw fail(400, "The current password is not correct");
            }
            user.password = checkPassword(c.field("new_password"));
            user.temporaryPassword = null;
            user.passwordResetInitiated = false;
            return new JsonObject();
        });
        // The debug menu's "invalidate token": the session token stops working, its refresh token still does.
        on("DELETE", "/authx/authentication/token/([^/]+)", c -> {
            Session session = jwts.remove(c.match.group(1));
            if (session == null) throw fail(404, "No such token");
            return new JsonObject();
        });

        // OAuth: the authorization link leads to a plain page that signs in and redirects to the app's
        // redirect URI with a code, the registration link to one that signs up and redirects to the app
        // link; the finalize form trades the code for tokens.
        on("GET", "/oauth/authorize", c -> authorizePage(c, false, null));
        on("GET", "/oauth/register", c -> authorizePage(c, true, null));
        on("POST", "/oauth/authorize", c -> authorize(c, false));
        on("POST", "/oauth/register", c -> authorize(c, true));
        // This page ends no session: jwts and refreshTokens keep the user's tokens. No browser
        // session exists either, since every authorize page asks for the email and password again.
        // An OpenID Connect end-session request, by contrast, logs the user out at the provider.
        // The only effect here is the signed-out page or the redirect back with the state.
        on("GET", "/oauth/sign-out", c -> {
            String back = c.q("post_logout_redirect_uri") != null ? c.q("post_logout_redirect_uri") : c.q("redirect_uri");
            if (back == null || !back.startsWith(redirectUri)) return page(200, "Signed out", "<p>You are signed out.</p>");
            return redirect(c.q("state") == null ? back : back + (back.contains("?") ? "&" : "?") + "state=" + enc(c.q("state")));
        });
        on("POST", "/oauth/finalize", c -> {
            Map<String, List<String>> returned = params(URI.create(c.field("uri")).getRawQuery());
            String code = first(returned, "code");
            Grant grant = code == null ? null : codes.remove(code);
            if (grant == null) throw fail(403, "The authorization code is not valid", "forbidden");
            String verifier = c.field("code_verifier");
            if (grant.challenge != null && !grant.challenge.equals("S256".equals(grant.method) ? s256(verifier) : verifier)) {
                throw fail(403, "The code verifier does not match", "forbidden");
            }
            return sessionJson(grant.user, true);
        });

        on("GET", "/labs", c -> {
            String b = c.base + "/labs";
            return obj("_links", obj("self", link(b), "flags", link(b + "/flags"), "document", link(b + "/documents{?id}", true)),
                    "_embedded", obj("forms", embed("document", embed("save", form("POST", b + "/documents{?id}", "document")))));
        });
        on("GET", "/labs/flags", c -> {
            JsonArray flags = new JsonArray();
            for (JsonElement id : seed.getAsJsonArray("flags")) flags.add(obj("id", id));
            return obj("_embedded", obj("flag", flags));
        });
        on("GET", "/labs/documents", c -> {
            JsonElement document = c.user().documents.get(c.q("id"));
            if (document == null) throw fail(404, "No document " + c.q("id"));
            return document;
        });
        on("POST", "/labs/documents", c -> {
            User user = c.user();
            if (c.q("id") == null) throw fail(400, "Missing id");
            try {
                user.documents.put(c.q("id"), JsonParser.parseString(c.field("document")).getAsJsonObject());
            } catch (RuntimeException e) {
                throw fail(400, "The document is not a JSON object");
            }
            return new JsonObject();
        });

        on("GET", "/subscription", c -> obj("_links", obj("self", link(c.base + "/subscription"), "products", link(c.base + "/subscription/products")),
                "_embedded", obj("forms", embed("purchase", embed("finalize",
                        form("POST", c.base + "/subscription/purchases", "product_id? purchase_token? order_id?"))))));
        on("GET", "/subscription/products", c -> obj("products", seed.get("products")));
        // A purchase counts once the store has confirmed it (a test alone may confirm one); it then
        // gives its user the "plus" features.
        on("POST", "/subscription/purchases", c -> {
            User user = c.user();
            String product = c.f("product_id"), token = c.f("purchase_token");
            if (product == null || token == null || token.isEmpty()) throw fail(400, "Missing product or purchase token", "bad_request");
            boolean known = false;
            for (JsonElement p : seed.getAsJsonArray("products")) known |= p.getAsJsonObject().get("id").getAsString().equals(product);
            if (!known) throw fail(400, "Unknown product " + product, "bad_request");
            Long owner = purchases.get(token);
            if (owner != null && owner != user.id) {
                throw fail(400, "This purchase belongs to another account", "subscription/purchase_already_allocated");
            }
            if (!paidPurchases.contains(token)) throw fail(400, "The store has not confirmed this purchase", "subscription/purchase_not_paid");
            purchases.put(token, user.id);
            user.features.add("plus");
            return obj("features", user.features);
        });

        on("GET", "/messaging", c -> obj("_links", obj("self", link(c.base + "/messaging"), "client-message", link(c.base + "/messaging/client-message"))));
        on("GET", "/messaging/client-message", c -> {
            String today = LocalDate.now().toString();
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject m = messages.get(i);
                if (m.get("start_date").getAsString().compareTo(today) <= 0 && m.get("end_date").getAsString().compareTo(today) >= 0) {
                    return obj("message", m);
                }
            }
            return new JsonObject();
        });

        on("GET", "/log", c -> obj("_links", obj("self", link(c.base + "/log")),
                "_embedded", obj("forms", embed("event", form("POST", c.base + "/log/events", "")))));
        on("POST", "/log/events", c -> {
            JsonObject event;
            try {
                event = JsonParser.parseString(c.text != null ? c.text : "").getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail(400, "An event is a JSON object");
            }
            User user = c.userOrNull();
            if (user != null) event.addProperty("user_id", urn("user", user.id));
            events.add(event);
            System.out.println("event " + event);
            return new JsonObject();
        });

        // The pros list and the feedback form: addresses of the app's environment, outside the walk.
        on("GET", "/pros", c -> seed.get("pros"));
        on("POST", "/salesforce", c -> {
            if (c.f("email") == null || c.f("description") == null && c.f("subject") == null) {
                throw fail(400, "Feedback needs an email and a description");
            }
            tickets.add(c.form);
            System.out.println("feedback " + c.form);
            return new JsonObject();
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Users, sessions and the OAuth pages

    User userByEmail(String email) {
        if (email == null) return null;
        for (User user : users.values()) if (user.email.equalsIgnoreCase(email.trim())) return user;
        return null;
    }

    private User signIn(String email, String password) {
        User user = userByEmail(email);
        if (user == null || !(password.equals(user.password) || password.equals(user.temporaryPassword))) {
            throw fail(400, "The email or password is not correct", "bad_request/invalid_credentials");
        }
        return user;
    }

    private User signUp(String email, String password, String firstName, String lastName, String zipCode, String countryCode) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Enter a valid email address");
        // An email already registered signs up with its existing password (the app's "already friends" step).
        if (userByEmail(email) != null) return signIn(email, password != null ? password : "");
        if (firstName == null || firstName.trim().isEmpty()) throw fail(400, "Missing first name");
        User user = new User();
        user.password = checkPassword(password);
        user.id = id();
        user.email = email.trim();
        user.firstName = firstName.trim();
        user.lastName = lastName != null ? lastName.trim() : "";
        user.zipCode = zipCode;
        user.countryCode = countryCode;
        for (JsonElement feature : seed.getAsJsonArray("user_features")) user.features.add(feature.getAsString());
        users.put(user.id, user);
        return user;
    }

    private static String checkPassword(String password) {
        if (password == null || password.length() < 8) throw fail(400, "A password needs at least 8 characters");
        return password;
    }

    private JsonObject userJson(User user) {
        return obj("id", urn("user", user.id), "email", user.email, "first_name", user.firstName, "last_name", user.lastName,
                "zip_code", user.zipCode, "country_code", user.countryCode, "password_reset_initiated", user.passwordResetInitiated);
    }

    /** Opens a session: new tokens, and with them (for sign-in) the user. */
    private JsonObject sessionJson(User user, boolean withUser) {
        Session session = new Session();
        session.user = user;
        // Unlike a JSON Web Token, which is three dot-separated base64url parts whose claims any
        // holder can decode, this token is only the "jwt-" mark plus random base64url with no
        // claims or signature; nothing can be read from it, and it works only while it is a key of
        // jwts.
        session.jwt = JWT + token(24);
        session.refreshToken = "rt-" + token(24);
        jwts.put(session.jwt, session);
        refreshTokens.put(session.refreshToken, session);
        return obj("oauth2", obj("jwt", session.jwt, "refresh_token", session.refreshToken),
                "_embedded", withUser ? obj("user", userJson(user)) : null, "features", user.features);
    }

    /** The OAuth request the app sent, checked: the client and where to send the browser back. */
    private Page checkClient(Map<String, List<String>> p) {
        String redirect = first(p, "redirect_uri");
        if (!CLIENT_ID.equals(first(p, "client_id")) || !"code".equals(first(p, "response_type"))
                || redirect == null || !redirect.startsWith(redirectUri)) {
            return page(400, "Sign in", "<p>This sign-in request does not come from the app (client, response type or redirect URI).</p>");
        }
        return null;
    }

    private Page authorizePage(Call c, boolean register, String error) {
        Map<String, List<String>> p = c.method.equals("GET") ? c.query : c.form;
        Page bad = checkClient(p);
        if (bad != null) return bad;
        StringBuilder html = new StringBuilder();
        if (error != null) html.append("<p class=\"error\">").append(esc(error)).append("</p>");
        html.append("<form method=\"post\" action=\"/oauth/").append(register ? "register" : "authorize").append("\">");
        for (Map.Entry<String, List<String>> e : p.entrySet()) {
            if (!e.getKey().matches("email|password|first_name|last_name|zip_code")) {
                html.append("<input type=\"hidden\" name=\"").append(esc(e.getKey())).append("\" value=\"")
                        .append(esc(e.getValue().get(0))).append("\">");
            }
        }
        String fields = register ? "first_name:First name:text|last_name:Last name:text|zip_code:ZIP code:text|" : "";
        for (String field : (fields + "email:Email:email|password:Password:password").split("\\|")) {
            String[] f = field.split(":");
            String value = f[2].equals("password") || first(p, f[0]) == null ? "" : first(p, f[0]);
            html.append("<p><label>").append(f[1]).append(" <input name=\"").append(f[0]).append("\" type=\"").append(f[2])
                    .append("\" value=\"").append(esc(value)).append("\"></label></p>");
        }
        html.append("<p><button type=\"submit\">").append(register ? "Create account" : "Sign in").append("</button></p></form>");
        String query = c.method.equals("GET") ? c.exchange.getRequestURI().getRawQuery() : null;
        if (!register && query != null) html.append("<p><a href=\"/oauth/register?").append(esc(query)).append("\">Create an account</a></p>");
        return page(error != null ? 400 : 200, register ? "Create your account" : "Sign in", html.toString());
    }

    private Page authorize(Call c, boolean register) {
        Page bad = checkClient(c.form);
        if (bad != null) return bad;
        User user;
        try {
            user = register
                    ? signUp(c.f("email"), c.f("password"), c.f("first_name"), c.f("last_name"), c.f("zip_code"), "US")
                    : signIn(c.f("email") != null ? c.f("email") : "", c.f("password") != null ? c.f("password") : "");
        } catch (Fail f) {
            return authorizePage(c, register, f.body.get("description").getAsString());
        }
        // A new account ends on the app link, which makes the app start its sign-in (SplashActivity's
        // transitionToSignInForDeepLink); the sign-in gets the code.
        if (register) return redirect(System.getProperty("apiserver.appLink", "https://budget-app.example/app"));
        Grant grant = new Grant();
        grant.user = user;
        grant.challenge = c.f("code_challenge");
        grant.method = c.f("code_challenge_method");
        // A code here has no lifetime. It stays in codes until a finalize form spends it, or until
        // the process ends. In OAuth 2.0, an authorization code expires shortly after it is
        // issued.
        String code = token(16);
        codes.put(code, grant);
        String redirect = c.f("redirect_uri");
        return redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (c.f("state") != null ? "&state=" + enc(c.f("state")) : ""));
    }

    static Page page(int status, String title, String body) {
        return new Page(status, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>", null);
    }

    void mail(String to, String text) {
        mails.add(new String[]{to, text});
        System.out.println("mail to " + to + ": " + text);
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    long id() {
        return nextId++;
    }

    static String urn(String kind, long id) {
        return "urn:melnoren:" + kind + ":" + id;
    }

    /** The number of a URN (or a plain number) that a form or a path names. */
    static long idOf(String urnOrId) {
        if (urnOrId == null || urnOrId.trim().isEmpty()) throw fail(400, "Missing id");
        try {
            return Long.parseLong(urnOrId.substring(urnOrId.lastIndexOf(':') + 1).trim());
        } catch (NumberFormatException e) {
            throw fail(400, "Not an id: " + urnOrId);
        }
    }

    /** Cents as the app sends them ("1234"), or a currency text ("$12.34", "-$5"), as convert-to-fund sends. */
    static long money(String text) {
        String t = text.trim();
        boolean negative = t.startsWith("-") || t.startsWith("(");
        String digits = t.replaceAll("[^0-9.]", "");
        if (digits.isEmpty() || digits.indexOf('.') != digits.lastIndexOf('.')) throw fail(400, "Not an amount: " + text);
        long cents = t.contains("$") || digits.contains(".")
                ? new java.math.BigDecimal(digits).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValue()
                : Long.parseLong(digits);
        return negative ? -cents : cents;
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) o.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object value) {
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) array.add(json(item));
            return array;
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    static JsonObject embed(Object... keysAndValues) {
        return obj("_embedded", obj(keysAndValues));
    }

    static JsonObject link(String href) {
        return obj("href", href);
    }

    static JsonObject link(String href, boolean templated) {
        return obj("href", href, "templated", templated);
    }

    static JsonObject usd(long cents) {
        return obj("usd", cents);
    }

    /** A form; its fields are names, a trailing "?" marking one the form may go without. */
    static JsonObject form(String method, String href, String fields) {
        JsonArray array = new JsonArray();
        for (String field : fields.split(" ")) {
            if (field.isEmpty()) continue;
            boolean optional = field.endsWith("?");
            String name = optional ? field.substring(0, field.length() - 1) : field;
            array.add(obj("kind", "text", "name", name, "title", name.replace('_', ' '), "optional", optional));
        }
        return obj("method", method, "target", link(href), "fields", array);
    }

    static Map<String, List<String>> params(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = dec(eq < 0 ? pair : pair.substring(0, eq)), value = eq < 0 ? "" : dec(pair.substring(eq + 1));
            if (!map.containsKey(key)) map.put(key, new ArrayList<String>());
            map.get(key).add(value);
        }
        return map;
    }

    static String first(Map<String, List<String>> map, String key) {
        List<String> values = map.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
