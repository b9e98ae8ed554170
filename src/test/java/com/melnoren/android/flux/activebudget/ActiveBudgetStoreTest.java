/*
 * Checks ActiveBudgetStore through ActiveBudgetActionCreator, both taken from the app's component
 * with FluxTestSupport.provided after a fresh sign-up for each test. changeTo runs an action and
 * waits until the store holds a different Budget object than before, then returns it, so each step
 * sees the store's reaction to one action. Item changes are waited on through the Deferred each
 * creator call returns, and then through a group's item list kept from an earlier budget, which
 * shows whether the store edits that list in place.
 */
package com.melnoren.android.flux.activebudget;

import static com.melnoren.android.AppHost.idleUntil;
import static com.melnoren.android.flux.FluxTestSupport.provided;
import static com.melnoren.android.flux.FluxTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melnoren.android.AppHost;
import com.melnoren.android.flux.FluxTestSupport;
import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.models.clean.BudgetGroup;
import com.melnoren.android.models.clean.BudgetItem;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.Deferred;

/**
 * The active budget follows the budget the creator creates or picks, and item changes land in its
 * groups in place: the preloaded item gives way to the server's, never shown twice.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveBudgetStoreTest {

    private ActiveBudgetStore store;
    private ActiveBudgetActionCreator creator;

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    @Before
    public void setUp() {
        signUp();
        store = provided("activeBudgetStore");
        // The store must be registered before any action is created, or it would miss those
        // actions.
        store.register();
        creator = provided("activeBudgetActionCreator");
    }

    private Budget changeTo(Runnable change) {
        Budget before = store.getActiveBudget().orNull();
        change.run();
        // The comparison is by identity, so a refetched budget with the same id still counts as a
        // change; the call waits until some budget is present.
        idleUntil(() -> store.getActiveBudget().isPresent() && store.getActiveBudget().get() != before);
        return store.getActiveBudget().get();
    }

    private static void finish(Deferred<?> result) {
        idleUntil(result::isCompleted);
    }

    private static BudgetGroup group(Budget budget, String label) {
        // Returns the first group with this label and fails the test if none has it.
        for (BudgetGroup group : budget.getBudgetGroups()) if (group.getLabel().equals(label)) return group;
        throw new AssertionError(label);
    }

    @Test
    public void theActiveBudgetFollowsCreateAndPick() {
        Budget thisMonth = changeTo(() -> creator.createBudget(new Date()));
        Budget nextMonth = changeTo(() -> creator.createBudget(DateTime.now().plusMonths(1).toDate()));
        assertEquals(DateTime.now().plusMonths(1).getMonthOfYear(), new DateTime(nextMonth.getDate()).getMonthOfYear());
        assertEquals(thisMonth.getId(), changeTo(() -> creator.setActiveBudget(thisMonth)).getId());
        // Fetching the current budget gives back the budget just made active.
        assertEquals(thisMonth.getId(), changeTo(creator::getCurrentBudget).getId());
    }

    @Test
    public void itemChangesUpdateTheGroupInPlace() {
        Budget budget = changeTo(() -> creator.createBudget(new Date()));
        // This list reference is kept and watched below; its changes show that the store edits the
        // existing group rather than replacing it.
        List<BudgetItem> food = group(budget, "Food").getBudgetItems();

        finish(creator.addBudgetItem(new BudgetItem("expense", "Groceries", false, 40000, "", budget.getId(),
                group(budget, "Food").getId(), "", 0, 0, null, null, null, null, 0L, false)));
        // A size of 1 together with a non-empty id shows that the server's item took the preloaded
        // item's place instead of being added next to it.
        idleUntil(() -> food.size() == 1 && !food.get(0).getId().isEmpty());
        BudgetItem groceries = food.get(0);

        finish(creator.updateBudgetItemFavorite(groceries.withFavorite(true)));
        idleUntil(() -> food.get(0).isFavorite());
        // Still one item, so the favorite update replaced the entry rather than adding another.
        assertEquals(1, food.size());

        Budget fetched = changeTo(creator::getCurrentBudget);
        assertTrue(fetched.budgetItem(groceries.getId()).isFavorite());

        finish(creator.deleteBudgetItem(fetched.budgetItem(groceries.getId())));
        // The group of the budget fetched above is emptied in place by the delete.
        idleUntil(() -> group(fetched, "Food").getBudgetItems().isEmpty());
        // A fresh fetch from the server no longer has an item with that id.
        assertNull(changeTo(creator::getCurrentBudget).budgetItem(groceries.getId()));
    }
}
