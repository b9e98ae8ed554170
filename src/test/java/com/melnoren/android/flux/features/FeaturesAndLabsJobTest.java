/*
 * Runs the main screen and the screens it leads to against the shared API server, changing the
 * user's features, labs documents, transactions and split-test variations from outside the app and
 * checking how the screens react. A second session on the server (jwt, set by userWithGroceries)
 * acts as the user's other device, while the app's own stores and clients are reached by
 * reflection through field. resumeAt moves Joda time forward so that a refresh on resume is due,
 * and realTime puts the system clock back after each test. The tall-screen qualifier gives lists
 * and the drawer room for every row.
 */
package com.melnoren.android.flux.features;

import static com.melnoren.android.AppHost.href;
import static com.melnoren.android.AppHost.idleUntil;
import static com.melnoren.android.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.UpgradePrimerActivity;
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity;
import com.melnoren.android.activities.budgetitemdetails.AbstractBudgetItemDetailActivity;
import com.melnoren.android.activities.transaction.EditTransactionActivity;
import com.melnoren.android.activities.TransactionListActivity;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.models.clean.BudgetItem;
import com.melnoren.android.models.labs.BudgetItemDueDatesDocument;
import com.optimizely.ab.android.sdk.OptimizelyClient;
import com.optimizely.ab.config.Variation;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * Features from the API stand-in switch screens on and off, the labs flags load their
 * documents, the due-dates and share-transaction experiments, and split tests through the
 * Optimizely stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FeaturesAndLabsJobTest {
    private static ApiServer server;
    /**
     * Set only by userWithGroceries; post sends it as the session token, so post works only after
     * that call.
     */
    private String jwt;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.server();
    }

    /**
     * Clears any offset left by resumeAt, so the next test runs on real time.
     */
    @After
    public void realTime() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** A field the app injected, found by name up the class chain. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        // Walks from the runtime class up to Object, so fields declared on a superclass are found
        // too; the first class that declares the name wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** A request of the user's host session on the stand-in (the user's other device). */
    JsonObject post(String path, String form) throws Exception {
        return AppHost.api("POST", path, form, jwt);
    }

    /** A new user with this month's budget holding Groceries, signed in on the app; returns the email. */
    String userWithGroceries() throws Exception {
        String email = "labs" + System.nanoTime() + "@example.com";
        AppHost.createUser(email, "Secret123!", "Lab");
        jwt = AppHost.hostSignIn(email, "Secret123!");
        JsonObject budget = post("/budget/budgets", "date=" + LocalDate.now());
        // food ends up holding the href of the first group labelled Food; later matches are
        // ignored.
        String food = null;
        for (com.google.gson.JsonElement g : budget.getAsJsonObject("_embedded").getAsJsonArray("budget-group"))
            if (food == null && g.getAsJsonObject().get("label").getAsString().equals("Food")) food = href(g.getAsJsonObject());
        // The budget id is the budget's href with every non-digit removed, for example a link
        // ending in /budget/budgets/42 gives 42.
        post("/budget/budgets/" + href(budget).replaceAll("\\D", "") + "/items", "label=Groceries&amount=40000&budget_group_id=" + food);
        // The app then signs in with the same account, so the app and the host session see the
        // same budget.
        AppHost.signIn(email, "Secret123!");
        return email;
    }

    /** The main screen, once the user and the features are known and the refreshes they started are done. */
    static MainActivity main(ActivityController<MainActivity> controller) throws Exception {
        MainActivity main = controller.get();
        FeatureStore features = field(main, "featureStore");
        com.melnoren.android.flux.user.UserStore users = field(main, "userStore");
        // Waits until the user, both features and the try-plus view are present, which shows that
        // the main screen's first loads have arrived.
        idleUntil(() -> users.getUser().isPresent() && features.hasOptional(Feature.UPGRADE_TO_PLUS).isPresent()
                && features.hasOptional(Feature.BUDGET_ITEM_DUE_DATES).isPresent() && main.findViewById(R.id.try_plus) != null);
        // settle then gives the refreshes those loads started time to finish, so tests begin from
        // a quiet app.
        settle();
        return main;
    }

    /** About a second of the app's background work. */
    static void settle() {
        // 20 rounds of idling the main looper followed by a 50 ms sleep, about one second in all.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The links of the drawer, laid out whole. */
    static List<String> drawer(MainActivity main) {
        RecyclerView nav = main.findViewById(R.id.nav_list);
        // The recycler binds only the rows that fit, so it is measured and laid out at 480 by 4000
        // pixels to bind every drawer row before the texts are collected.
        nav.measure(0, 0);
        nav.layout(0, 0, 480, 4000);
        List<TextView> views = new ArrayList<>();
        AppHost.collect(nav, TextView.class, views);
        List<String> links = new ArrayList<>();
        for (TextView view : views) links.add(view.getText().toString());
        return links;
    }

    /**
     * The offset counts from now and is not added up, so passing 16 sets 960,000 ms ahead, and
     * later calls with 21 and 32 mean minutes since the start; pause and resume then run the
     * screen's resume handling on the shifted clock.
     */
    static void resumeAt(ActivityController<?> controller, int minutes) {
        DateTimeUtils.setCurrentMillisOffset(minutes * 60_000L);
        controller.pause().resume();
    }

    @Test
    public void userFeaturesSwitchTryPlusAndBankLinksAtTheFifteenMinuteRefresh() throws Exception {
        String email = AppHost.signInNewUser("Fay");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = main(controller);
        View tryPlus = main.findViewById(R.id.try_plus);
        idleUntil(() -> tryPlus.isShown() && drawer(main).contains("Upgrade to Plus"));
        assertTrue(drawer(main).toString(), !drawer(main).contains("Bank Accounts"));

        // the account turns plus: the first resume after 15 minutes picks it up
        server.setFeatures(email, "plus");
        // 16 minutes passes the 15-minute mark, so this resume refreshes the user's features.
        resumeAt(controller, 16);
        idleUntil(() -> !tryPlus.isShown() && drawer(main).contains("Bank Accounts"));
        assertTrue(drawer(main).toString(), !drawer(main).contains("Upgrade to Plus"));

        // back to free 5 minutes later: not asked again before 15 minutes have passed
        server.setFeatures(email);
        // Only 5 minutes after the refresh at 16, so the free state is not fetched yet.
        resumeAt(controller, 21);
        settle();
        assertTrue(!tryPlus.isShown());
        // 32 is 16 minutes after the last refresh, so this resume fetches the free state.
        resumeAt(controller, 32);
        idleUntil(() -> tryPlus.isShown() && !drawer(main).contains("Bank Accounts"));
    }

    @Test
    public void dueDatesFlagLoadsItsDocumentAndTheExperimentSavesADueDate() throws Exception {
        userWithGroceries();
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = main(mainController);
        DocumentStore documents = field(main, "documentStore");
        ActiveBudgetStore budgets = field(main, "activeBudgetStore");
        idleUntil(() -> budgets.getActiveBudget().isPresent() && budgets.getActiveBudget().get().budgetItemByName("Groceries") != null);
        BudgetItem groceries = budgets.getActiveBudget().get().budgetItemByName("Groceries");

        // the flag is on but the user has no document yet: the load fails and the row stays hidden
        idleUntil(() -> documents.getError() != null);
        ActivityController<? extends Activity> detail = Robolectric.buildActivity(
                AbstractBudgetItemDetailActivity.getAppropriateSubClassForBudgetItem(groceries),
                AbstractBudgetItemDetailActivity.getIntentForBudgetItemDetails(main, groceries)).setup();
        View row = detail.get().findViewById(R.id.add_due_date);
        // GONE rather than INVISIBLE, so the row takes no space while the document is missing.
        assertEquals(View.GONE, row.getVisibility());

        // the document saved from the user's other device is loaded at the next refresh
        post("/labs/documents?id=budgetItemDueDates", "document=" + java.net.URLEncoder.encode("{\"due_dates\":[]}", "UTF-8"));
        // 16 minutes on, the next resume refreshes and loads the document just saved.
        resumeAt(detail, 16);
        idleUntil(() -> documents.getDocument(BudgetItemDueDatesDocument.EXPERIMENT_ID) != null);
        // A second resume redraws the detail screen, so the row reflects the newly loaded
        // document.
        detail.pause().resume();
        TextView label = row.findViewById(R.id.add_due_date_label);
        assertTrue(row.isShown() && label.getText().toString().equals("Add due date"));

        // a day from the picker is shown and saved in the document
        row.performClick();
        // Lets the click's fragment transaction run, so the picker can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ((androidx.fragment.app.FragmentActivity) detail.get())
                .getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar today = Calendar.getInstance();
        // Picks the 15th of the current month; the month is zero-based, as Calendar gives it.
        picker.onDayOfMonthSelected(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 15);
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idleUntil(() -> ((BudgetItemDueDatesDocument) documents.getDocument(BudgetItemDueDatesDocument.EXPERIMENT_ID))
                .getDueDateForBudgetItem(groceries.getId()).isPresent());
        // The label changes from Add due date to a due text that includes the chosen day.
        assertTrue(label.getText().toString(), label.getText().toString().startsWith("Due ") && label.getText().toString().contains("15"));
    }

    @Test
    public void shareTransactionFlagAddsShareToTheEditScreen() throws Exception {
        userWithGroceries();
        post("/budget/transactions", "date=" + LocalDate.now() + "&amount=-2500&merchant=Corner%20Market");
        MainActivity main = main(Robolectric.buildActivity(MainActivity.class).setup());
        // the device has an app that takes a text message
        ComponentName messages = new ComponentName("org.example.messages", "org.example.messages.Compose");
        // Registers an activity that answers ACTION_SEND with text/plain, so sharing has a target
        // to offer.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(messages);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(messages, filter);
        FeatureStore features = field(main, "featureStore");
        idleUntil(() -> features.has(Feature.TRANSACTION_SHARING));

        main.findViewById(R.id.show_transaction_list).performClick();
        TransactionListActivity list = Robolectric.buildActivity(TransactionListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(list.getWindow().getDecorView()).contains("Corner Market"));
        // The matching text view may have no click listener itself; the loop climbs to the nearest
        // ancestor that has one.
        View v = withText(list.findViewById(R.id.transaction_list_recycler_view), "Corner Market");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        EditTransactionActivity edit = Robolectric.buildActivity(EditTransactionActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share dialog is the latest dialog; its Send Message entry is clicked through its
        // nearest clickable ancestor.
        View send = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Send Message");
        while (!send.hasOnClickListeners()) send = (View) send.getParent();
        send.performClick();
        Intent shared = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The server amount of -2500 cents shows in the shared text as $25.00 spent.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Spent $25.00 at Corner Market on "));
    }

    @Test
    public void splitTestsChooseTheUpgradeScreenAndTheTryPlusButton() throws Exception {
        AppHost.signInNewUser("Sol");
        MainActivity main = main(Robolectric.buildActivity(MainActivity.class).setup());
        idleUntil(() -> main.findViewById(R.id.try_plus).isShown());
        TextView tryPlus = main.findViewById(R.id.try_plus);
        assertEquals("Try Plus", tryPlus.getText().toString());

        // no split test set up: the upgrade primer
        tryPlus.performClick();
        assertEquals(UpgradePrimerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the redesign test puts everyone in its treatment; the try-plus test in its variation
        OptimizelyClient client = field(field(field(main, "splitTestClient"), "optimizelyManager"), "client");
        Map<String, List<Variation>> experiments = field(client, "experiments");
        experiments.put("upgrade_screen_redesign_test", Collections.singletonList(new Variation("1", "treatment")));
        experiments.put("try_ramsey_plus_test", Collections.singletonList(new Variation("2", "variation")));
        tryPlus.performClick();
        // With the redesign treatment, the same click now opens the redesigned upgrade screen
        // instead of the primer.
        assertEquals(UpgradeToPlusRedesignedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A new main screen is built to read the try-plus label under the variation.
        MainActivity again = main(Robolectric.buildActivity(MainActivity.class).setup());
        idleUntil(() -> again.findViewById(R.id.try_plus).isShown());
        assertEquals("Upgrade Today", ((TextView) again.findViewById(R.id.try_plus)).getText().toString());
    }

    /**
     * Delegates to AppHost.withText to find the view showing this text under v.
     */
    static View withText(View v, String text) {
        return AppHost.withText(v, text);
    }
}
