/*
 * Drives a signed-in user's budget screens through real activities against the API server started
 * once per class. Each test begins with mainWithBudget and acts through the helpers. clickable
 * finds a shown text and climbs to its click handler, started drains an activity's queue of
 * started intents for one type and builds it, and dialogOf runs an action and returns the view of
 * the new dialog. Saves reach the server asynchronously, so results are read back from
 * MainActivity's activeBudgetStore through item and activeId, polled with idleUntil. The very tall
 * screen qualifier gives lists room to lay out more rows, so more of them can be found by text.
 */
package com.melnoren.android.activities;

import static com.melnoren.android.AppHost.idleUntil;
import static com.melnoren.android.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemDetailActivity;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemNoteActivity;
import com.melnoren.android.activities.budgetitemdetails.DueDateActivity;
import com.melnoren.android.activities.budgetitemdetails.EditFundBudgetItemDetailActivity;
import com.melnoren.android.activities.budgetitemdetails.EditFundsHowToActivity;
import com.melnoren.android.flux.features.Feature;
import com.melnoren.android.models.clean.BudgetItem;
import com.melnoren.android.models.clean.DebtSnowballSyncState;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The budget jobs of a signed-in user: the main screen, its items, an item's details
 * and the debt snowball screens, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class BudgetScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once before all tests; every sign-in and budget call in this class goes to this
        // server.
        AppHost.server();
    }

    private static String screen(Activity a) {
        // List.toString joins the texts with ", ", so a check like contains("Planned, Spent,
        // Remaining") matches three neighbouring views in tree order.
        return texts(a.getWindow().getDecorView()).toString();
    }

    /** The shown view with exactly this text, or the nearest clickable view holding it. */
    private static View clickable(View root, String text) {
        // TextViews are collected in tree order, so the first shown exact match wins when a text
        // appears twice.
        List<TextView> views = new ArrayList<>();
        AppHost.collect(root, TextView.class, views);
        for (TextView v : views) {
            if (!v.isShown() || !v.getText().toString().equals(text)) continue;
            View c = v;
            while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
            // If no ancestor up to the root has a click listener, the text view itself is
            // returned.
            return c.hasOnClickListeners() ? c : v;
        }
        // The failure message lists every text under root, which shows what was on screen instead.
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /** The newest screen of this type that was started (what the app started besides it is passed over). */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // A one-element array lets the lambda store the match, since it may only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        java.util.function.BooleanSupplier take = () -> {
            // Every queued start is taken off the queue and only the first matching one is kept,
            // so starts of other screens are dropped and cannot be found by later calls.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (found[0] == null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        };
        // Trying once before idling uses a start that is already queued without waiting.
        if (!take.getAsBoolean()) idleUntil(take);
        // Building with the captured intent passes its extras to the new activity; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Does the action and waits for the dialog it opens (not the one shown before it). */
    private static View dialogOf(Runnable action) {
        // The dialog shown before the action is remembered so the wait ignores it; the comparison
        // is by identity.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        // Requiring isShowing as well skips a dialog that has been created but is not shown yet.
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static BudgetItem item(MainActivity main, String label) {
        // Null either when there is no active budget or when it holds no item with this label;
        // tests wait for null to see a delete.
        return main.activeBudgetStore.getActiveBudget().isPresent()
                ? main.activeBudgetStore.getActiveBudget().get().budgetItemByName(label) : null;
    }

    private static String activeId(MainActivity main) {
        // The empty string when no budget is loaded, so comparisons with a saved id stay false
        // until one is.
        return main.activeBudgetStore.getActiveBudget().isPresent() ? main.activeBudgetStore.getActiveBudget().get().getId() : "";
    }

    /** Signs in a new user, opens the main screen and creates this month's budget there. */
    private static MainActivity mainWithBudget() throws Exception {
        AppHost.signInNewUser("Ann");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The create button exists only after the main screen has loaded, hence the wait before
        // the click.
        idleUntil(() -> main.findViewById(R.id.create_budget) != null);
        main.findViewById(R.id.create_budget).performClick();
        // Waits for both the budget in the store and its "Housing" group on screen, so callers
        // find the groups already drawn.
        idleUntil(() -> main.activeBudgetStore.getActiveBudget().isPresent() && screen(main).contains("Housing"));
        return main;
    }

    /** Adds an item through the "Add Item" footer of the group on the planned page. */
    private static void addItem(MainActivity main, String group, String label, String amount) {
        List<TextView> views = new ArrayList<>();
        AppHost.collect(main.getWindow().getDecorView(), TextView.class, views);
        // The index scan walks tree order: first to the shown group header, then to the first
        // shown "Add Item" after it, which is taken as that group's footer. If either is missing,
        // views.get throws IndexOutOfBoundsException.
        int i = 0;
        while (!(views.get(i).isShown() && views.get(i).getText().toString().equals(group))) i++;
        while (!(views.get(i).isShown() && views.get(i).getText().toString().equals("Add Item"))) i++;
        views.get(i).performClick();
        // Amounts are typed as formatted currency, as a user would enter them.
        AddBudgetItemActivity add = started(main, AddBudgetItemActivity.class);
        ((EditText) add.findViewById(R.id.item_label)).setText(label);
        ((EditText) add.findViewById(R.id.item_amount)).setText(amount);
        add.findViewById(R.id.done).performClick();
        // the item is shown at once, without an id, until the server's copy with its id replaces it
        idleUntil(() -> item(main, label) != null && !item(main, label).getId().isEmpty() && screen(main).contains(label));
    }

    /** Opens the month selector and taps the month at this place (24 is this month). */
    private static void chooseMonth(MainActivity main, int position) {
        // Opening the selector makes its calendar list part of the view tree.
        main.findViewById(R.id.month_selector).performClick();
        List<RecyclerView> lists = new ArrayList<>();
        AppHost.collect(main.getWindow().getDecorView(), RecyclerView.class, lists);
        RecyclerView calendar = null;
        // The calendar is recognised as the list whose adapter has 49 items; if several match, the
        // last one found is used.
        for (RecyclerView list : lists) if (list.getAdapter() != null && list.getAdapter().getItemCount() == 49) calendar = list;
        // Scrolling first and idling lets layout create the row; otherwise
        // findViewHolderForAdapterPosition returns null for a row that is off screen.
        calendar.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        calendar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.calendar_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenShowsTheBudgetSwitchesCopiesAndResetsMonths() throws Exception {
        MainActivity main = mainWithBudget();
        // The first budget's id, kept so the reset budget can be told apart from it.
        String december = main.activeBudgetStore.getActiveBudget().get().getId();
        addItem(main, "Income", "Paycheck", "$1,000.00");
        addItem(main, "Food", "Groceries", "$400.00");
        String shown = screen(main);
        // The screen text is the assertion message, so a failure shows what was visible.
        assertTrue(shown, shown.contains("Planned, Spent, Remaining") && shown.contains("$400.00")
                && shown.contains("Spent This Month") && shown.contains("Remaining This Month"));

        // no earlier month: the reset budget starts blank
        View resetDone = dialogOf(() -> dialogOf(() -> clickable(main.getWindow().getDecorView(), "Reset Budget").performClick())
                .findViewById(android.R.id.button1).performClick());
        // The reset is done when Groceries is gone and the active id is a new, non-empty one.
        idleUntil(() -> item(main, "Groceries") == null && !activeId(main).isEmpty() && !activeId(main).equals(december));
        assertTrue(texts(resetDone).contains("Budget Reset"));
        String reset = activeId(main);
        // Groceries is added again so the copied budget has an item to carry over.
        addItem(main, "Food", "Groceries", "$400.00");

        // the next month has no budget: the copy screen copies this one
        chooseMonth(main, 25);
        CopyBudgetActivity copy = started(main, CopyBudgetActivity.class);
        copy.findViewById(R.id.create_budget).performClick();
        idleUntil(() -> !activeId(main).isEmpty() && !activeId(main).equals(reset) && item(main, "Groceries") != null);
        // $400.00 is stored in cents: 400.00 × 100 = 40000.
        assertEquals(40000, item(main, "Groceries").getAmountBudgeted());

        chooseMonth(main, 24);
        // Returning to this month loads the reset budget back by its id.
        idleUntil(() -> activeId(main).equals(reset));
    }

    @Test
    public void itemsAreAddedEditedDeletedAndChosenAsFavorites() throws Exception {
        MainActivity main = mainWithBudget();
        addItem(main, "Food", "Groceries", "$400.00");

        // an empty label is refused: the done button stays off and nothing is sent
        clickable(main.getWindow().getDecorView(), "Add Item").performClick();
        AddBudgetItemActivity empty = started(main, AddBudgetItemActivity.class);
        ((EditText) empty.findViewById(R.id.item_amount)).setText("$5.00");
        empty.findViewById(R.id.done).performClick();
        // Both checks are needed: the button is disabled and the add screen did not close.
        assertTrue(!empty.findViewById(R.id.done).isEnabled() && !empty.isFinishing());

        // A long press opens the item's action sheet; its "Edit" entry starts the edit screen.
        clickable(dialogOf(() -> clickable(main.getWindow().getDecorView(), "Groceries").performLongClick()), "Edit").performClick();
        EditBudgetItemActivity edit = started(main, EditBudgetItemActivity.class);
        ((EditText) edit.findViewById(R.id.item_label)).setText("Food Shopping");
        ((EditText) edit.findViewById(R.id.item_amount)).setText("$450.00");
        edit.findViewById(R.id.done).performClick();
        // The rename and the new amount must both arrive: $450.00 is 45000 cents.
        idleUntil(() -> item(main, "Food Shopping") != null && item(main, "Food Shopping").getAmountBudgeted() == 45000);

        // the emergency fund keeps its label
        addItem(main, "Savings", main.getString(R.string.emergency_fund), "$100.00");
        clickable(dialogOf(() -> clickable(main.getWindow().getDecorView(), main.getString(R.string.emergency_fund)).performLongClick()),
                "Edit").performClick();
        EditBudgetItemActivity locked = started(main, EditBudgetItemActivity.class);
        assertEquals(main.getString(R.string.emergency_fund), ((EditText) locked.findViewById(R.id.item_label)).getText().toString());
        // The label field is disabled as well as filled, so it cannot be changed.
        assertTrue(!locked.findViewById(R.id.item_label).isEnabled());

        View sheet = dialogOf(() -> clickable(main.getWindow().getDecorView(), "Food Shopping").performLongClick());
        // Delete opens a confirmation whose positive button (button1) performs the removal.
        dialogOf(() -> clickable(sheet, "Delete").performClick()).findViewById(android.R.id.button1).performClick();
        idleUntil(() -> item(main, "Food Shopping") == null);

        clickable(main.getWindow().getDecorView(), "Choose Favorites").performClick();
        // The chooser is started for a result, and Robolectric does not return results on its own.
        // The test builds the chooser from the same intent and passes its result intent back to
        // main with receiveResult.
        Intent choose = shadowOf(main).getNextStartedActivityForResult().intent;
        ChooseBudgetItemsActivity chooser = Robolectric.buildActivity(ChooseBudgetItemsActivity.class, choose).setup().get();
        clickable(chooser.getWindow().getDecorView(), main.getString(R.string.emergency_fund)).performClick();
        chooser.findViewById(R.id.done).performClick();
        shadowOf(main).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        idleUntil(() -> item(main, main.getString(R.string.emergency_fund)).isFavorite());
        // Favorites are expected as their own section ahead of Planned, listing the emergency fund
        // at $100.00.
        assertTrue(screen(main).contains("Favorites, Planned, Emergency Fund, $100.00"));
    }

    @Test
    public void itemDetailKeepsNoteDueDateAndFund() throws Exception {
        MainActivity main = mainWithBudget();
        addItem(main, "Food", "Groceries", "$400.00");
        clickable(main.getWindow().getDecorView(), "Groceries").performClick();
        BudgetItemDetailActivity detail = started(main, BudgetItemDetailActivity.class);
        // The detail screen shows the sum $400 planned minus $0 spent equals $400 remaining.
        idleUntil(() -> screen(detail).contains("Groceries, $400, Planned, minus, $0, Spent, =, $400, Remaining"));

        detail.findViewById(R.id.note_row).performClick();
        BudgetItemNoteActivity note = started(detail, BudgetItemNoteActivity.class);
        ((EditText) note.findViewById(R.id.budget_item_note_edit_text_fullscreen)).setText("Weekly shop");
        note.findViewById(R.id.done).performClick();
        idleUntil(() -> "Weekly shop".equals(item(main, "Groceries").getNote()));

        // a day of the budget's month from the picker, not repeating
        detail.findViewById(R.id.due_date_row).performClick();
        DueDateActivity due = started(detail, DueDateActivity.class);
        due.findViewById(R.id.due_date_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a fragment looked up by the tag the date picker library uses.
        DatePickerDialog picker = (DatePickerDialog) due.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar month = Calendar.getInstance();
        month.setTime(main.activeBudgetStore.getActiveBudget().get().getDate());
        // Year and month come from the active budget's date, so day 15 falls within the budget's
        // month.
        picker.onDayOfMonthSelected(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 15);
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        ((CompoundButton) due.findViewById(R.id.repeat_monthly_switch)).setChecked(false);
        due.findViewById(R.id.done).performClick();
        idleUntil(() -> item(main, "Groceries").getDueDate() != null);
        Calendar set = Calendar.getInstance();
        set.setTime(item(main, "Groceries").getDueDate().getValue());
        assertEquals(15, set.get(Calendar.DAY_OF_MONTH));
        // The repeat switch was turned off before done, so the saved due date must not recur.
        assertTrue(!item(main, "Groceries").getDueDate().getRecurring());

        // A new DueDateActivity built from the item that now has a due date is the path that
        // offers delete.
        DueDateActivity remove = Robolectric.buildActivity(DueDateActivity.class,
                DueDateActivity.Companion.newIntent(detail, item(main, "Groceries"))).setup().get();
        dialogOf(() -> remove.findViewById(R.id.delete).performClick()).findViewById(android.R.id.button1).performClick();
        idleUntil(() -> item(main, "Groceries").getDueDate() == null);

        detail.findViewById(R.id.fund_row).performClick();
        EditFundsHowToActivity howTo = started(detail, EditFundsHowToActivity.class);
        howTo.findViewById(R.id.make_a_fund_button).performClick();
        // Making a fund changes the item's type to "sinking_fund" and closes the how-to screen,
        // which starts the fund editor.
        idleUntil(() -> "sinking_fund".equals(item(main, "Groceries").getType()) && howTo.isFinishing());
        EditFundBudgetItemDetailActivity fund = started(howTo, EditFundBudgetItemDetailActivity.class);
        ((EditText) fund.findViewById(R.id.starting_balance_field)).setText("$100.00");
        ((EditText) fund.findViewById(R.id.planned_field)).setText("$50.00");
        ((EditText) fund.findViewById(R.id.savings_goals_field)).setText("$1,000.00");
        fund.findViewById(R.id.done).performClick();
        // Amounts in cents: $100.00 → 10000, $50.00 → 5000, $1,000.00 → 100000.
        idleUntil(() -> item(main, "Groceries").getStartingBalance() == 10000
                && item(main, "Groceries").getAmountBudgeted() == 5000 && item(main, "Groceries").getTargetAmount() == 100000);
    }

    @Test
    public void debtSnowballSyncTransitionAndPaymentWarning() throws Exception {
        MainActivity main = mainWithBudget();
        addItem(main, "Debt", "Car Loan", "$200.00");

        // Skipping on one decision screen sets OPTED_OUT, and syncing on a second one sets
        // OPTED_IN, so both choices are exercised.
        Robolectric.buildActivity(DebtSnowballSyncDecisionActivity.class).setup().get().findViewById(R.id.button_skip).performClick();
        idleUntil(() -> main.budgetsStore.getDebtSnowballSyncState() == DebtSnowballSyncState.OPTED_OUT);
        DebtSnowballSyncDecisionActivity decision = Robolectric.buildActivity(DebtSnowballSyncDecisionActivity.class).setup().get();
        decision.findViewById(R.id.button_sync).performClick();
        idleUntil(() -> main.budgetsStore.getDebtSnowballSyncState() == DebtSnowballSyncState.OPTED_IN);
        // pulling the budget down reloads it with the synced debt
        List<SwipeRefreshLayout> pulls = new ArrayList<>();
        AppHost.collect(main.getWindow().getDecorView(), SwipeRefreshLayout.class, pulls);
        // setRefreshing(true) does not call the refresh listener, so the private listener is read
        // by reflection and called directly, as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pulls.get(0))).onRefresh();
        idleUntil(() -> item(main, "Car Loan").isSnowballDebt());
        // After the sync the recommended payment is 20000 cents, the $200.00 planned for the loan.
        assertEquals(20000L, (long) item(main, "Car Loan").getRecommendedPayment());

        BudgetItem loan = item(main, "Car Loan");
        DebtSnowballTransitionActivity transition = Robolectric.buildActivity(DebtSnowballTransitionActivity.class,
                DebtSnowballTransitionActivity.Companion.newIntent(main, loan)).setup().get();
        transition.findViewById(R.id.button_open_baby_steps_app).performClick();
        // The button starts a view of a "market" URI rather than an activity of this app.
        assertEquals("market", shadowOf(transition).getNextStartedActivity().getData().getScheme());

        // the features' refresh finds the sync offered, then paying less than recommended warns
        main.featureActionCreator.refresh();
        // The sync feature must be present before the edit screen checks the recommended payment.
        idleUntil(() -> main.featureStore.has(Feature.DEBT_SNOWBALL_SYNC));

        EditBudgetItemActivity edit = Robolectric.buildActivity(EditBudgetItemActivity.class,
                EditBudgetItemActivity.newIntent(main, loan, main.activeBudgetStore.getActiveBudget().get())).setup().get();
        ((EditText) edit.findViewById(R.id.item_amount)).setText("$150.00");
        // $150.00 is below the recommended $200.00, so done starts the warning screen instead of
        // saving quietly.
        edit.findViewById(R.id.done).performClick();
        // A snowball debt's label cannot be edited.
        assertTrue(!edit.findViewById(R.id.item_label).isEnabled());
        assertEquals(DebtSnowballRecommendedPaymentWarningActivity.class.getName(),
                shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }
}
