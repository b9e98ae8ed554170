package com.melnoren.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.activities.insights.InsightsActivity;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import apiserver.ApiServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsightsAndBanksTest {
    static ApiServer server;
    /** The session of the user's other device. */
    static String jwt;

    @BeforeClass
    public static void startServer() throws Exception {
        // Spinners report a selection as Android does (on layout, when it changed), not on every setSelection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        if (server == null) server = ApiServer.start(0);
        System.setProperty("melnoren.api.root", server.baseUrl() + "/");
    }

    @SuppressWarnings("unchecked")
    static <T> T component(String provider) throws Exception {
        Object component = ((MelnoRenApp) RuntimeEnvironment.getApplication()).getManagerComponent();
        Field f = component.getClass().getDeclaredField(provider);
        f.setAccessible(true);
        return ((Provider<T>) f.get(component)).get();
    }

    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void idle() throws Exception {
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    /** The API as another device of the same user sees it. */
    static JsonObject api(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + jwt);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String body = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(body, c.getResponseCode() < 400);
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A user who signed up and bought Plus elsewhere (the store confirms the purchase), then signs in to the app. */
    static void signIn(String email) throws Exception {
        jwt = null;
        jwt = api("POST", "/user/users", "email=" + email + "&password=Secret-123&first_name=Ann&country_code=US")
                .getAsJsonObject("oauth2").get("jwt").getAsString();
        String product = api("GET", "/subscription/products", null).getAsJsonArray("products").get(0).getAsJsonObject().get("id").getAsString();
        server.confirmPurchase("token-" + email);
        api("POST", "/subscription/purchases", "product_id=" + product + "&purchase_token=token-" + email);
        UserActionCreator users = component("userActionCreatorProvider");
        users.signIn(email, "Secret-123");
        IAuthManager auth = component("provideAuthManagerProvider");
        await(auth::isSignedIn);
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

    static String month() {
        return new java.text.SimpleDateFormat("yyyy-MM-01", java.util.Locale.US).format(new java.util.Date());
    }

    /** A budget of this month with a paycheck of $3,000 and $120 of groceries, entered on another device. */
    static void budgetWithSpending() throws Exception {
        JsonObject budget = api("POST", "/budget/budgets", "date=" + month());
        String self = budget.getAsJsonObject("_links").getAsJsonObject("self").get("href").getAsString();
        String id = self.substring(self.lastIndexOf(':') + 1), income = null, food = null;
        for (com.google.gson.JsonElement g : budget.getAsJsonObject("_embedded").getAsJsonArray("budget-group")) {
            String label = g.getAsJsonObject().get("label").getAsString();
            String urn = g.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("self").get("href").getAsString();
            if (label.equals("Income")) income = urn;
            if (label.equals("Food")) food = urn;
        }
        String paycheck = urnOf(api("POST", "/budget/budgets/" + id + "/items", "budget_group_id=" + income + "&label=Paycheck&amount=3000.00"));
        String groceries = urnOf(api("POST", "/budget/budgets/" + id + "/items", "budget_group_id=" + food + "&label=Groceries&amount=400.00"));
        api("POST", "/budget/transactions", "date=" + month() + "&amount=3000.00&merchant=Work&allocation_budget_item_id=" + paycheck + "&allocation_amount=3000.00");
        api("POST", "/budget/transactions", "date=" + month() + "&amount=-120.00&merchant=Shop&allocation_budget_item_id=" + groceries + "&allocation_amount=-120.00");
    }

    static String urnOf(JsonObject o) {
        return o.getAsJsonObject("_links").getAsJsonObject("self").get("href").getAsString();
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void insights() throws Exception {
        signIn("insights@example.com");
        budgetWithSpending();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        androidx.recyclerview.widget.RecyclerView nav = main.findViewById(com.melnoren.android.R.id.nav_list);
        nav.scrollBy(0, 2000); // the drawer scrolled down to its lower links
        idle();
        withText(nav, "Insights").performClick();
        Activity a = Robolectric.buildActivity(InsightsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // Spending totals: one slice per group with spending, the sum in the centre.
        com.github.mikephil.charting.charts.PieChart totals = a.findViewById(com.melnoren.android.R.id.spending_totals_chart);
        assertEquals(120f, totals.getData().getYValueSum(), 0.001f);
        assertTrue(String.valueOf(totals.getCenterText()), totals.getCenterText().toString().contains("$120"));
        com.github.mikephil.charting.charts.BarChart breakdown = a.findViewById(com.melnoren.android.R.id.spending_breakdown_chart);
        assertEquals(120f, breakdown.getData().getYMax(), 0.001f);
    }
}
