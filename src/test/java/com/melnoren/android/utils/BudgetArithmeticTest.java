/*
 * Checks the budget sums in BudgetUtils and AllocationUtils against one built budget: a 4,000.00
 * paycheck, rent (a favorite) at an amount each test picks, power at 200.00 and a car debt at
 * 300.00, plus the shared ALLOCATIONS list. The helpers fill the other constructor arguments with
 * empty strings, zeros, nulls or false. Tests move from income and budgeted totals to the
 * left-to-budget card, then to spending from allocations, and end with the row list of the
 * remaining page.
 */
package com.melnoren.android.utils;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melnoren.android.models.budgetdisplay.AmountLeftToBudgetHeader;
import com.melnoren.android.models.budgetdisplay.BudgetDisplayAdapterModel;
import com.melnoren.android.models.budgetdisplay.BudgetGroupBudgetItemRow;
import com.melnoren.android.models.budgetdisplay.SummaryHeader;
import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.AllocationInformation;
import com.melnoren.android.models.clean.AllocationUrns;
import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.models.clean.BudgetGroup;
import com.melnoren.android.models.clean.BudgetItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Amounts are pennies. Income groups give what there is to budget; expense and debt groups take
 * it; allocations (negative for spending) are matched to items by the item's urn.
 */
public class BudgetArithmeticTest {

    /**
     * Every item sits in budget "budget-1" and names its group as "group-" plus its type, such as
     * "group-expense".
     */
    private static BudgetItem item(String type, String label, long planned, String id, boolean favorite) {
        return new BudgetItem(type, label, favorite, planned, id, "budget-1", "group-" + type, "", 0L, 0L,
                null, null, null, null, 0L, false);
    }

    private static Allocation allocation(long amount, String itemId) {
        // The third urn is the item id that allocations are matched on; the allocation urn joins
        // that id with the amount, so each entry of ALLOCATIONS gets its own.
        return new Allocation(new AllocationInformation(amount, "", new Date(), "Store", "", true),
                new AllocationUrns("allocation-" + itemId + amount, "transaction-" + amount, itemId, "budget-1"));
    }

    /**
     * The debt group's type is "DEBT" in capitals, yet the budgeted total below counts the car's
     * 30000, so that spelling still counts as debt.
     */
    private static Budget budget(long rent) {
        return new Budget(new Date(), "budget-1", asList(
                new BudgetGroup("group-income", "Income", "income", asList(item("income", "Paycheck", 400000, "paycheck", false))),
                new BudgetGroup("group-expense", "Housing", "expense", asList(
                        item("expense", "Rent", rent, "rent", true),
                        item("expense", "Power", 20000, "power", false))),
                new BudgetGroup("group-debt", "Debt", "DEBT", asList(item("debt", "Car", 30000, "car", false)))));
    }

    /**
     * Rent nets -50000 + 10000 = -40000, the car takes -30000, the paycheck receives 400000, and
     * the last entry names an item id that no group in the budget holds.
     */
    private static final List<Allocation> ALLOCATIONS = asList(
            allocation(-50000, "rent"), allocation(10000, "rent"),
            allocation(-30000, "car"),
            allocation(400000, "paycheck"),
            allocation(-99900, "another-month-item"));

    @Test
    public void leftToBudgetIsIncomeLessExpensesAndDebt() {
        Budget budget = budget(150000);
        assertEquals(400000, BudgetUtils.calculateTotalIncome(budget));
        // With rent at 150000: 150000 + 20000 power + 30000 car = 200000; the income item is not
        // counted.
        assertEquals(200000, BudgetUtils.calculateAmountBudgeted(budget));
        assertEquals(200000, BudgetUtils.calculateAmountLeftToBudget(budget));
        // With rent at 450000 the budgeted total is 500000, so 400000 - 500000 gives -100000.
        assertEquals(-100000L, BudgetUtils.calculateLeftToBudget(budget(450000)));
    }

    @Test
    public void theLeftToBudgetCardShowsTheMagnitudeWithTheMessageOfItsSign() {
        // 300000 - 320000 = -20000 is kept as the signed amount, while the text shows its size,
        // $200.00, with the "over" message.
        AmountLeftToBudgetHeader over = BudgetUtils.createAmountRemainingCard(300000, 320000, "left", "over");
        assertEquals("$200.00", over.getAmount());
        assertEquals(-20000L, over.getAmountLong());
        assertEquals("over", over.getMessage());
        // A difference of exactly zero takes the "left" message.
        assertEquals("left", BudgetUtils.createAmountRemainingCard(300000, 300000, "left", "over").getMessage());
    }

    @Test
    public void spentCountsOnlyTheExpenseAndDebtItemsOwnAllocations() {
        // Rent: -500 + 100 = 400 spent; car: 300; the paycheck and the other month's item do not count.
        assertEquals(70000, BudgetUtils.calculateTotalSpent(budget(150000), ALLOCATIONS));
        // Both rent allocations match the "rent" urn.
        assertEquals(2, AllocationUtils.getAllocationsForBudgetItem("rent", ALLOCATIONS).size());
        assertEquals(-40000L, AllocationUtils.getTotalAllocated(AllocationUtils.getAllocationsForBudgetItem("rent", ALLOCATIONS)));
        // Planned 150000 plus the net -40000 allocated leaves 110000.
        assertEquals(110000L, AllocationUtils.getPlannedAllocatedDifference(150000, AllocationUtils.getAllocationsForBudgetItem("rent", ALLOCATIONS)));
    }

    @Test
    public void theRemainingPageShowsWhatIsLeftOfEachItem() {
        BudgetFormattingStrings strings = new BudgetFormattingStrings("Remaining", "remaining this month", "left", "over",
                "Favorites", "commentary", "choose");
        // Favorites, commentary and choose strings are passed but not checked here; the last
        // argument is null.
        List<BudgetDisplayAdapterModel> models = BudgetUtils.generateRemainingList(budget(150000), ALLOCATIONS, strings, null);

        // 400000 income less the 70000 spent equals 330000, shown as $3,300.00.
        assertEquals("$3,300.00", ((SummaryHeader) models.get(0)).getAmount());
        assertTrue(models.get(1) instanceof AmountLeftToBudgetHeader);
        List<String> rows = new ArrayList<>();
        for (BudgetDisplayAdapterModel model : models) {
            if (model instanceof BudgetGroupBudgetItemRow) {
                BudgetGroupBudgetItemRow row = (BudgetGroupBudgetItemRow) model;
                // Each row reads as "group:title=amount" so the whole list can be compared in one
                // assertion.
                rows.add(row.getGroupName() + ":" + row.getTitle() + "=" + row.getItemAmount());
            }
        }
        // The favorite comes first, then every group but income.
        assertEquals(asList("Favorites:Rent=$1,100.00", "Housing:Rent=$1,100.00", "Housing:Power=$200.00", "Debt:Car=$0.00"), rows);
    }
}
