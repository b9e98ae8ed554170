package com.melnoren.android.activities;

import static com.melnoren.android.AppHost.idleUntil;
import static com.melnoren.android.activities.TransactionJobsTest.chooseItems;
import static com.melnoren.android.activities.TransactionJobsTest.mainScreen;
import static com.melnoren.android.activities.TransactionJobsTest.screen;
import static com.melnoren.android.activities.TransactionJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.os.Looper;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.JsonParser;
import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.drawer.HelpAndSupportActivity;
import com.melnoren.android.activities.transaction.EditTransactionActivity;
import com.melnoren.android.ui.BudgetDisplayRecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

/** Untracked transactions on the main screen, polling and harvest, against the API stand-in. */
// Its own sandbox: the process lifecycle that these tests move stays out of the other test classes.
@Config(instrumentedPackages = "com.melnoren.android.services")
@RunWith(RobolectricTestRunner.class)
public class UntrackedAndPollingTest {
    final TransactionJobsTest host = new TransactionJobsTest();

    @BeforeClass
    public static void startServer() throws Exception {
        TransactionJobsTest.startServer();
    }

    /**
     * The app in the foreground, as ProcessLifecycleOwner reports it once the first screen starts (Robolectric does not
     * start it): the app's own observers hear it.
     */
    @Before
    public void appInForeground() {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @After
    public void appInBackground() {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ShadowChoreographer.setPaused(false);
    }

    static String barCount(MainActivity main) {
        return ((TextView) main.findViewById(R.id.open_transaction_purse)).getText().toString();
    }

    /** The coin of the purse that shows the merchant. */
    static View coin(MainActivity main, String merchant) {
        return (View) withText(main.findViewById(R.id.container), merchant).getParent();
    }

    static DragEvent drag(int action, ClipData clip) {
        return DragEventBuilder.newBuilder().setAction(action).setClipDescription(clip.getDescription())
                .setClipData(action == DragEvent.ACTION_DROP ? clip : null).build();
    }

    /**
     * The user presses and holds the coin until it is picked up; the OS, played here, takes the touch over for the
     * drag and tells the window's views that a drag started.
     */
    static ClipData pickUp(MainActivity main, String merchant) {
        View coin = coin(main, merchant);
        ClipData before = ShadowWindowManagerGlobal.getLastDragClipData();
        coin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout()));
        ClipData clip = ShadowWindowManagerGlobal.getLastDragClipData();
        assertTrue("the held coin was not picked up", clip != before);
        coin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        main.getWindow().getDecorView().dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, clip));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the banner slides in
        return clip;
    }

    /** The user takes a moment before the next gesture: what the app left showing settles. */
    static void aMomentLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Waits for the app frame by frame, while the banner's timers run: the clock moves one frame each time, as it does
     * while the user watches, and not all at once when the looper idles.
     */
    static void framesUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The coin is let go over the target: the drop, then the end of the drag for every view. */
    static void dropOn(MainActivity main, View target, ClipData clip) {
        target.dispatchDragEvent(drag(DragEvent.ACTION_DROP, clip));
        main.getWindow().getDecorView().dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENDED, clip));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the budget item on the main screen (a drop target), scrolled to as the user would. */
    static View itemRow(MainActivity main, String label) {
        for (int i = 0; i < 20; i++) {
            List<TextView> texts = new ArrayList<>();
            AppHost.collect(main.findViewById(R.id.container), TextView.class, texts);
            for (TextView t : texts) {
                View row = t;
                while (label.contentEquals(t.getText()) && row != null && row.getId() != R.id.budget_item_container) row = (View) row.getParent();
                if (row != null && row != t && row.isShown()) return row;
            }
            List<BudgetDisplayRecyclerView> lists = new ArrayList<>();
            AppHost.collect(main.findViewById(R.id.container), BudgetDisplayRecyclerView.class, lists);
            for (BudgetDisplayRecyclerView list : lists) list.scrollBy(0, 200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no row " + label + " in " + screen(main));
    }

    @Test
    public void untrackedTransactionsAreTrackedFromThePurse() throws Exception {
        host.newUserWithBudget();
        // Corner Market was tracked to Dining before: a known merchant
        host.post("/budget/transactions", "date=" + LocalDate.now() + "&amount=-1200&merchant=Corner Market"
                + "&allocation_budget_item_id=" + host.dining + "&allocation_amount=-1200");
        host.addTransaction("Corner Market", -2500);
        host.addTransaction("Fuel Stop", -4000);
        host.addTransaction("Book Nook", -1500);
        MainActivity main = mainScreen();
        idleUntil(() -> barCount(main).equals("3"));
        main.findViewById(R.id.open_transaction_purse).performClick();
        aMomentLater();
        assertTrue(AppHost.texts(main.findViewById(R.id.container)).containsAll(Arrays.asList("Corner Market", "Fuel Stop", "Book Nook")));

        // picked up, the coin shows in the banner, and an unknown merchant gets no suggestion; let go on the undo
        // coin, nothing is tracked
        ClipData clip = pickUp(main, "Fuel Stop");
        assertEquals(Arrays.asList("Fuel Stop", "-$40.00"), AppHost.texts((View) main.findViewById(R.id.merchant).getParent()).subList(0, 2));
        TextView suggestion = main.findViewById(R.id.budget_item_label);
        assertEquals("", suggestion.getText().toString());
        List<TextView> texts = new ArrayList<>();
        AppHost.collect(main.findViewById(R.id.container), TextView.class, texts);
        texts.removeIf(t -> t.getId() != View.NO_ID || !"Undo".contentEquals(t.getText()));
        dropOn(main, (View) texts.get(0).getParent(), clip);
        assertEquals("3", barCount(main));
        aMomentLater();

        // dropped on the Groceries item, it is tracked there
        clip = pickUp(main, "Fuel Stop");
        dropOn(main, itemRow(main, "Groceries"), clip);
        idleUntil(() -> barCount(main).equals("2"));
        aMomentLater();

        // a tap on the coin opens it; choosing an item tracks it
        View coin = coin(main, "Book Nook");
        coin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        coin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        EditTransactionActivity edit = Robolectric.buildActivity(EditTransactionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.transaction_choose_budget_items).performClick();
        chooseItems(edit, ChooseBudgetItemsActivity.class, R.id.selected_budget_items_recycler_view, "Dining");
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.done).performClick();
        // the spent amounts: Dining's earlier $12.00 and Book Nook, Groceries' Fuel Stop
        idleUntil(() -> barCount(main).equals("1") && screen(main).contains("Groceries, $40.00, Dining, $27.00"));
        aMomentLater();

        // a known merchant: the suggestion drawer offers Dining; dropped there, it is tracked; undo takes it back
        ShadowChoreographer.setPaused(true);
        clip = pickUp(main, "Corner Market");
        assertEquals("Dining", suggestion.getText().toString());
        dropOn(main, (View) suggestion.getParent(), clip);
        framesUntil(() -> main.findViewById(R.id.undo).isShown() && barCount(main).equals("0"));
        main.findViewById(R.id.undo).performClick();
        framesUntil(() -> barCount(main).equals("1"));
    }

    @Test
    public void pollingPicksUpWhatAHarvestFromTheDrawerBrings() throws Exception {
        host.newUserWithBudget();
        // a bank connected on the stand-in, and a purchase made there since, which it reports on the next harvest
        host.post("/bankconnect/institutions/1/registration", "username=tess&password=secret");
        HttpURLConnection c = (HttpURLConnection) new URL(TransactionJobsTest.server.baseUrl() + "/bankconnect/registrations").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + host.jwt);
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            TransactionJobsTest.server.bankPurchase(JsonParser.parseString(in.next()).getAsJsonObject().getAsJsonObject("_embedded")
                    .getAsJsonArray("registration").get(0).getAsJsonObject().getAsJsonObject("_embedded")
                    .getAsJsonArray("account").get(0).getAsJsonObject().get("id").getAsString(), "Night Market", -900);
        }
        MainActivity main = mainScreen();
        idleUntil(() -> barCount(main).equals("3"));

        // a screen chosen in the drawer asks the bank for news as it opens
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        withText(main.findViewById(R.id.nav_list), main.getString(R.string.help_and_support)).performClick();
        // the drawer slides shut (the host draws no frames: its animation ends at once), then the screen opens
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START, false);
        Robolectric.buildActivity(HelpAndSupportActivity.class, shadowOf(main).getNextStartedActivity()).setup();

        // the poll, every minute while the app is in the foreground, brings it to the main screen
        for (long end = System.currentTimeMillis() + 150_000; System.currentTimeMillis() < end && !barCount(main).equals("4"); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("4", barCount(main));
    }
}
