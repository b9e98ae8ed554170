package com.melnoren.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnoren.android.R;
import com.melnoren.android.activities.form.signin.SignInFormActivity;
import com.melnoren.android.flux.user.UserActionCreator;

import apiserver.ApiServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J12–J15: transactions, against the API stand-in, from a signed-in session with this month's budget. */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsTest {
    static ApiServer server;
    static String jwt, itemUrn;
    static final String EMAIL = "tx@example.com", PASSWORD = "Secret123!";

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("melnoren.api.root", server.baseUrl() + "/");
        jwt = post("/user/users", "email=" + EMAIL + "&password=" + PASSWORD + "&first_name=T&last_name=X&zip_code=37064&country_code=US")
                .getAsJsonObject("oauth2").get("jwt").getAsString();
        JsonObject budget = post("/budget/budgets", "date=" + LocalDate.now());
        JsonObject food = null;
        for (com.google.gson.JsonElement g : budget.getAsJsonObject("_embedded").getAsJsonArray("budget-group"))
            if (g.getAsJsonObject().get("type").getAsString().equals("expense")) food = g.getAsJsonObject();
        String budgetId = budget.getAsJsonObject("_links").getAsJsonObject("self").get("href").getAsString().replaceAll("\\D", "");
        itemUrn = post("/budget/budgets/" + budgetId + "/items", "label=Groceries&amount=40000&budget_group_id="
                + food.getAsJsonObject("_links").getAsJsonObject("self").get("href").getAsString())
                .getAsJsonObject("_links").getAsJsonObject("self").get("href").getAsString();
    }

    static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (jwt != null) c.setRequestProperty("Authorization", "Bearer " + jwt);
        try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }

    static String addTransaction(String merchant, long cents) throws Exception {
        return post("/budget/transactions", "date=" + LocalDate.now() + "&amount=" + cents + "&merchant=" + merchant)
                .getAsJsonObject("_links").getAsJsonObject("self").get("href").getAsString();
    }

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append('[').append(((TextView) v).getText()).append("] ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static String screen(Activity a) {
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** Signs in through the app's classic sign-in and opens the main screen with this month's budget. */
    static MainActivity mainScreen() throws Exception {
        SignInFormActivity form = Robolectric.buildActivity(SignInFormActivity.class).setup().get();
        java.lang.reflect.Field f = SignInFormActivity.class.getDeclaredField("userActionCreator");
        f.setAccessible(true);
        ((UserActionCreator) f.get(form)).signIn(EMAIL, PASSWORD);
        idleUntil(() -> shadowOf(form).getNextStartedActivity() != null || form.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> screen(main).contains("Remaining This Month"));
        return main;
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static <T extends View> T ofType(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = ofType(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The row (the list's child) that shows the text. */
    static View row(Activity a, int listId, String text) {
        View v = withText(a.findViewById(listId), text);
        while (v.getParent() != a.findViewById(listId)) v = (View) v.getParent();
        return v;
    }

    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void transactionListFromTheBar() throws Exception {
        addTransaction("Corner Market", -2500);
        addTransaction("Fuel Stop", -4000);
        MainActivity main = mainScreen();
        main.findViewById(R.id.show_transaction_list).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        TransactionListActivity list = Robolectric.buildActivity(TransactionListActivity.class, next).setup().get();
        idleUntil(() -> screen(list).contains("Fuel Stop"));
        assertTrue(screen(list), screen(list).contains("[Transactions (2)]") && screen(list).contains("Corner Market"));

        // search by merchant
        android.widget.SearchView search = ofType(list.findViewById(R.id.toolbar), android.widget.SearchView.class);
        search.setQuery("Fuel", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(list).contains("Fuel Stop") && !screen(list).contains("Corner Market"));
        search.setQuery("", false);

        // pull to refresh picks up a transaction added on the stand-in
        addTransaction("Book Nook", -1500);
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        idleUntil(() -> screen(list).contains("Book Nook"));
        assertTrue(screen(list), screen(list).contains("[Transactions (3)]"));

        // multi-track two of them to Groceries
        row(list, R.id.transaction_list_recycler_view, "Corner Market").performLongClick();
        row(list, R.id.transaction_list_recycler_view, "Fuel Stop").performClick();
        list.findViewById(R.id.multiselect_track).performClick();
        Intent choose = shadowOf(list).getNextStartedActivityForResult().intent;
        ChooseBudgetItemActivity chooser = Robolectric.buildActivity(ChooseBudgetItemActivity.class, choose).setup().get();
        row(chooser, R.id.selected_budget_items_recycler_view, "Groceries").performClick();
        chooser.findViewById(R.id.done).performClick();
        shadowOf(list).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        idleUntil(() -> screen(list).contains("[Transactions (1)]"));
        assertTrue(screen(list), screen(list).contains("[Transactions (1)]"));

        // delete all three: the month's empty state
        row(list, R.id.transaction_list_recycler_view, "Corner Market").performLongClick();
        row(list, R.id.transaction_list_recycler_view, "Fuel Stop").performClick();
        row(list, R.id.transaction_list_recycler_view, "Book Nook").performClick();
        list.findViewById(R.id.multiselect_delete).performClick();
        confirmDialog();
        idleUntil(() -> list.findViewById(R.id.no_transactions).isShown());
        assertTrue(screen(list), list.findViewById(R.id.no_transactions).isShown());
    }
}
