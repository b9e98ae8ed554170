// Stands in for the app's API server: budgets, their groups and items, transactions, allocations and insights.
package apiserver;

import static apiserver.ApiServer.embed;
import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.form;
import static apiserver.ApiServer.idOf;
import static apiserver.ApiServer.link;
import static apiserver.ApiServer.money;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.urn;
import static apiserver.ApiServer.usd;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A budget is one month (dated the 1st) of one user, made of the seed's groups; its items hold the
 * planned amounts. Transactions carry signed cents (spending below zero) and are split over items
 * by allocations; a transaction without allocations is uncategorized.
 */
class Budgets {

    private static final List<String> ITEM_TYPES = Arrays.asList("income", "expense", "debt", "sinking_fund");

    private final ApiServer s;
    private final Map<Long, Budget> budgets = new LinkedHashMap<>();
    private final Map<Long, Item> items = new LinkedHashMap<>();
    private final Map<Long, Txn> txns = new LinkedHashMap<>();
    private final Map<Long, Alloc> allocs = new LinkedHashMap<>();

    static class Budget {
        long id, userId;
        LocalDate date;
        final List<Group> groups = new ArrayList<>();
    }

    static class Group {
        long id;
        Budget budget;
        String label, type;
        final List<Item> items = new ArrayList<>();
    }

    static class Item {
        long id, amount, startingBalance, targetAmount, minimumPayment;
        Group group;
        String type, label, note = "";
        boolean favorite, recurring;
        LocalDate due;
    }

    static class Txn {
        long id, userId, amount;
        LocalDate date;
        String merchant = "", checkNumber = "", note = "", desc = "", bankAccount;
        boolean deleted;
        List<Alloc> removed = new ArrayList<>();
    }

    static class Alloc {
        long id, amount;
        Txn txn;
        Item item;
    }

    Budgets(ApiServer s) {
        this.s = s;
    }

    void routes() {
        s.on("GET", "/budget", this::section);
        s.on("GET", "/budget/budgets", c -> {
            ApiServer.User user = c.user();
            JsonArray list = new JsonArray();
            if (c.q("current") != null && !c.q("current").equals("0")) {
                Budget current = current(user);
                if (current != null) list.add(json(current));
            } else {
                for (Budget b : sorted(user)) list.add(json(b));
            }
            return obj("_links", obj("self", link(c.base + "/budget/budgets")), "_embedded", obj("budget", list),
                    "debt_snowball_sync_state", snowballState(user));
        });
        s.on("POST", "/budget/budgets", c -> {
            String currency = c.f("currency");
            if (currency != null && !currency.isEmpty() && !currency.equalsIgnoreCase("usd")) throw fail(400, "Budgets are in usd");
            Budget b = newBudget(c.user(), c.date(c.f("date"), "date"));
            for (JsonElement g : s.seed.getAsJsonArray("budget_groups")) {
                newGroup(b, g.getAsJsonObject().get("label").getAsString(), g.getAsJsonObject().get("type").getAsString());
            }
            return json(b);
        });
        s.on("GET", "/budget/budgets/(\\d+)", c -> json(budget(c, c.arg(1))));
        s.on("DELETE", "/budget/budgets/(\\d+)", c -> {
            Budget b = budget(c, c.arg(1));
            for (Group g : b.groups) for (Item i : new ArrayList<>(g.items)) delete(i);
            budgets.remove(b.id);
            return new JsonObject();
        });
        // Copies the groups and items into the month of the date: funds carry their balance on,
        // repeating due dates move to the new month, others are dropped.
        s.on("POST", "/budget/budgets/(\\d+)/clone", c -> {
            Budget from = budget(c, c.arg(1));
            Budget b = newBudget(c.user(), c.date(c.f("date"), "date"));
            for (Group g : from.groups) {
                Group copy = newGroup(b, g.label, g.type);
                for (Item i : g.items) {
                    Item n = newItem(copy, i.type, i.label);
                    n.amount = i.amount;
                    n.favorite = i.favorite;
                    n.note = i.note;
                    n.targetAmount = i.targetAmount;
                    n.minimumPayment = i.minimumPayment;
                    if (i.type.equals("sinking_fund")) n.startingBalance = i.startingBalance + i.amount + spent(i);
                    if (i.due != null && i.recurring) {
                        n.due = b.date.withDayOfMonth(Math.min(i.due.getDayOfMonth(), b.date.lengthOfMonth()));
                        n.recurring = true;
                    }
                }
            }
            return json(b);
        });
        s.on("POST", "/budget/debt-snowball-sync", c -> {
            ApiServer.User user = c.user();
            String choice = c.field("choice");
            if (snowballState(user).equals("ineligible")) throw fail(400, "Debt snowball sync needs a debt in a budget");
            if (!choice.equals("opt_in") && !choice.equals("opt_out")) throw fail(400, "The choice is opt_in or opt_out");
            user.snowballChoice = choice.equals("opt_in") ? "opted_in" : "opted_out";
            // The plan recommends, for a debt with no minimum payment, the payment planned when it is synced.
            for (Item i : items.values()) if (i.group.budget.userId == user.id && i.type.equals("debt") && i.minimumPayment == 0 && choice.equals("opt_in")) i.minimumPayment = i.amount;
            return obj("debt_snowball_sync_state", user.snowballChoice);
        });

        s.on("POST", "/budget/budgets/(\\d+)/items", c -> {
            Budget b = budget(c, c.arg(1));
            long groupId = idOf(c.f("budget_group_id"));
            Group group = null;
            for (Group g : b.groups) if (g.id == groupId) group = g;
            if (group == null) throw fail(400, "The budget group is not in this budget");
            String type = c.f("type") == null || c.f("type").isEmpty() ? (group.type.equals("income") ? "income" : "expense") : c.f("type");
            if (!ITEM_TYPES.contains(type)) throw fail(400, "Unknown budget item type " + type);
            String label = c.field("label");
            long amount = c.f("amount") == null || c.f("amount").isEmpty() ? 0 : c.money("amount");
            Item i = newItem(group, type, label);
            i.amount = amount;
            i.favorite = Boolean.parseBoolean(c.f("favorite")) && !type.equals("income");
            i.note = c.f("note") != null ? c.f("note") : "";
            i.startingBalance = optionalMoney(c.f("starting_balance"));
            i.targetAmount = optionalMoney(c.f("target_amount"));
            i.minimumPayment = optionalMoney(c.f("minimum_payment"));
            return json(i);
        });
        s.on("GET", "/budget/items/(\\d+)", c -> json(item(c, c.arg(1))));
        s.on("DELETE", "/budget/budgets/(\\d+)/items/(\\d+)", c -> {
            delete(item(c, c.arg(1), c.arg(2)));
            return new JsonObject();
        });
        s.on("POST", "/budget/budgets/(\\d+)/items/(\\d+)/([a-z-]+)", c -> {
            Item i = item(c, c.arg(1), c.arg(2));
            switch (c.match.group(3)) {
                case "label": i.label = c.field("label"); break;
                case "amount": i.amount = c.money("amount"); break;
                case "favorite":
                    boolean favorite = Boolean.parseBoolean(c.field("favorite"));
                    if (favorite && i.type.equals("income")) throw fail(400, "Income can't be a favorite");
                    i.favorite = favorite;
                    break;
                case "note": i.note = c.f("note") != null ? c.f("note") : ""; break;
                case "starting-balance": i.startingBalance = c.money("starting_balance"); break;
                case "target-amount": i.targetAmount = c.money("target_amount"); break;
                case "convert-to-fund":
                    if (!i.type.equals("expense") && !i.type.equals("sinking_fund")) throw fail(400, "Only expenses become funds");
                    long starting = c.money("starting_balance"), target = c.money("target_amount");
                    i.type = "sinking_fund";
                    i.startingBalance = starting;
                    i.targetAmount = target;
                    break;
                case "due-date":
                    i.due = c.date(c.f("due_date"), "due_date");
                    i.recurring = Boolean.parseBoolean(c.f("recurring"));
                    break;
                case "delete-due-date": i.due = null; i.recurring = false; break;
                default: throw fail(404, "No such change: " + c.match.group(3));
            }
            return json(i);
        });

        s.on("GET", "/budget/transactions", c -> {
            ApiServer.User user = c.user();
            LocalDate start = c.q("start_date") != null ? c.date(c.q("start_date"), "start_date") : null;
            LocalDate end = c.q("end_date") != null ? c.date(c.q("end_date"), "end_date") : null;
            boolean uncategorized = "true".equals(c.q("uncategorized")) || "1".equals(c.q("uncategorized"));
            List<Txn> found = new ArrayList<>();
            for (Txn t : txns.values()) {
                if (t.userId != user.id || t.deleted || start != null && t.date.isBefore(start) || end != null && t.date.isAfter(end)) continue;
                if (!uncategorized || allocations(t).isEmpty()) found.add(t);
            }
            found.sort(Comparator.comparing((Txn t) -> t.date).thenComparing(t -> t.id).reversed());
            JsonArray list = new JsonArray();
            for (Txn t : found) list.add(json(t));
            return obj("_links", obj("self", link(c.base + "/budget/transactions")), "_embedded", obj("transaction", list));
        });
        s.on("GET", "/budget/transactions/(\\d+)", c -> json(txn(c, c.arg(1))));
        s.on("POST", "/budget/transactions", c -> {
            Txn t = new Txn();
            t.userId = c.user().id;
            fill(c, t);
            t.id = s.id();
            txns.put(t.id, t);
            return json(t);
        });
        s.on("POST", "/budget/transactions/(\\d+)/update", c -> {
            Txn t = txn(c, c.arg(1));
            if (t.deleted) throw fail(404, "The transaction was deleted");
            fill(c, t);
            return json(t);
        });
        s.on("POST", "/budget/transactions/delete", c -> {
            List<Txn> chosen = new ArrayList<>();
            for (String id : c.field("transaction_id").split(",")) {
                Txn t = txn(c, idOf(id));
                if (!t.deleted) chosen.add(t);
            }
            JsonArray removed = new JsonArray();
            for (Txn t : chosen) {
                t.removed = allocations(t);
                for (Alloc a : t.removed) removed.add(json(a));
                for (Alloc a : t.removed) allocs.remove(a.id);
                t.deleted = true;
            }
            return embed("deleted", embed("allocation", removed));
        });
        s.on("POST", "/budget/transactions/restore", c -> {
            JsonArray restored = new JsonArray();
            for (String id : c.field("transaction_id").split(",")) {
                Txn t = txn(c, idOf(id));
                if (!t.deleted) continue;
                t.deleted = false;
                for (Alloc a : t.removed) if (items.containsKey(a.item.id)) allocs.put(a.id, a);
                t.removed = new ArrayList<>();
                restored.add(json(t));
            }
            return embed("restored", embed("transaction", restored));
        });

        s.on("POST", "/budget/budgets/(\\d+)/allocations", c -> {
            Budget b = budget(c, c.arg(1));
            Txn t = txn(c, idOf(c.f("transaction_id")));
            Item i = item(c, idOf(c.f("budget_item_id")));
            if (t.deleted) throw fail(400, "The transaction was deleted");
            if (i.group.budget != b) throw fail(400, "The budget item is not in this budget");
            Alloc a = allocate(t, i, c.money("amount"));
            JsonArray list = new JsonArray();
            list.add(json(a));
            return embed("allocation", list);
        });
        s.on("DELETE", "/budget/budgets/(\\d+)/allocations/(\\d+)", c -> {
            Budget b = budget(c, c.arg(1));
            Alloc a = allocs.get(c.arg(2));
            if (a == null || a.item.group.budget != b) throw fail(404, "No such allocation in this budget");
            allocs.remove(a.id);
            return new JsonObject();
        });
        s.on("GET", "/budget/allocations/(\\d+)", c -> {
            Alloc a = allocs.get(c.arg(1));
            if (a == null || a.txn.userId != c.user().id) throw fail(404, "No such allocation");
            return json(a);
        });
        s.on("GET", "/budget/insights", this::insights);
    }

    private JsonObject section(ApiServer.Call c) {
        String b = c.base + "/budget";
        String item = b + "/budgets/{budget_id}/items/{budget_item_id}";
        JsonObject budgetForms = obj("create", form("POST", b + "/budgets", "date currency?"),
                "clone", form("POST", b + "/budgets/{budget_id}/clone", "date"),
                "delete", form("DELETE", b + "/budgets/{budget_id}", ""));
        ApiServer.User user = c.userOrNull();
        if (user != null && !snowballState(user).equals("ineligible")) {
            budgetForms.add("debt-snowball-sync", form("POST", b + "/debt-snowball-sync", "choice"));
        }
        String transaction = "date amount merchant? check_number? note? desc? currency? allocation_budget_item_id? allocation_amount?";
        JsonArray rules = new JsonArray();
        String[][] kinds = {{"budget", "budget_id", "/budgets/"}, {"budget-item", "budget_item_id", "/items/"},
                {"transaction", "transaction_id", "/transactions/"}, {"allocation", "allocation_id", "/allocations/"}};
        for (String[] k : kinds) {
            rules.add(obj("desc", "a " + k[0], "pattern", "^urn:melnoren:" + k[0] + ":(\\d+)$", "match_group_names", Arrays.asList(k[1]),
                    "strategies", obj("construct", obj("uri_template", b + k[2] + "{1}"))));
        }
        return obj("_links", obj("self", link(b), "budgets", link(b + "/budgets{?current}", true),
                        "transactions", link(b + "/transactions{?start_date,end_date,poller,uncategorized}", true),
                        "insights", link(b + "/insights{?start_date,end_date}", true)),
                "_embedded", obj("about", embed("urn-rules", obj("rules", rules)),
                        "forms", embed("budget", obj("_embedded", budgetForms),
                                "budget-item", embed("create", form("POST", b + "/budgets/{budget_id}/items",
                                                "type label budget_group_id amount favorite? note? starting_balance? target_amount? minimum_payment?"),
                                        "change-label", form("POST", item + "/label", "label"),
                                        "change-amount", form("POST", item + "/amount", "amount"),
                                        "change-favorite", form("POST", item + "/favorite", "favorite"),
                                        "change-note", form("POST", item + "/note", "note?"),
                                        "change-starting-balance", form("POST", item + "/starting-balance", "starting_balance"),
                                        "change-target-amount", form("POST", item + "/target-amount", "target_amount"),
                                        "convert-to-fund", form("POST", item + "/convert-to-fund", "starting_balance target_amount"),
                                        "set-due-date", form("POST", item + "/due-date", "due_date recurring"),
                                        "delete-due-date", form("POST", item + "/delete-due-date", ""),
                                        "delete", form("DELETE", item, "")),
                                "transaction", embed("create", form("POST", b + "/transactions", transaction),
                                        "update", form("POST", b + "/transactions/{transaction_id}/update", transaction),
                                        "delete", form("POST", b + "/transactions/delete", "transaction_id"),
                                        "restore", form("POST", b + "/transactions/restore", "transaction_id")),
                                "allocation", embed("create", form("POST", b + "/budgets/{budget_id}/allocations", "transaction_id budget_item_id amount"),
                                        "delete", form("DELETE", b + "/budgets/{budget_id}/allocations/{allocation_id}", "")))));
    }

    // ---------------------------------------------------------------------------------------------

    private Budget newBudget(ApiServer.User user, LocalDate date) {
        LocalDate month = date.withDayOfMonth(1);
        if (find(user, month) != null) throw fail(400, "There is already a budget for " + month.toString().substring(0, 7));
        Budget b = new Budget();
        b.id = s.id();
        b.userId = user.id;
        b.date = month;
        budgets.put(b.id, b);
        return b;
    }

    private Group newGroup(Budget b, String label, String type) {
        Group g = new Group();
        g.id = s.id();
        g.budget = b;
        g.label = label;
        g.type = type;
        b.groups.add(g);
        return g;
    }

    private Item newItem(Group g, String type, String label) {
        Item i = new Item();
        i.id = s.id();
        i.group = g;
        i.type = type;
        i.label = label;
        g.items.add(i);
        items.put(i.id, i);
        return i;
    }

    private void delete(Item i) {
        allocs.values().removeIf(a -> a.item == i);
        i.group.items.remove(i);
        items.remove(i.id);
    }

    /** Reads a transaction form: its fields and its split over budget items, all checked before any change. */
    private void fill(ApiServer.Call c, Txn t) {
        LocalDate date = c.date(c.f("date"), "date");
        long amount = c.money("amount");
        String currency = c.f("currency");
        if (currency != null && !currency.isEmpty() && !currency.equalsIgnoreCase("usd")) throw fail(400, "Transactions are in usd");
        List<String> ids = c.fs("allocation_budget_item_id"), amounts = c.fs("allocation_amount");
        if (ids.size() != amounts.size()) throw fail(400, "Each allocation needs a budget item and an amount");
        List<Item> split = new ArrayList<>();
        for (String id : ids) split.add(item(c, idOf(id)));
        t.date = date;
        t.amount = amount;
        t.merchant = orEmpty(c.f("merchant"));
        t.checkNumber = orEmpty(c.f("check_number"));
        t.note = orEmpty(c.f("note"));
        t.desc = orEmpty(c.f("desc"));
        allocs.values().removeIf(a -> a.txn == t);
        for (int k = 0; k < split.size(); k++) allocate(t, split.get(k), money(amounts.get(k)));
    }

    private Alloc allocate(Txn t, Item i, long amount) {
        Alloc a = new Alloc();
        a.id = s.id();
        a.txn = t;
        a.item = i;
        a.amount = amount;
        allocs.put(a.id, a);
        return a;
    }

    /** A transaction the bank reported, uncategorized until the user tracks it. */
    void addBankTransaction(long userId, LocalDate date, long amount, String merchant, String accountUrn) {
        Txn t = new Txn();
        t.id = s.id();
        t.userId = userId;
        t.date = date;
        t.amount = amount;
        t.merchant = merchant;
        t.bankAccount = accountUrn;
        txns.put(t.id, t);
    }

    private Budget budget(ApiServer.Call c, long id) {
        Budget b = budgets.get(id);
        if (b == null || b.userId != c.user().id) throw fail(404, "No such budget");
        return b;
    }

    private Item item(ApiServer.Call c, long id) {
        Item i = items.get(id);
        if (i == null || i.group.budget.userId != c.user().id) throw fail(404, "No such budget item");
        return i;
    }

    private Item item(ApiServer.Call c, long budgetId, long id) {
        Item i = item(c, id);
        if (i.group.budget.id != budgetId) throw fail(404, "The budget item is not in this budget");
        return i;
    }

    private Txn txn(ApiServer.Call c, long id) {
        Txn t = txns.get(id);
        if (t == null || t.userId != c.user().id) throw fail(404, "No such transaction");
        return t;
    }

    private Budget find(ApiServer.User user, LocalDate month) {
        for (Budget b : budgets.values()) if (b.userId == user.id && b.date.equals(month)) return b;
        return null;
    }

    private List<Budget> sorted(ApiServer.User user) {
        List<Budget> list = new ArrayList<>();
        for (Budget b : budgets.values()) if (b.userId == user.id) list.add(b);
        list.sort(Comparator.comparing(b -> b.date));
        return list;
    }

    /** This month's budget, else the latest before it, else the earliest after it. */
    private Budget current(ApiServer.User user) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        Budget before = null, after = null;
        for (Budget b : sorted(user)) {
            if (!b.date.isAfter(month)) before = b;
            else if (after == null) after = b;
        }
        return before != null ? before : after;
    }

    /** Eligible once the user has a debt in a budget; then opted in or out as they chose. */
    private String snowballState(ApiServer.User user) {
        if (user.snowballChoice != null) return user.snowballChoice;
        for (Item i : items.values()) if (i.group.budget.userId == user.id && i.type.equals("debt")) return "eligible";
        return "ineligible";
    }

    private List<Alloc> allocations(Txn t) {
        List<Alloc> list = new ArrayList<>();
        for (Alloc a : allocs.values()) if (a.txn == t) list.add(a);
        return list;
    }

    private long spent(Item i) {
        long sum = 0;
        for (Alloc a : allocs.values()) if (a.item == i) sum += a.amount;
        return sum;
    }

    private static long optionalMoney(String text) {
        return text == null || text.trim().isEmpty() ? 0 : money(text);
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    // ---------------------------------------------------------------------------------------------
    // JSON of the models the app reads (RawBudget, RawBudgetItem, RawTransaction, RawAllocation)

    private JsonObject json(Budget b) {
        JsonArray groups = new JsonArray();
        boolean snowball = "opted_in".equals(s.users.get(b.userId).snowballChoice);
        for (Group g : b.groups) {
            JsonArray list = new JsonArray();
            for (Item i : g.items) list.add(json(i));
            groups.add(obj("label", g.label, "type", g.type, "sub_type", snowball && g.label.equals("Debt") ? "snowball_debt" : null,
                    "_links", obj("self", link(urn("budget-group", g.id))), "_embedded", obj("budget-item", list)));
        }
        return obj("date", b.date, "_links", obj("self", link(urn("budget", b.id))), "_embedded", obj("budget-group", groups));
    }

    private JsonObject json(Item i) {
        JsonArray list = new JsonArray();
        for (Alloc a : allocs.values()) if (a.item == i) list.add(json(a));
        boolean snowball = i.type.equals("debt") && "opted_in".equals(s.users.get(i.group.budget.userId).snowballChoice);
        return obj("label", i.label, "type", i.type, "favorite", i.favorite, "amount_budgeted", usd(i.amount), "note", i.note,
                "starting_balance", usd(i.startingBalance), "target_amount", usd(i.targetAmount),
                "due_date", i.due == null ? null : obj("value", i.due, "recurring", i.recurring),
                "snowball_external_id", snowball ? "snowball-" + i.group.budget.userId : null,
                "debt_external_id", snowball ? "debt-" + i.id : null,
                "recommended_payment", snowball ? usd(i.minimumPayment) : null, "outdated_balance", snowball ? false : null,
                "_links", obj("self", link(urn("budget-item", i.id)), "budget", link(urn("budget", i.group.budget.id)),
                        "budget-group", link(urn("budget-group", i.group.id))),
                "_embedded", obj("allocation", list));
    }

    private JsonObject json(Txn t) {
        JsonArray list = new JsonArray();
        for (Alloc a : allocations(t)) list.add(json(a));
        return obj("date", t.date, "merchant", t.merchant, "amount", usd(t.amount), "check_number", t.checkNumber, "note", t.note,
                "external_bank_id", t.bankAccount, "_links", obj("self", link(urn("transaction", t.id))), "_embedded", obj("allocation", list));
    }

    private JsonObject json(Alloc a) {
        List<Alloc> split = allocations(a.txn);
        return obj("label", a.item.label, "date", a.txn.date, "note", a.txn.note, "merchant", a.txn.merchant, "amount", usd(a.amount),
                "whole", split.size() <= 1 && a.amount == a.txn.amount,
                "_links", obj("self", link(urn("allocation", a.id)), "transaction", link(urn("transaction", a.txn.id)),
                        "budget", link(urn("budget", a.item.group.budget.id)), "budget-item", link(urn("budget-item", a.item.id))));
    }

    // ---------------------------------------------------------------------------------------------
    // Insights: for each month of the timeframe, what the allocations put on each income item and on
    // each expense group and item, matched across months by label (RawInsights).

    private JsonObject insights(ApiServer.Call c) {
        ApiServer.User user = c.user();
        LocalDate start = c.date(c.q("start_date"), "start_date").withDayOfMonth(1);
        LocalDate end = c.date(c.q("end_date"), "end_date").withDayOfMonth(1);
        if (end.isBefore(start) || start.plusYears(10).isBefore(end)) throw fail(400, "The timeframe is one to 120 months");
        List<LocalDate> months = new ArrayList<>();
        for (LocalDate m = start; !m.isAfter(end); m = m.plusMonths(1)) months.add(m);
        int n = months.size();
        Budget[] monthly = new Budget[n];
        long[] net = new long[n];
        Map<String, long[]> income = new LinkedHashMap<>();
        Map<String, Map<String, long[]>> expense = new LinkedHashMap<>();
        for (int k = 0; k < n; k++) {
            monthly[k] = find(user, months.get(k));
            if (monthly[k] == null) continue;
            for (Group g : monthly[k].groups) {
                Map<String, long[]> group = null;
                if (!g.type.equals("income")) {
                    if (!expense.containsKey(g.label)) expense.put(g.label, new LinkedHashMap<String, long[]>());
                    group = expense.get(g.label);
                }
                for (Item i : g.items) {
                    Map<String, long[]> into = group != null ? group : income;
                    if (!into.containsKey(i.label)) into.put(i.label, new long[n]);
                    long sum = spent(i);
                    into.get(i.label)[k] += sum;
                    net[k] += sum;
                }
            }
        }
        JsonArray groups = new JsonArray();
        long expenseTotal = 0;
        for (Map.Entry<String, Map<String, long[]>> g : expense.entrySet()) {
            long[] groupTotals = new long[n];
            for (long[] totals : g.getValue().values()) for (int k = 0; k < n; k++) groupTotals[k] += totals[k];
            expenseTotal += sum(groupTotals);
            groups.add(obj("label", g.getKey(), "total", usd(sum(groupTotals)), "budget", perMonth(months, monthly, groupTotals),
                    "item", insightItems(g.getValue(), months, monthly)));
        }
        long incomeTotal = 0;
        for (long[] totals : income.values()) incomeTotal += sum(totals);
        return obj("budget", perMonth(months, monthly, net),
                "income", obj("total", usd(incomeTotal), "item", insightItems(income, months, monthly)),
                "expense", obj("total", usd(expenseTotal), "group", groups));
    }

    private JsonArray insightItems(Map<String, long[]> items, List<LocalDate> months, Budget[] monthly) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, long[]> i : items.entrySet()) {
            list.add(obj("label", i.getKey(), "total", usd(sum(i.getValue())), "budget", perMonth(months, monthly, i.getValue())));
        }
        return list;
    }

    /** One entry a month: the month's budget and total, or neither where the month has no budget. */
    private static JsonArray perMonth(List<LocalDate> months, Budget[] monthly, long[] totals) {
        JsonArray list = new JsonArray();
        for (int k = 0; k < months.size(); k++) {
            Budget b = monthly[k];
            list.add(obj("date", months.get(k), "_links", b == null ? null : obj("self", link(urn("budget", b.id))),
                    "total", b == null ? null : usd(totals[k])));
        }
        return list;
    }

    private static long sum(long[] values) {
        long sum = 0;
        for (long v : values) sum += v;
        return sum;
    }
}
