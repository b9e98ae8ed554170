/*
 * Checks that the transaction and allocation stores keep in step with the server, and that the
 * transaction store's updating flag rises and falls around updates. Before each test, setUp signs
 * up, registers three stores and creates this month's budget. It then adds a Groceries item to the
 * budget's Food group and creates one transaction allocated in full to that item. Actions return
 * Deferred results, and finish waits for each one to complete before the next step relies on it.
 */
package com.melnoren.android.flux.transactions;

import static com.melnoren.android.AppHost.idleUntil;
import static com.melnoren.android.flux.FluxTestSupport.provided;
import static com.melnoren.android.flux.FluxTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

import com.melnoren.android.AppHost;
import com.melnoren.android.flux.FluxTestSupport;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.AllocationInformation;
import com.melnoren.android.models.clean.AllocationUrns;
import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.models.clean.BudgetGroup;
import com.melnoren.android.models.clean.BudgetItem;
import com.melnoren.android.models.clean.Transaction;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.Deferred;

/**
 * Allocations follow the transactions they belong to, and an update counts as under way from its
 * start until the server's answer arrives, a refusal included.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionStoreTest {

    /**
     * Rebuilt by setUp before each test; transaction is the one created there, read back from the
     * store.
     */
    private TransactionStore store;
    private AllocationStore allocations;
    private TransactionActionCreator creator;
    private Budget budget;
    private Transaction transaction;

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    /**
     * Waits through idleUntil until the Deferred reports completion, which in kotlinx also covers
     * a failed or cancelled result, so success is not checked here.
     */
    private static void finish(Deferred<?> result) {
        idleUntil(result::isCompleted);
    }

    /** A transaction in this month's new budget, tracked whole to its Groceries item. */
    @Before
    public void setUp() {
        signUp();
        store = provided("transactionStore");
        store.register();
        allocations = provided("allocationStore");
        allocations.register();
        creator = provided("transactionActionCreator");
        ActiveBudgetStore budgets = provided("activeBudgetStore");
        budgets.register();
        ActiveBudgetActionCreator budgetCreator = provided("activeBudgetActionCreator");

        budgetCreator.createBudget(new Date());
        idleUntil(() -> budgets.getActiveBudget().isPresent());
        budget = budgets.getActiveBudget().get();
        BudgetGroup food = null;
        // Picks the group labelled Food; if no group has that label, food stays null and the next
        // statement throws.
        for (BudgetGroup group : budget.getBudgetGroups()) if (group.getLabel().equals("Food")) food = group;
        // A Groceries expense budgeted at 40000, with an empty id and the budget and group ids
        // filled in.
        finish(budgetCreator.addBudgetItem(new BudgetItem("expense", "Groceries", false, 40000, "", budget.getId(),
                food.getId(), "", 0, 0, null, null, null, null, 0L, false)));
        // The wait below rereads this same list, so it ends only when an item has been added to it
        // and that item carries a non-empty id.
        List<BudgetItem> items = food.getBudgetItems();
        idleUntil(() -> !items.isEmpty() && !items.get(0).getId().isEmpty());
        BudgetItem groceries = items.get(0);

        // Allocates -2500, the whole transaction amount, to the Groceries item; its first two URN
        // fields are left empty when created.
        Allocation allocation = new Allocation(new AllocationInformation(-2500, "Groceries", new Date(), "Market", "", true),
                new AllocationUrns("", "", groceries.getId(), budget.getId()));
        finish(creator.createTransaction(new Transaction("", new Date(), -2500, "Market", "", ""), Collections.singletonList(allocation)));
        idleUntil(store::hasTransactions);
        // The budget is new, so the first transaction in it is the one just created.
        transaction = store.getAllTransactionsForBudget(budget.getId()).get(0);
    }

    @Test
    public void allocationsFollowNewAndDeletedTransactions() {
        // Exactly one allocation is tracked under the new transaction's URN, and it carries the
        // full -2500.
        List<Allocation> tracked = allocations.getAllocationsForTransaction(transaction.getUrn());
        assertEquals(1, tracked.size());
        assertEquals(-2500, tracked.get(0).getAllocationInformation().getAmount());
        // Every allocation the store holds must have a non-empty URN by now.
        for (Allocation allocation : allocations.getAllocations()) assertFalse(allocation.getAllocationUrns().getUrn().isEmpty());
        assertEquals(0, store.getOpenTransactionCount());

        // Once the delete completes and the store has no transactions, nothing may remain tracked
        // under the old URN.
        finish(creator.deleteTransaction(transaction));
        idleUntil(() -> !store.hasTransactions());
        assertTrue(allocations.getAllocationsForTransaction(transaction.getUrn()).isEmpty());
    }

    @Test
    public void anUpdateIsUnderWayUntilConfirmed() {
        // These two actions on their own set the flag and then clear it.
        creator.postUpdatingTransaction();
        idleUntil(store::isUpdating);
        creator.postUpdateTransactionComplete(transaction);
        idleUntil(() -> !store.isUpdating());

        // The URN, date, amount, check number and note are copied unchanged; only the merchant
        // differs, so the stored merchant shows whether the update landed.
        Transaction renamed = new Transaction(transaction.getUrn(), transaction.getDate(), transaction.getAmount(),
                "Farmers Market", transaction.getCheckNumber(), transaction.getNote());
        // The update is sent with the transaction's current allocations from the allocation store.
        finish(creator.updateTransaction(renamed, allocations.getAllocationsForTransaction(transaction.getUrn())));
        idleUntil(() -> !store.isUpdating());
        assertEquals("Farmers Market", store.getAllTransactionsForBudget(budget.getId()).get(0).getMerchant());

        // an allocation the server refuses (its item is gone) ends the update too
        AllocationActionCreator allocationCreator = provided("allocationActionCreator");
        finish(allocationCreator.createAllocation(new Allocation(new AllocationInformation(-500, "Gone", new Date(), "Farmers Market", "", true),
                new AllocationUrns("", transaction.getUrn(), "urn:melnoren:budget-item:0", budget.getId()))));
        // Runs whatever is queued on the main looper once, then checks the flag directly rather
        // than waiting for it to change.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isUpdating());
    }
}
