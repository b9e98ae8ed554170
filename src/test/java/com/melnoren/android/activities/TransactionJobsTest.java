/*
 * Exercises the transaction screens against AppHost's server: the list with search, refresh,
 * multi-select tracking and deletion, then adding with splits, editing, deleting and restoring.
 * newUserWithBudget must run first. It seeds data through the API under its own JWT, fills the
 * instance fields, and then signs the app in. Screens are driven by building each started intent
 * into its activity and handing results back with receiveResult. Assertions read the concatenated
 * texts of a window, and asynchronous work is awaited with idleUntil. The static helpers are also
 * used from UntrackedAndPollingTest.
 */
package com.melnoren.android.activities;

import static com.melnoren.android.AppHost.href;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melnoren.android.R;
import com.melnoren.android.activities.transaction.AddTransactionActivity;
import com.melnoren.android.activities.transaction.EditTransactionActivity;
import com.melnoren.android.ui.CurrencyInputEditText;

import apiserver.ApiServer;
import com.melnoren.android.AppHost;
import static com.melnoren.android.AppHost.idleUntil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Transactions, against the API stand-in, from a signed-in session with this month's budget. */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsTest {
    /**
     * Shared by all tests of the class and set once before them.
     */
    static ApiServer server;
    /**
     * The test-side session token, the budget's numeric id, and the hrefs of the two expense
     * items, all set by newUserWithBudget.
     */
    String jwt, budgetId, groceries, dining;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.server();
    }

    /** A new user on the stand-in with this month's budget and two expense items; the host keeps its own session. */
    void newUserWithBudget() throws Exception {
        // nanoTime keeps each user's email distinct on the server shared between tests.
        String email = "tx" + System.nanoTime() + "@example.com";
        AppHost.createUser(email, "Secret123!", "Tess");
        jwt = AppHost.hostSignIn(email, "Secret123!");
        // Creates the budget for today's date, so it is this month's budget on the main screen.
        JsonObject budget = post("/budget/budgets", "date=" + LocalDate.now());
        JsonObject food = null;
        // Takes the first group whose type is expense; both items are added to it.
        for (com.google.gson.JsonElement g : budget.getAsJsonObject("_embedded").getAsJsonArray("budget-group"))
            if (food == null && g.getAsJsonObject().get("type").getAsString().equals("expense")) food = g.getAsJsonObject();
        // Keeps only the digits of the href, e.g. /budget/budgets/42 gives 42.
        budgetId = href(budget).replaceAll("\\D", "");
        // Amounts are in cents, so 40000 is $400.00 and 10000 is $100.00.
        groceries = href(post("/budget/budgets/" + budgetId + "/items", "label=Groceries&amount=40000&budget_group_id=" + href(food)));
        dining = href(post("/budget/budgets/" + budgetId + "/items", "label=Dining&amount=10000&budget_group_id=" + href(food)));
        // Signs the app itself in, separately from the JWT used for seeding.
        AppHost.signIn(email, "Secret123!");
    }

    JsonObject post(String path, String form) throws Exception {
        // Sends the form with the test's JWT and returns the parsed JSON reply.
        return AppHost.api("POST", path, form, jwt);
    }

    String addTransaction(String merchant, long cents) throws Exception {
        // Spending is negative cents, e.g. -2500 is shown as -$25.00. The returned href identifies
        // the new transaction.
        return href(post("/budget/transactions", "date=" + LocalDate.now() + "&amount=" + cents + "&merchant=" + merchant));
    }

    static String screen(Activity a) {
        // Joins every text in the window into one string, so checks can use contains.
        return AppHost.texts(a.getWindow().getDecorView()).toString();
    }

    /** The main screen of the signed-in user, once it shows the budget. */
    static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The label marks that the budget has been loaded and drawn.
        idleUntil(() -> screen(main).contains("Remaining This Month"));
        return main;
    }

    static View withText(View v, String text) {
        return AppHost.withText(v, text);
    }

    static <T extends View> T ofType(View v, Class<T> type) {
        // Depth-first in child order: returns the first view of the type, or null when there is
        // none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = ofType(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The row (the list's child) that shows the text. */
    static View row(Activity a, int listId, String text) {
        // Waits for the text to appear, then climbs from the matching view until its parent is the
        // list itself. For example, a TextView inside a card resolves to the card.
        idleUntil(() -> withText(a.findViewById(listId), text) != null);
        View v = withText(a.findViewById(listId), text);
        while (v.getParent() != a.findViewById(listId)) v = (View) v.getParent();
        return v;
    }

    static TransactionListActivity transactionList(MainActivity main) {
        // The click's started intent is turned into the list activity, and the method waits until
        // the list content is shown.
        main.findViewById(R.id.show_transaction_list).performClick();
        TransactionListActivity list = Robolectric.buildActivity(TransactionListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> list.findViewById(R.id.transaction_list_content).isShown());
        return list;
    }

    static void confirmDialog() {
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void transactionListFromTheBar() throws Exception {
        newUserWithBudget();
        addTransaction("Corner Market", -2500);
        addTransaction("Fuel Stop", -4000);
        MainActivity main = mainScreen();
        main.findViewById(R.id.show_transaction_list).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        TransactionListActivity list = Robolectric.buildActivity(TransactionListActivity.class, next).setup().get();
        idleUntil(() -> screen(list).contains("Fuel Stop"));
        // The header counts the listed transactions, two here.
        assertTrue(screen(list), screen(list).contains("Transactions (2)") && screen(list).contains("Corner Market"));

        // search by merchant
        android.widget.SearchView search = ofType(list.findViewById(R.id.toolbar), android.widget.SearchView.class);
        search.setQuery("Fuel", false);
        shadowOf(Looper.getMainLooper()).idle();
        // With hits, the month header stays in the list.
        assertTrue(screen(list).contains("Fuel Stop") && !screen(list).contains("Corner Market") && list.findViewById(R.id.month) != null);
        // a search without hits lists no month either
        search.setQuery("No such shop", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(list), list.findViewById(R.id.month) == null);
        // Clearing the query brings the full list back before the refresh step.
        search.setQuery("", false);

        // pull to refresh picks up a transaction added on the stand-in
        addTransaction("Book Nook", -1500);
        // No swipe gesture is made; the layout's private listener is read by reflection and its
        // onRefresh is called directly.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        idleUntil(() -> screen(list).contains("Book Nook"));
        assertTrue(screen(list), screen(list).contains("Transactions (3)"));

        // multi-track two of them to Groceries
        row(list, R.id.transaction_list_recycler_view, "Corner Market").performLongClick();
        row(list, R.id.transaction_list_recycler_view, "Fuel Stop").performClick();
        list.findViewById(R.id.multiselect_track).performClick();
        // Multi-track opens the chooser for a result, which is handed back to the list after Done.
        Intent choose = shadowOf(list).getNextStartedActivityForResult().intent;
        ChooseBudgetItemActivity chooser = Robolectric.buildActivity(ChooseBudgetItemActivity.class, choose).setup().get();
        row(chooser, R.id.selected_budget_items_recycler_view, "Groceries").performClick();
        chooser.findViewById(R.id.done).performClick();
        shadowOf(list).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // The two tracked transactions leave the list, so one remains.
        idleUntil(() -> screen(list).contains("Transactions (1)"));
        assertTrue(screen(list), screen(list).contains("Transactions (1)"));

        // delete all three: the month's empty state
        row(list, R.id.transaction_list_recycler_view, "Corner Market").performLongClick();
        row(list, R.id.transaction_list_recycler_view, "Fuel Stop").performClick();
        row(list, R.id.transaction_list_recycler_view, "Book Nook").performClick();
        // Deletion waits on the confirmation dialog, and the empty state is checked after all
        // three are gone.
        list.findViewById(R.id.multiselect_delete).performClick();
        confirmDialog();
        idleUntil(() -> list.findViewById(R.id.no_transactions).isShown());
        assertTrue(screen(list), list.findViewById(R.id.no_transactions).isShown());
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Picks the labelled items on the chooser that the screen opened, and hands its result back. */
    static void chooseItems(Activity screen, Class<? extends Activity> chooserClass, int listId, String... labels) {
        // Reads the chooser intent started for a result, clicks each labelled row, and returns the
        // chooser's result intent as RESULT_OK.
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity chooser = Robolectric.buildActivity(chooserClass, choose).setup().get();
        for (String label : labels) row(chooser, listId, label).performClick();
        chooser.findViewById(R.id.done).performClick();
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    @Test
    public void addEditDeleteAndRestoreASplitTransaction() throws Exception {
        newUserWithBudget();
        MainActivity main = mainScreen();
        main.findViewById(R.id.add_transaction).performClick();
        AddTransactionActivity add = Robolectric.buildActivity(AddTransactionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        type(add, R.id.transaction_merchant, "Farm Stand");
        add.findViewById(R.id.done).performClick();
        // Done without an amount leaves the screen open.
        assertFalse("no amount", add.isFinishing());

        // Entered as cents: 6000 is $60.00.
        type(add, R.id.transaction_amount, "6000");
        type(add, R.id.transaction_check_number, "1001");
        type(add, R.id.transaction_notes, "weekly");
        add.findViewById(R.id.transaction_choose_budget_items).performClick();
        chooseItems(add, ChooseBudgetItemsActivity.class, R.id.selected_budget_items_recycler_view, "Groceries", "Dining");
        shadowOf(Looper.getMainLooper()).idle();
        List<CurrencyInputEditText> splits = new ArrayList<>();
        AppHost.collect(add.findViewById(R.id.transaction_split), CurrencyInputEditText.class, splits);
        // The split must sum to the total: 4500 + 1500 = 6000, and an empty second split blocks
        // saving.
        splits.get(0).setText("4500");
        add.findViewById(R.id.done).performClick();
        assertFalse("a split item without an amount", add.isFinishing());
        splits.get(1).setText("1500");
        add.findViewById(R.id.done).performClick();
        assertTrue(add.isFinishing());
        // the group's spent total on the main screen is the two allocations
        idleUntil(() -> screen(main).contains("$60.00, Spent This Month"));

        // edit: the list opens it with what was saved; a new merchant is saved
        TransactionListActivity list = transactionList(main);
        row(list, R.id.transaction_list_recycler_view, "Farm Stand").performClick();
        EditTransactionActivity edit = Robolectric.buildActivity(EditTransactionActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The edit screen loads the saved check number, notes and split item.
        assertTrue(screen(edit), screen(edit).contains("1001") && screen(edit).contains("weekly") && screen(edit).contains("Dining"));
        type(edit, R.id.transaction_merchant, "Farm Market");
        edit.findViewById(R.id.done).performClick();
        idleUntil(() -> screen(list).contains("Farm Market"));

        // delete from the edit screen, then restore by undo
        row(list, R.id.transaction_list_recycler_view, "Farm Market").performClick();
        // The intent is kept for its TRANSACTION_URN extra, which is used later to restore the
        // deleted transaction.
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        edit = Robolectric.buildActivity(EditTransactionActivity.class, editIntent).setup().get();
        edit.findViewById(R.id.transaction_delete).performClick();
        confirmDialog();
        // After deletion the list is empty and the spent total falls from $60.00 to $0.00.
        idleUntil(() -> list.findViewById(R.id.no_transactions).isShown() && screen(main).contains("$0.00, Spent This Month"));
        // Undo is played by calling the action creator's restore with the deleted transaction's
        // URN.
        list.getTransactionActionCreator().restoreTransaction(editIntent.getStringExtra(EditTransactionActivity.TRANSACTION_URN));
        idleUntil(() -> screen(main).contains("$60.00, Spent This Month"));
        // A newly opened list shows that the restored transaction is back.
        TransactionListActivity again = transactionList(main);
        assertTrue(screen(again), screen(again).contains("Farm Market"));
    }
}
