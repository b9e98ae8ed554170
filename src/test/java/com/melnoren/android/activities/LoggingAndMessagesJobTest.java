/*
 * Tests event logging, client messages, in-app messages and the ratings prompt end to end, with
 * activities run under Robolectric and every logged event recorded in the server's events list.
 * Before acting, a test marks that list's size, then polls events() for the kinds that arrived
 * after the mark, reading under the server's monitor. Budget tests first set up a user directly
 * through AppHost's API calls with a saved token, then sign in on the device and drive screens
 * with helpers from TransactionJobsTest.
 */
package com.melnoren.android.activities;

import static com.melnoren.android.AppHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.os.Looper;

import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import kotlinx.coroutines.Deferred;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** Event logging, foreground / background logging, client messages, the ratings prompt and in-app messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class LoggingAndMessagesJobTest {
    /**
     * Set once before the tests and shared by the static helpers.
     */
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.server();
    }

    /** The events of one kind that the stand-in's log endpoint received from the given index on. */
    static List<JsonObject> events(String event, int from) {
        List<JsonObject> found = new ArrayList<>();
        // subList is a view over the server's list, so the scan has to finish inside the lock;
        // copying the matches into found lets callers use them after it is released.
        synchronized (server) {
            for (JsonObject e : server.events.subList(from, server.events.size())) {
                // An event whose "event" field names another kind is skipped.
                if (event.equals(e.get("event").getAsString())) found.add(e);
            }
        }
        return found;
    }

    static int mark() {
        synchronized (server) {
            // The size serves as an index into events: anything logged after this call lands at or
            // above it, so events(kind, mark) sees only the test's own traffic.
            return server.events.size();
        }
    }

    @Test
    public void signInAndScreenViewsReachTheLogEndpoint() throws Exception {
        int from = mark();
        AppHost.signInNewUser("Lena");
        // the first sign-in on this device says so
        idleUntil(() -> !events(LoggingEvent.UI.SIGN_IN, from).isEmpty());
        assertEquals("true", events(LoggingEvent.UI.SIGN_IN, from).get(0).get("first").getAsString());
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> !events(LoggingEvent.UI.SCREEN_VIEW, from).isEmpty());
        JsonObject view = events(LoggingEvent.UI.SCREEN_VIEW, from).get(0);
        // The first screen view after MainActivity opens is expected to be for the budget screen.
        assertEquals("budget", view.get("screen").getAsString());
        // User ids start with "urn:"; the timestamp only has to be present.
        assertTrue(view.toString(), view.get("user_id").getAsString().startsWith("urn:") && view.has("timestamp"));
    }

    @Test
    public void foregroundAndBackgroundAreLogged() throws Exception {
        AppHost.signInNewUser("Finn");
        // Android creates the lifecycle-process provider of the manifest when the process starts; Robolectric does not
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Marking after sign-in and the provider setup keeps their events out of this test's
        // window.
        int from = mark();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> !events(LoggingEvent.UI.FOREGROUND, from).isEmpty());
        // Just after opening, only foreground has been logged and the preferences flag agrees.
        assertTrue(events(LoggingEvent.UI.BACKGROUND, from).isEmpty() && main.get().preferences.isAppInForeground());
        main.pause().stop();
        // the process counts as in the background a moment after its last screen stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> !events(LoggingEvent.UI.BACKGROUND, from).isEmpty());
        assertFalse(main.get().preferences.isAppInForeground());
        main.destroy();
    }

    static String dialogTexts() {
        // Joins all texts of the newest dialog into one string for contains checks; callers first
        // check that getLatestDialog() is not null.
        return AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void clientMessageIsShownAndViewedOrPutOff() throws Exception {
        AppHost.signInNewUser("Cleo");
        // The message runs from yesterday to today, so it is current when the screen starts.
        server.addClientMessage("Planned upkeep", "Bank syncing pauses tonight.", LocalDate.now().minusDays(1), LocalDate.now());
        // The finally removes the message so MainActivity starts in other tests don't show it.
        try {
            ActivityController<MainActivity> one = Robolectric.buildActivity(MainActivity.class).setup();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("Planned upkeep"));
            assertTrue(dialogTexts(), dialogTexts().contains("Bank syncing pauses tonight."));
            // remind me later: the next start shows it again
            Dialog first = ShadowDialog.getLatestDialog();
            // button2 is the dialog's negative button, remind later here; button1 further down is
            // the positive one, viewed.
            first.findViewById(android.R.id.button2).performClick();
            // Putting it off clears the message from the store without recording it as seen.
            idleUntil(() -> one.get().clientMessageStore.getMessageToShow() == null);
            one.pause().stop().destroy();
            ActivityController<MainActivity> two = Robolectric.buildActivity(MainActivity.class).setup();
            // Requiring a dialog other than the first makes sure this one was opened by the second
            // start.
            idleUntil(() -> ShadowDialog.getLatestDialog() != first && dialogTexts().contains("Planned upkeep"));
            // viewed: the message's id is kept and it does not come back
            Dialog second = ShadowDialog.getLatestDialog();
            second.findViewById(android.R.id.button1).performClick();
            idleUntil(() -> two.get().preferences.getMessageHasBeenSeen().size() == 1);
            assertFalse(second.isShowing());
            two.pause().stop().destroy();
            MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The test fetches messages itself, waits for the coroutine to complete, then idles
            // the looper so any dialog it would open gets posted.
            Deferred<?> fetch = third.clientMessageActionCreator.fetchMeMyMessage();
            idleUntil(fetch::isCompleted);
            shadowOf(Looper.getMainLooper()).idle();
            // The latest dialog still being the second one shows no new dialog opened.
            assertTrue(third.clientMessageStore.getMessageToShow() == null && ShadowDialog.getLatestDialog() == second);
        } finally {
            server.clearClientMessages();
        }
    }

    /**
     * The user's token for direct API calls, set by userWithBudgets and sent by post with each
     * request.
     */
    String jwt;

    JsonObject post(String path, String form) throws Exception {
        return AppHost.api("POST", path, form, jwt);
    }

    /** A user with budgets for this and the months before, Groceries this month and the transactions, signed in. */
    void userWithBudgets(int months, String... merchants) throws Exception {
        // nanoTime gives each call its own email, so users don't collide on the shared server.
        String email = "rita" + System.nanoTime() + "@example.com";
        AppHost.createUser(email, "Secret123!", "Rita");
        jwt = AppHost.hostSignIn(email, "Secret123!");
        JsonObject budget = null;
        // i counts down from months - 1 to 0, so months 3 posts the budgets for two months ago,
        // last month and this month, and budget ends up holding this month's response; with months
        // 0 budget stays null.
        for (int i = months - 1; i >= 0; i--) budget = post("/budget/budgets", "date=" + LocalDate.now().minusMonths(i));
        String food = null;
        // The first group whose type is expense becomes the Groceries item's group.
        for (JsonElement g : budget.getAsJsonObject("_embedded").getAsJsonArray("budget-group"))
            if (food == null && g.getAsJsonObject().get("type").getAsString().equals("expense")) food = AppHost.href(g.getAsJsonObject());
        // Stripping every non-digit from the budget's href leaves its numeric id for the items
        // path.
        post("/budget/budgets/" + AppHost.href(budget).replaceAll("\\D", "") + "/items", "label=Groceries&amount=40000&budget_group_id=" + food);
        // Each merchant gets one transaction of -2500 dated today.
        for (String merchant : merchants) post("/budget/transactions", "date=" + LocalDate.now() + "&amount=-2500&merchant=" + merchant);
        // Signs the app in as the same user once the server-side data exists.
        AppHost.signIn(email, "Secret123!");
    }

    static View clickable(Activity a, String text) {
        View v = TransactionJobsTest.withText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void inAppMessageShowsOnceOnTheNextScreen() throws Exception {
        userWithBudgets(1);
        ActivityController<MainActivity> back = Robolectric.buildActivity(MainActivity.class).setup();
        // The budget screen is ready once the Groceries item from userWithBudgets is on it.
        idleUntil(() -> TransactionJobsTest.withText(back.get().getWindow().getDecorView(), "Groceries") != null);
        clickable(back.get(), "Groceries").performClick();
        BudgetItemDetailActivity detail = Robolectric.buildActivity(BudgetItemDetailActivity.class,
                shadowOf(back.get()).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.delete).performClick();
        // Idling posts the delete confirmation dialog; button1 confirms it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idleUntil(detail::isFinishing);
        // Pause then resume stands for coming back from the detail screen; the message appears on
        // resume.
        back.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> TransactionJobsTest.screen(back.get()).contains("Groceries deleted"));
        // shown once: after it went, the next resume shows nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // After six more seconds the message is expected to be gone, so this resume checks it
        // isn't shown again.
        back.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(TransactionJobsTest.screen(back.get()).contains("Groceries deleted"));
    }

    static void track(TransactionListActivity list, String merchant) {
        // A long click starts multi-select on the row; multiselect_track then opens the item
        // chooser for a result.
        TransactionJobsTest.row(list, R.id.transaction_list_recycler_view, merchant).performLongClick();
        list.findViewById(R.id.multiselect_track).performClick();
        Intent choose = shadowOf(list).getNextStartedActivityForResult().intent;
        ChooseBudgetItemActivity chooser = Robolectric.buildActivity(ChooseBudgetItemActivity.class, choose).setup().get();
        TransactionJobsTest.row(chooser, R.id.selected_budget_items_recycler_view, "Groceries").performClick();
        chooser.findViewById(R.id.done).performClick();
        // Robolectric doesn't pass results back by itself, so the chooser's result intent is
        // handed to the list as RESULT_OK.
        shadowOf(list).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    static boolean ratingsPromptShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The ratings prompt is told apart from other dialogs by its leave-rating button.
        return d != null && d.isShowing() && d.findViewById(R.id.btn_leave_rating) != null;
    }

    @Test
    public void ratingsPromptWaitsForNoOpenTransactions() throws Exception {
        // Three months of budgets plus two transactions that start out untracked.
        userWithBudgets(3, "Corner Market", "Fuel Stop");
        MainActivity main = TransactionJobsTest.mainScreen();
        TransactionListActivity list = TransactionJobsTest.transactionList(main);
        idleUntil(() -> TransactionJobsTest.screen(list).contains("Fuel Stop"));
        // a transaction left open: no prompt yet
        track(list, "Corner Market");
        // The count in the header reflects the one transaction still left open after tracking the
        // first.
        idleUntil(() -> TransactionJobsTest.screen(list).contains("Transactions (1)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ratingsPromptShown());
        track(list, "Fuel Stop");
        // the prompt waits a moment for the tracking animation
        for (int i = 0; i < 300 && !ratingsPromptShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The real 50 ms sleep lets work off the main looper move on between idles; 300 rounds
            // cap the wait at about 300 × (200 ms fake + 50 ms real).
            Thread.sleep(50);
        }
        // Showing the prompt also records in preferences that the user has seen it.
        assertTrue(ratingsPromptShown() && main.preferences.getHasSeenPromptForReview());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_leave_rating).performClick();
        // Leaving a rating opens the app's store page, addressed by its package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.melnoren.android",
                shadowOf(main).getNextStartedActivity().getDataString());
    }
}
