/*
 * Walks a new user through the whole first session, from sign-up to MainActivity, against a local
 * ApiServer. The server starts on a free port, and its address is put into the melnoren.api.root
 * system property before any activity is built. proceed clicks the continue button; follow waits
 * for the next started intent and builds that activity; settle polls a condition while advancing
 * the main looper and sleeping in real time, so replies from the server can arrive. On entry
 * screens, add and type fill rows through focus changes as a user would. Visited screen names are
 * collected to check where the insights fall, and MainActivity's visible texts are checked for
 * saved items and totals. The very tall screen qualifier matters because rows only sees
 * RecyclerView children, which exist only for rows that are laid out.
 */
package com.melnoren.android.activities.firstsession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnoren.android.R;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.models.SignUpInfo;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * The first session of a new user, from the signed-in start to MainActivity, with the item entry
 * edits applied to the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class FirstSessionWalkthroughTest {

    /**
     * Started once for the class and stopped in stopServer.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port; baseUrl then reports the chosen one.
        server = ApiServer.start(0);
        // Set before the first activity is built, with a trailing slash appended.
        System.setProperty("melnoren.api.root", server.baseUrl() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Up to 200 rounds, each advancing the main looper by 20 ms and sleeping 20 ms in real time so
     * work on other threads can finish; this gives about 4 seconds before failing. The condition
     * is checked first, so one that is already true returns without any idling.
     */
    private static void settle(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200; i++) {
            if (done.call()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are ready
     * when this returns.
     */
    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Follows the next started activity, which the app may start after a request. */
    private static Activity follow(Activity from) throws Exception {
        // A one-element array because the lambda can only capture effectively final locals but
        // must hand the intent back out.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the assignment is the only
        // place it is kept.
        settle(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    private static Activity proceed(Activity from) throws Exception {
        View button = from.findViewById(R.id.first_session_continue_button);
        assertTrue(from.getClass().getSimpleName() + " can't continue", button.isEnabled());
        // Drains intents already queued on this activity, so follow only sees what the click
        // starts.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // an earlier screen's repeated start
        }
        button.performClick();
        return follow(from);
    }

    /**
     * Counts only children that hold a budget_item_label field, skipping any other list children,
     * and only those the RecyclerView has laid out.
     */
    private static List<View> rows(Activity entry) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = entry.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.budget_item_label) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Types into a row as the user does: each field gets the focus and loses it again. */
    private static void type(Activity entry, View row, String label, String amount) throws Exception {
        EditText labelField = row.findViewById(R.id.budget_item_label);
        EditText amountField = row.findViewById(R.id.budget_item_amount);
        labelField.requestFocus();
        labelField.setText(label);
        amountField.requestFocus();
        amountField.setText(amount);
        // Moving focus to the footer takes it off the amount field, so that field also loses focus
        // as it does for a user.
        entry.findViewById(R.id.first_session_footer).requestFocus();
        settle(() -> true);
    }

    /**
     * Counts the rows, adds one, waits for it, then types into the row at the old count; with 2
     * rows, the new row is index 2, the last one.
     */
    private static void add(Activity entry, String label, String amount) throws Exception {
        int before = rows(entry).size();
        entry.findViewById(R.id.add_item).performClick();
        settle(() -> rows(entry).size() == before + 1);
        type(entry, rows(entry).get(before), label, amount);
    }

    /**
     * Depth-first in view-tree order, skipping views that aren't VISIBLE together with their
     * children; the "|"-joined checks depend on this order.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Clicks every TextView in the tree whose text matches exactly, not only the first one.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void newUserBudgetsTheMonthFromHelloToMain() throws Exception {
        // This splash's action creator signs up the user; settle then waits until its user store
        // holds a user.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SignUpInfo info = new SignUpInfo();
        info.setFirstName("Ada");
        info.setLastName("Byron");
        info.setEmail("ada@example.com");
        info.setPostalCode("37027");
        info.setCountryCode("US");
        info.setPassword("Budget-plan1!");
        splash.userActionCreator.doSignUp(info);
        settle(() -> splash.userStore.getUser().isPresent());

        // Signed in with no budget, the start leads to the first session.
        Activity screen = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(HelloActivity.class, screen.getClass());
        assertEquals("Hello, Ada!", ((TextView) screen.findViewById(R.id.title1)).getText().toString());

        // On goals and situation, continue starts disabled; tapping the tile at index 1 enables
        // it, which proceed asserts before clicking.
        for (Class<?> tiles : new Class<?>[] {GoalsFirstSessionActivity.class, SituationFirstSessionActivity.class}) {
            screen = proceed(screen);
            assertEquals(tiles, screen.getClass());
            assertFalse(screen.findViewById(R.id.first_session_continue_button).isEnabled());
            ((GridLayout) screen.findViewById(R.id.first_session_tiles)).getChildAt(1).performClick();
        }
        screen = proceed(screen);
        assertEquals(ChecklistActivity.class, screen.getClass());
        screen = proceed(screen);
        assertEquals(IncomeIntroActivity.class, screen.getClass());

        // Continue creates this month's budget; then the paychecks: two added, then one changed and one removed.
        Activity income = proceed(screen);
        // With no rows yet, the income entry keeps continue disabled.
        assertFalse(income.findViewById(R.id.first_session_continue_button).isEnabled());
        add(income, "Paycheck", "3000.00");
        add(income, "Side job", "500.00");
        assertEquals(IncomeSummaryActivity.class, proceed(income).getClass());
        // Rebuilds the income entry from its own intent to edit the two saved paychecks.
        Activity changes = start(income.getIntent());
        assertEquals(2, rows(changes).size());
        // The first row becomes 3200.00; long-pressing the second opens a dialog whose Delete
        // entry removes it, leaving one row.
        type(changes, rows(changes).get(0), "Paycheck", "3200.00");
        rows(changes).get(1).performLongClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        settle(() -> rows(changes).size() == 1);

        // On to the expenses, giving and debt; a row left blank with 0 is saved under its group's label.
        List<String> visited = new ArrayList<>();
        screen = proceed(changes);
        // The cap of 40 screens ends the loop if MainActivity is never reached; item entries
        // record their screen name, other screens their simple class name.
        while (!(screen instanceof MainActivity) && visited.size() < 40) {
            String name = AbstractFirstSessionActivity.getScreenName(screen.getIntent());
            visited.add(screen instanceof ItemEntryActivity ? name : screen.getClass().getSimpleName());
            if (name.equals(FirstSessionNavigation.HOUSING_ENTRY)) add(screen, "Rent", "1000.00");
            if (name.equals(FirstSessionNavigation.TRANSPORTATION_ENTRY)) add(screen, "Gas", "300.00");
            if (name.equals(FirstSessionNavigation.FOOD_ENTRY)) {
                add(screen, "Groceries", "400.00");
                // A row with a blank label and amount 0, which the later "|Food|$0.00|" check
                // expects to be saved under the group's label.
                add(screen, "", "0");
            }
            if (name.equals(FirstSessionNavigation.PERSONAL_ENTRY)) add(screen, "Phone", "200.00");
            if (name.equals(FirstSessionNavigation.GIVING_ENTRY)) {
                assertFalse(screen.findViewById(R.id.first_session_continue_button).isEnabled());
                add(screen, "Church", "100.00");
            }
            if (name.equals(FirstSessionNavigation.DEBT_ENTRY)) add(screen, "Car loan", "250.00");
            screen = proceed(screen);
        }
        // Each insight comes after its section's entry, and with income above expenses the
        // over-budget insight never shows.
        assertTrue(visited.indexOf("ExpenseCelebrationInsightActivity") > visited.indexOf(FirstSessionNavigation.PERSONAL_ENTRY));
        assertTrue(visited.indexOf("GivingInsightActivity") > visited.indexOf(FirstSessionNavigation.GIVING_ENTRY));
        assertTrue(visited.indexOf("DebtInsightActivity") > visited.indexOf(FirstSessionNavigation.DEBT_ENTRY));
        assertFalse(visited.contains("ExpenseOverBudgetInsightActivity"));

        Activity main = screen;
        // Waits for the last item added, since MainActivity may still be loading the budget.
        settle(() -> texts(main).contains("Car loan"));
        List<String> shown = texts(main);
        for (String label : new String[] {"Paycheck", "Rent", "Gas", "Groceries", "Phone", "Church", "Car loan"}) {
            assertTrue(label, shown.contains(label));
        }
        // Side job was deleted on the second income pass.
        assertFalse(shown.contains("Side job"));
        assertTrue(String.join("|", shown).contains("|Food|$0.00|"));
        // Worked total: income 3200.00 less expenses 1000 + 300 + 400 + 0 + 200 + 100 + 250 =
        // 2250.00 leaves 950.00.
        assertTrue(String.join("|", shown).contains("|$950.00|Left to Budget|"));
    }
}
