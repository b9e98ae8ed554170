package com.melnoren.android.activities;

import static com.melnoren.android.AppHost.href;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.activities.insights.InsightsActivity;
import com.melnoren.android.activities.insights.InsightsTimeframe;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.melnoren.android.commons.ApiError;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import apiserver.ApiServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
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
        server = com.melnoren.android.AppHost.server();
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
        return com.melnoren.android.AppHost.api(method, path, form, jwt);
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
        String self = href(budget);
        String id = self.substring(self.lastIndexOf(':') + 1), income = null, food = null;
        for (com.google.gson.JsonElement g : budget.getAsJsonObject("_embedded").getAsJsonArray("budget-group")) {
            String label = g.getAsJsonObject().get("label").getAsString();
            String urn = href(g.getAsJsonObject());
            if (label.equals("Income")) income = urn;
            if (label.equals("Food")) food = urn;
        }
        String paycheck = href(api("POST", "/budget/budgets/" + id + "/items", "budget_group_id=" + income + "&label=Paycheck&amount=3000.00"));
        String groceries = href(api("POST", "/budget/budgets/" + id + "/items", "budget_group_id=" + food + "&label=Groceries&amount=400.00"));
        api("POST", "/budget/transactions", "date=" + month() + "&amount=3000.00&merchant=Work&allocation_budget_item_id=" + paycheck + "&allocation_amount=3000.00");
        api("POST", "/budget/transactions", "date=" + month() + "&amount=-120.00&merchant=Shop&allocation_budget_item_id=" + groceries + "&allocation_amount=-120.00");
    }

    static View withText(View v, String text) {
        return com.melnoren.android.AppHost.withText(v, text);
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
        // Monthly income: this month's paycheck stacked, the average over the one month with a budget.
        androidx.viewpager.widget.ViewPager pager = a.findViewById(com.melnoren.android.R.id.insights_view_pager);
        pager.setCurrentItem(2);
        idle();
        BarChart income = a.findViewById(com.melnoren.android.R.id.monthly_income_chart);
        assertEquals(3000f, income.getData().getYMax(), 0.001f);
        assertEquals("Avg $3,000", income.getAxisLeft().getLimitLines().get(0).getLabel());
        assertTrue(screen(a), screen(a).contains("[Paycheck]"));
        // Income vs spent: one point a month of the past 12, the two averages as limit lines.
        pager.setCurrentItem(3);
        idle();
        LineChart lines = a.findViewById(com.melnoren.android.R.id.income_vs_spent_chart);
        assertEquals(11f, lines.getData().getXMax(), 0.001f);
        assertEquals("Avg income $3,000", lines.getAxisLeft().getLimitLines().get(0).getLabel());
        assertEquals("Avg spent $120", lines.getAxisLeft().getLimitLines().get(1).getLabel());
        assertEquals("$2,880", ((TextView) a.findViewById(com.melnoren.android.R.id.total_remaining_amount)).getText().toString());
        // The past 3 months instead: the insights are fetched again for three months.
        android.widget.Spinner timeframe = pageOf(a, com.melnoren.android.fragments.insights.InsightsIncomeVsSpentFragment.class).findViewById(com.melnoren.android.R.id.timeframe_spinner);
        timeframe.setSelection(InsightsTimeframe.PAST_3_MONTHS.ordinal());
        await(() -> ((LineChart) a.findViewById(com.melnoren.android.R.id.income_vs_spent_chart)).getData().getXMax() == 2f);
    }

    static View pageOf(Activity a, Class<?> fragment) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.isResumed()) return f.getView();
        }
        throw new AssertionError("no resumed " + fragment.getSimpleName());
    }

    /**
     * Prairie Savings Bank (checking and savings) and Summit National Bank (one card, its data stored in rounds)
     * connected on the user's other device.
     */
    @Test
    public void bankAccounts() throws Exception {
        signIn("banks@example.com");
        api("POST", "/bankconnect/institutions/1/registration", "username=ann&password=pw");
        for (JsonObject step = api("POST", "/bankconnect/institutions/3/registration", "username=ann&password=pw"); step.has("registration"); ) {
            step = api("POST", step.getAsJsonObject("registration").get("href").getAsString().substring(server.baseUrl().length()), "");
        }
        Activity banks = Robolectric.buildActivity(BankAccountsActivity.class).setup().get();
        await(() -> screen(banks).contains("[Prairie Savings Bank]") && screen(banks).contains("[Summit National Bank]"));
        String shown = screen(banks);
        assertTrue(shown, shown.contains("[Checking] [$2,543.10]") && shown.contains("[Savings] [$12,000.00]"));
        assertTrue(shown, shown.contains(" ago]"));
        // Prairie wants a new sign-in: its warning opens the bank's page (the test plays the browser); once signed in
        // there, the list loaded again shows no warning.
        server.failRegistration(registrations().get(0).getAsJsonObject().get("id").getAsString(), ApiError.INVALID_CREDENTIALS.getReason());
        String warning = banks.getString(com.melnoren.android.R.string.registration_reestablish_error);
        Activity failing = Robolectric.buildActivity(BankAccountsActivity.class).setup().get();
        await(() -> screen(failing).contains("[" + warning + "]"));
        withText(failing.getWindow().getDecorView(), warning).performClick();
        await(() -> shadowOf(failing).peekNextStartedActivity() != null);
        String page = shadowOf(failing).getNextStartedActivity().getDataString();
        assertTrue(page, SessionTest.http("GET", page, null).contains("Connect Prairie Savings Bank"));
        String back = SessionTest.http("POST", page, "username=ann&password=pw2");
        assertTrue(back, back.startsWith("https://www.budgetapp.example/static/connect-success"));
        Activity fixed = Robolectric.buildActivity(BankAccountsActivity.class).setup().get();
        await(() -> screen(fixed).contains("[Prairie Savings Bank]") && !screen(fixed).contains(warning));
        // Checking's detail screen: harvesting off; back later, it shows off, and on again.
        setHarvesting(banks, false);
        await(() -> !accounts().contains("Checking=true"));
        Activity later = Robolectric.buildActivity(BankAccountsActivity.class).setup().get();
        await(() -> screen(later).contains("[Checking]") && !appHarvestsChecking(later));
        setHarvesting(later, true);
        await(() -> accounts().contains("Checking=true"));
        // Remove savings: a cancelled confirmation keeps it, a confirmed one removes it.
        removeAccount(later, "Savings", android.R.id.button2);
        idle();
        assertTrue(accounts().contains("Savings"));
        removeAccount(later, "Savings", android.R.id.button1);
        await(() -> !accounts().contains("Savings") && !screen(later).contains("[Savings]"));
        // Remove the bank from its menu.
        Dialog before = ShadowDialog.getLatestDialog();
        later.findViewById(com.melnoren.android.R.id.more).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before);
        ShadowDialog.getLatestDialog().findViewById(com.melnoren.android.R.id.btn_remove).performClick();
        await(() -> !accounts().contains("Checking") && !screen(later).contains("[Prairie Savings Bank]"));
        // Removing Summit's only account removes the bank on the stand-in too, so a reload brings nothing back.
        removeAccount(later, "Rewards Card", android.R.id.button1);
        await(() -> registrations().size() == 0 && later.findViewById(com.melnoren.android.R.id.empty_state_container).isShown());
        // The onboarding screen, by intent: connect closes it.
        Activity onboarding = Robolectric.buildActivity(AccountsOnboardingActivity.class,
                AccountsOnboardingActivity.newIntent(later)).setup().get();
        onboarding.findViewById(com.melnoren.android.R.id.connect_button).performClick();
        assertTrue(onboarding.isFinishing());
    }

    /** Whether the app's own registration store, which the list shows, holds checking as harvesting. */
    static boolean appHarvestsChecking(Activity banks) {
        for (com.melnoren.android.models.clean.Registration r : ((BankAccountsActivity) banks).registrationStore.getRegistrations().or(new ArrayList<>())) {
            for (com.melnoren.android.models.clean.Account a : r.getAccounts()) if (a.getAccountName().equals("Checking")) return a.isHarvestingTransactions();
        }
        return false;
    }

    /** Opens checking's detail screen from the list, flips its switch and goes back. */
    static void setHarvesting(Activity banks, boolean on) throws Exception {
        near(withText(banks.getWindow().getDecorView(), "Checking"), false).performClick();
        android.content.Intent started;
        do started = shadowOf(banks).getNextStartedActivity();
        while (!started.getComponent().getClassName().equals(BankAccountDetailActivity.class.getName()));
        Activity detail = Robolectric.buildActivity(BankAccountDetailActivity.class, started).setup().get();
        androidx.appcompat.widget.SwitchCompat toggle = detail.findViewById(com.melnoren.android.R.id.harvest_transaction_switch);
        assertEquals(!on, toggle.isChecked());
        toggle.performClick();
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    /** Long-presses the account's row, chooses Remove, and answers the confirmation with the given button. */
    static void removeAccount(Activity banks, String account, int button) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        near(withText(banks.getWindow().getDecorView(), account), true).performLongClick();
        await(() -> ShadowDialog.getLatestDialog() != before);
        Dialog sheet = ShadowDialog.getLatestDialog();
        withText(sheet.getWindow().getDecorView(), "Remove").performClick();
        await(() -> ShadowDialog.getLatestDialog() != sheet);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** The nearest view up from v that takes a click (or a long press). */
    static View near(View v, boolean longPress) {
        while (!(longPress ? v.isLongClickable() : v.hasOnClickListeners())) v = (View) v.getParent();
        return v;
    }

    /** The user's registrations on the stand-in. */
    static com.google.gson.JsonArray registrations() {
        try {
            return api("GET", "/bankconnect/registrations", null).getAsJsonObject("_embedded").getAsJsonArray("registration");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The user's accounts on the stand-in, as name=harvesting. */
    static String accounts() {
        StringBuilder out = new StringBuilder();
        for (com.google.gson.JsonElement r : registrations()) {
            for (com.google.gson.JsonElement acc : r.getAsJsonObject().getAsJsonObject("_embedded").getAsJsonArray("account")) {
                out.append(acc.getAsJsonObject().get("name").getAsString()).append('=')
                        .append(acc.getAsJsonObject().get("harvest_transactions").getAsBoolean()).append(' ');
            }
        }
        return out.toString();
    }
}
