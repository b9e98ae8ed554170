/*
 * Checks the order of the first-session screens and how item entry edits combine. setUp builds an
 * IncomeIntroActivity through create() only, pushes a "change_active_budget" action carrying a
 * budget without a housing group into its store, drains the main looper, and only then starts and
 * shows the screen. The navigation tests pass a screen name to the screen's FirstSessionNavigation
 * and inspect the intent it returns for the following screen, unwrapping checklist intents to see
 * which section they lead to. The last test uses BudgetItemEdits alone and reads back its created,
 * updated and deleted lists.
 */
package com.melnoren.android.activities.firstsession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melnoren.android.R;
import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.models.clean.BudgetGroup;
import com.melnoren.android.models.clean.BudgetItem;
import com.google.common.base.Optional;
import com.jalsato.rxflux.action.RxAction;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

/**
 * The order of the first-session screens, the checklist shown before each section and the item
 * entry screens skipped for groups the budget lacks; and how item entry edits combine.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstSessionRulesTest {

    /**
     * Set once for the class in startServer from AppHost.server().
     */
    private static ApiServer server;

    /**
     * Rebuilt in setUp before every test, so no test sees another's screen.
     */
    private IncomeIntroActivity incomeIntro;
    /**
     * The screen's own navigation object; the skip test relies on it seeing the budget that setUp
     * made active.
     */
    private FirstSessionNavigation navigation;

    @BeforeClass
    public static void startServer() throws IOException {
        server = com.melnoren.android.AppHost.server();
    }

    @Before
    public void setUp() {
        // Only create() runs at first, so the store exists and can take the action before start,
        // resume and visible run.
        ActivityController<IncomeIntroActivity> controller = Robolectric.buildActivity(IncomeIntroActivity.class,
                IncomeIntroActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).create();
        incomeIntro = controller.get();
        navigation = incomeIntro.navigation;
        // This month's budget, with no housing group, becomes active before the screen shows.
        incomeIntro.store.onRxAction(RxAction.type("change_active_budget").bundle("active_budget", Optional.of(
                new Budget(new Date(), "budget:1", Arrays.asList(group("Income", "income"),
                        group("Transportation", "expense"), group("Food", "expense"), group("Personal", "expense"),
                        group("Giving", "expense"), group("Debt", "debt"))))).build());
        // Runs whatever handling the action posted to the main looper, so the budget is in place
        // before the screen resumes.
        shadowOf(Looper.getMainLooper()).idle();
        controller.start().resume().visible();
    }

    /**
     * Builds an empty group whose id is "group:" plus the label; for example group("Food",
     * "expense") gives id "group:Food", label "Food", type "expense" and no items.
     */
    private static BudgetGroup group(String label, String type) {
        return new BudgetGroup("group:" + label, label, type, Collections.<BudgetItem>emptyList());
    }

    /**
     * ItemEntryActivity serves every entry section, so the class alone can't tell INCOME_ENTRY
     * from FOOD_ENTRY; the screen name in the intent can.
     */
    private static String screenOf(Intent intent) {
        return AbstractFirstSessionActivity.getScreenName(intent);
    }

    /**
     * Compares fully qualified class names, so a screen with the same simple name in another
     * package would fail.
     */
    private static void assertScreen(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void screensFollowInOrderWithTheChecklistBeforeEachSection() {
        // Each call takes the current screen's name and returns the intent for the one after it:
        // HELLO leads to goals, GOALS to situation.
        assertScreen(GoalsFirstSessionActivity.class, navigation.getNextIntent(FirstSessionNavigation.HELLO));
        assertScreen(SituationFirstSessionActivity.class, navigation.getNextIntent(FirstSessionNavigation.GOALS));

        // The checklist sits between personal status and the income section;
        // ChecklistActivity.Companion.getNextIntent reads the screen that the checklist intent
        // leads to.
        Intent checklist = navigation.getNextIntent(FirstSessionNavigation.PERSONAL_STATUS);
        assertScreen(ChecklistActivity.class, checklist);
        assertScreen(IncomeIntroActivity.class, ChecklistActivity.Companion.getNextIntent(checklist));

        // The income intro moves on to the paycheck entry once a budget is active.
        incomeIntro.findViewById(R.id.first_session_continue_button).performClick();
        // Takes the intent the click started off the activity's queue.
        Intent entry = shadowOf(incomeIntro).getNextStartedActivity();
        assertScreen(ItemEntryActivity.class, entry);
        assertEquals(FirstSessionNavigation.INCOME_ENTRY, screenOf(entry));

        assertScreen(IncomeSummaryActivity.class, navigation.getNextIntent(FirstSessionNavigation.INCOME_ENTRY));
        // The checklist appears again after the income summary, this time leading to the expenses
        // intro.
        Intent expenses = navigation.getNextIntent(FirstSessionNavigation.INCOME_SUMMARY);
        assertScreen(ChecklistActivity.class, expenses);
        assertScreen(ExpensesIntroActivity.class, ChecklistActivity.Companion.getNextIntent(expenses));
    }

    @Test
    public void entryScreensOfMissingGroupsAreSkipped() {
        // The budget has no housing group, so the first expense entry after the intro is
        // transportation.
        Intent next = navigation.getNextIntent(FirstSessionNavigation.EXPENSES_INTRO);
        assertScreen(ItemEntryActivity.class, next);
        assertEquals(FirstSessionNavigation.TRANSPORTATION_ENTRY, screenOf(next));
        assertEquals(FirstSessionNavigation.FOOD_ENTRY, screenOf(navigation.getNextIntent(FirstSessionNavigation.TRANSPORTATION_ENTRY)));
        // Nothing left to budget after personal: giving comes next, behind its checklist.
        Intent giving = navigation.getNextIntent(FirstSessionNavigation.PERSONAL_ENTRY);
        assertScreen(ChecklistActivity.class, giving);
        assertScreen(GivingIntroActivity.class, ChecklistActivity.Companion.getNextIntent(giving));
    }

    @Test
    public void itemEntryEditsKeepOneEditPerItem() {
        // Traced: rent is created and then updated and ends only in created; power is only
        // updated; water is updated, deleted and created again and ends only in deleted; each item
        // lands in exactly one list.
        BudgetItemEdits edits = new BudgetItemEdits();
        BudgetItemStub rent = new BudgetItemStub("temp:1", "Rent", 120000, false);
        BudgetItemStub power = new BudgetItemStub("item:2", "Power", 9000, false);
        BudgetItemStub water = new BudgetItemStub("item:3", "Water", 4000, false);

        edits.created(rent);
        edits.updated(rent);
        edits.updated(power);
        edits.updated(water);
        edits.deleted(water);
        edits.created(water);

        assertEquals(Collections.singletonList(rent), edits.created());
        assertEquals(Collections.singletonList(power), edits.updated());
        assertEquals(Collections.singletonList(water), edits.deleted());

        // clear() empties all three lists at once.
        edits.clear();
        assertTrue(edits.created().isEmpty() && edits.updated().isEmpty() && edits.deleted().isEmpty());
    }
}
