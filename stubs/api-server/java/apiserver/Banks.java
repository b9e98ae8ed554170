// Stands in for the app's API server: bank connections (institutions, registrations, accounts, harvests).
package apiserver;

import static apiserver.ApiServer.embed;
import static apiserver.ApiServer.esc;
import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.form;
import static apiserver.ApiServer.link;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.redirect;
import static apiserver.ApiServer.urn;
import static apiserver.ApiServer.usd;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The banks are the seed's institutions; each one names its accounts, the transactions they report,
 * and optionally a security question and a number of aggregation rounds (answered "data stored"
 * until done, or given up). Any non-blank username and password connect. A registration's accounts
 * report their transactions on connecting and on each harvest, while harvesting is on; a purchase made at the bank
 * later comes in on the next harvest.
 */
class Banks {

    static final String CREDENTIALS_SCHEMA = "urn:melnoren:bank-connect:schema:form:registration:credentials";
    static final String MFA_SCHEMA = "urn:melnoren:bank-connect:schema:form:registration:mfa";

    private final ApiServer s;
    private final Map<Long, Registration> registrations = new LinkedHashMap<>();
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Step> steps = new HashMap<>();

    static class Registration {
        long id, userId;
        JsonObject institution;
        final List<Account> accounts = new ArrayList<>();
        String error;
    }

    static class Account {
        long id;
        Registration registration;
        JsonObject seed;
        boolean harvesting = true;
        LocalDate lastAttempt, lastSuccess;
        final Set<Integer> reported = new HashSet<>();
        final List<JsonObject> purchases = new ArrayList<>();
    }

    /** A connection under way: past the credentials, waiting for the answer or for aggregation. */
    static class Step {
        long userId;
        JsonObject institution;
        Registration reestablish;
        String redirect;
        boolean answered;
        int rounds;
    }

    Banks(ApiServer s) {
        this.s = s;
    }

    void routes() {
        s.on("GET", "/bankconnect", c -> {
            String b = c.base + "/bankconnect";
            return obj("_links", obj("self", link(b), "registrations", link(b + "/registrations"),
                            "institutions", link(b + "/institutions{?query}", true)),
                    "_embedded", obj("forms", embed("harvest", embed("refresh", form("POST", b + "/harvest", "")))));
        });
        s.on("GET", "/bankconnect/registrations", c -> {
            ApiServer.User user = c.user();
            JsonArray list = new JsonArray();
            for (Registration r : registrations.values()) if (r.userId == user.id) list.add(json(c, r));
            return obj("_links", obj("self", link(c.base + "/bankconnect/registrations")), "_embedded", obj("registration", list));
        });
        s.on("DELETE", "/bankconnect/registrations/(\\d+)", c -> {
            Registration r = registration(c, c.arg(1));
            for (Account a : r.accounts) accounts.remove(a.id);
            registrations.remove(r.id);
            return new JsonObject();
        });
        s.on("POST", "/bankconnect/registrations/(\\d+)/reestablish", c -> {
            Registration r = registration(c, c.arg(1));
            return credentials(c, r.institution, r, c.base + "/bankconnect/registrations/" + r.id + "/reestablish");
        });
        s.on("GET", "/bankconnect/institutions", c -> {
            c.user();
            String query = c.q("query") != null ? c.q("query").trim().toLowerCase() : "";
            JsonArray list = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("institutions")) {
                JsonObject in = e.getAsJsonObject();
                boolean matches = query.isEmpty() ? in.get("recommended").getAsBoolean()
                        : in.get("name").getAsString().toLowerCase().contains(query) || in.get("url").getAsString().contains(query);
                if (matches) list.add(json(c, in));
            }
            return obj("_links", obj("self", link(c.base + "/bankconnect/institutions")), "_embedded", obj("institution", list));
        });
        // The bank's own sign-in, opened in a browser ("connect lite"): a one-use link; an errored registration's
        // fix link leads to the same page, which signs in to the bank again.
        s.on("GET", "/bankconnect/institutions/(\\d+)/connect-link", c -> connectLink(c, institution(c.arg(1)), null));
        s.on("GET", "/bankconnect/registrations/(\\d+)/fix-link", c -> {
            Registration r = registration(c, c.arg(1));
            return connectLink(c, r.institution, r);
        });
        s.on("GET", "/connect/([\\w-]+)", c -> connectPage(c, null));
        s.on("POST", "/connect/([\\w-]+)", c -> {
            Step step = steps.get(c.match.group(1));
            if (step == null || step.redirect == null) return connectPage(c, null);
            JsonObject mfa = step.institution.getAsJsonObject("mfa");
            if (blank(c.f("username")) || blank(c.f("password"))) return connectPage(c, "Enter your username and password.");
            if (mfa != null && !mfa.get("answer").getAsString().equalsIgnoreCase(String.valueOf(c.f("answer")).trim())) {
                return connectPage(c, "That answer is not correct.");
            }
            steps.remove(c.match.group(1));
            Registration r = connect(step);
            return redirect(step.redirect + (step.redirect.contains("?") ? "&" : "?") + "registration=" + ApiServer.enc(urn("registration", r.id)));
        });
        // The connection screen's form steps: credentials, the security question, aggregation rounds.
        s.on("GET", "/bankconnect/institutions/(\\d+)/registration", c -> {
            c.user();
            return credentialsForm(c.base + "/bankconnect/institutions/" + c.arg(1) + "/registration");
        });
        s.on("POST", "/bankconnect/institutions/(\\d+)/registration", c ->
                credentials(c, institution(c.arg(1)), null, c.base + "/bankconnect/institutions/" + c.arg(1) + "/registration"));
        s.on("POST", "/bankconnect/registration-steps/([\\w-]+)", c -> {
            String token = c.match.group(1);
            Step step = steps.get(token);
            if (step == null || step.userId != c.user().id || step.redirect != null) throw fail(404, "This connection has ended");
            if (!step.answered) {
                String answer = c.f("answer");
                if (blank(answer)) throw fail(400, "Answer the security question", "bad_request/fido/missing_mfa_answer");
                if (!step.institution.getAsJsonObject("mfa").get("answer").getAsString().equalsIgnoreCase(answer.trim())) {
                    throw fail(400, "That answer is not correct", "bad_request/fido/invalid_mfa_answer");
                }
                step.answered = true;
            }
            return aggregate(c, token, step);
        });

        s.on("GET", "/bankconnect/accounts/(\\d+)/deregister", c -> {
            Account a = account(c, c.arg(1));
            return obj("method", "DELETE", "target", link(c.base + "/bankconnect/accounts/" + a.id));
        });
        s.on("DELETE", "/bankconnect/accounts/(\\d+)", c -> {
            Account a = account(c, c.arg(1));
            a.registration.accounts.remove(a);
            accounts.remove(a.id);
            // A registration without accounts goes with its last one.
            if (a.registration.accounts.isEmpty()) registrations.remove(a.registration.id);
            return new JsonObject();
        });
        s.on("POST", "/bankconnect/accounts/(\\d+)/harvesting/(enable|disable)", c -> {
            account(c, c.arg(1)).harvesting = c.match.group(2).equals("enable");
            return new JsonObject();
        });
        s.on("POST", "/bankconnect/harvest", c -> {
            ApiServer.User user = c.user();
            for (Registration r : registrations.values()) if (r.userId == user.id) harvest(r);
            return new JsonObject();
        });
    }

    void addPurchase(long accountId, String merchant, long amount) {
        Account a = accounts.get(accountId);
        if (a == null) throw new IllegalArgumentException("No account " + accountId);
        a.purchases.add(obj("merchant", merchant, "amount", amount));
    }

    void markFailing(long registrationId, String reason) {
        Registration r = registrations.get(registrationId);
        if (r == null) throw new IllegalArgumentException("No registration " + registrationId);
        r.error = reason;
    }

    private Object credentials(ApiServer.Call c, JsonObject institution, Registration reestablish, String target) {
        ApiServer.User user = c.user();
        String username = c.f("username"), password = c.f("password");
        if (username == null && password == null) return credentialsForm(target);
        if (blank(username) || blank(password)) {
            throw fail(400, "Enter the username and password you use at " + institution.get("name").getAsString(),
                    "bad_request/fido/invalid_credentials");
        }
        Step step = new Step();
        step.userId = user.id;
        step.institution = institution;
        step.reestablish = reestablish;
        step.answered = reestablish != null || !institution.has("mfa");
        String token = s.token(12);
        steps.put(token, step);
        if (!step.answered) {
            return obj("method", "POST", "target", link(c.base + "/bankconnect/registration-steps/" + token), "$schema", MFA_SCHEMA,
                    "fields", Arrays.asList(obj("kind", "text", "name", "answer",
                            "title", institution.getAsJsonObject("mfa").get("question").getAsString(), "min_length", 1)));
        }
        return aggregate(c, token, step);
    }

    /** Aggregation rounds answer "data stored" (with a link to try again) until done or given up; then the accounts come in. */
    private Object aggregate(ApiServer.Call c, String token, Step step) {
        JsonObject aggregation = step.institution.getAsJsonObject("aggregation");
        int rounds = aggregation != null && step.reestablish == null ? aggregation.get("rounds").getAsInt() : 0;
        if (step.rounds < rounds) {
            step.rounds++;
            JsonArray details = new JsonArray();
            details.add(obj("reason", "storage/count", "description", String.valueOf(step.rounds)));
            details.add(obj("reason", "storage/retries_left", "description", String.valueOf(rounds - step.rounds)));
            if (step.rounds == rounds && aggregation.get("gives_up").getAsBoolean()) {
                steps.remove(token);
                throw new ApiServer.Fail(202, obj("reason", "registration/data_storage_complete",
                        "description", "The bank's data could not be stored", "details", details));
            }
            throw new ApiServer.Fail(202, obj("reason", "registration/data_stored", "description", "The bank's data is being stored",
                    "details", details, "registration", link(c.base + "/bankconnect/registration-steps/" + token)));
        }
        steps.remove(token);
        connect(step);
        return new JsonObject();
    }

    /** The end of a connection: a re-established registration is cleared of its error, a new one registered. */
    private Registration connect(Step step) {
        if (step.reestablish == null) return register(step);
        step.reestablish.error = null;
        harvest(step.reestablish);
        return step.reestablish;
    }

    private JsonObject connectLink(ApiServer.Call c, JsonObject institution, Registration reestablish) {
        Step step = new Step();
        step.userId = c.user().id;
        step.institution = institution;
        step.reestablish = reestablish;
        step.redirect = c.q("redirect_uri");
        if (step.redirect == null || step.redirect.isEmpty()) throw fail(400, "Missing redirect_uri");
        String token = s.token(12);
        steps.put(token, step);
        return obj("link", c.base + "/connect/" + token);
    }

    private Registration register(Step step) {
        Registration r = new Registration();
        r.id = s.id();
        r.userId = step.userId;
        r.institution = step.institution;
        for (JsonElement e : step.institution.getAsJsonArray("accounts")) {
            Account a = new Account();
            a.id = s.id();
            a.registration = r;
            a.seed = e.getAsJsonObject();
            r.accounts.add(a);
            accounts.put(a.id, a);
        }
        registrations.put(r.id, r);
        harvest(r);
        return r;
    }

    /** Asks the bank: a failing registration gets nothing; the others report what they have not reported yet. */
    private void harvest(Registration r) {
        LocalDate today = LocalDate.now();
        for (Account a : r.accounts) {
            a.lastAttempt = today;
            if (r.error != null) continue;
            a.lastSuccess = today;
            if (!a.harvesting) continue;
            JsonArray reported = a.seed.getAsJsonArray("transactions");
            for (int k = 0; k < reported.size(); k++) {
                if (!a.reported.add(k)) continue;
                JsonObject t = reported.get(k).getAsJsonObject();
                s.budgets.addBankTransaction(r.userId, today.minusDays(t.get("days_ago").getAsLong()), t.get("amount").getAsLong(),
                        t.get("merchant").getAsString(), urn("account", a.id));
            }
            for (JsonObject t : a.purchases) {
                s.budgets.addBankTransaction(r.userId, today, t.get("amount").getAsLong(), t.get("merchant").getAsString(), urn("account", a.id));
            }
            a.purchases.clear();
        }
    }

    private static JsonObject credentialsForm(String target) {
        return obj("method", "POST", "target", link(target), "$schema", CREDENTIALS_SCHEMA,
                "fields", Arrays.asList(obj("kind", "text", "name", "username", "title", "Username", "min_length", 1),
                        obj("kind", "masked", "name", "password", "title", "Password", "min_length", 1)));
    }

    private ApiServer.Page connectPage(ApiServer.Call c, String error) {
        Step step = steps.get(c.match.group(1));
        if (step == null || step.redirect == null) return page(404, "Connect", "<p>This link has expired.</p>");
        JsonObject mfa = step.institution.getAsJsonObject("mfa");
        String name = esc(step.institution.get("name").getAsString());
        return page(error == null ? 200 : 400, "Connect " + name, (error == null ? "" : "<p class=\"error\">" + esc(error) + "</p>")
                + "<form method=\"post\"><p><label>Username <input name=\"username\"></label></p>"
                + "<p><label>Password <input name=\"password\" type=\"password\"></label></p>"
                + (mfa == null ? "" : "<p><label>" + esc(mfa.get("question").getAsString()) + " <input name=\"answer\"></label></p>")
                + "<p><button type=\"submit\">Connect</button></p></form>");
    }

    private JsonObject institution(long id) {
        for (JsonElement e : s.seed.getAsJsonArray("institutions")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw ApiServer.fail(404, "No such institution");
    }

    private Registration registration(ApiServer.Call c, long id) {
        Registration r = registrations.get(id);
        if (r == null || r.userId != c.user().id) throw ApiServer.fail(404, "No such registration");
        return r;
    }

    private Account account(ApiServer.Call c, long id) {
        Account a = accounts.get(id);
        if (a == null || a.registration.userId != c.user().id) throw ApiServer.fail(404, "No such account");
        return a;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---------------------------------------------------------------------------------------------
    // JSON of RawInstitution, RawRegistration and RawAccount

    private static JsonObject json(ApiServer.Call c, JsonObject in) {
        String b = c.base + "/bankconnect/institutions/" + in.get("id").getAsLong();
        return obj("id", urn("institution", in.get("id").getAsLong()), "name", in.get("name"), "url", in.get("url"),
                "is_recommended", in.get("recommended"), "is_oauth_enabled", in.get("oauth"),
                "_links", obj("registration", link(b + "/registration"), "register-url", link(b + "/connect-link{?redirect_uri}", true)));
    }

    private JsonObject json(ApiServer.Call c, Registration r) {
        String b = c.base + "/bankconnect/registrations/" + r.id;
        JsonArray list = new JsonArray();
        for (Account a : r.accounts) {
            String account = c.base + "/bankconnect/accounts/" + a.id;
            JsonObject harvesting = obj("method", "POST", "target", link(account + "/harvesting/" + (a.harvesting ? "disable" : "enable")));
            list.add(obj("id", urn("account", a.id), "name", a.seed.get("name"), "harvest_transactions", a.harvesting,
                    "balance", obj("amount", usd(a.seed.get("balance").getAsLong())),
                    "synchronization", obj("last_success_at", a.lastSuccess, "last_attempt_at", a.lastAttempt),
                    "status_code", obj("fido_status_code", r.error == null ? "fido.ok"
                            : r.error.endsWith("invalid_credentials") ? "fido.registration.invalid_credentials" : "fido.other"),
                    "_links", obj("deregister", link(account + "/deregister")),
                    "_embedded", obj(a.harvesting ? "disable-harvesting" : "enable-harvesting", harvesting)));
        }
        JsonObject error = r.error == null ? null : obj("reason", r.error, "description", "The bank needs you to sign in again",
                "_links", obj("fix-url", link(b + "/fix-link{?redirect_uri}", true)),
                "_embedded", obj("reestablish", obj("method", "POST", "target", link(b + "/reestablish"), "$schema", CREDENTIALS_SCHEMA)));
        return obj("id", urn("registration", r.id),
                "_embedded", obj("institution", json(c, r.institution), "account", list,
                        "deregister", obj("method", "DELETE", "target", link(b)), "error", error));
    }
}
