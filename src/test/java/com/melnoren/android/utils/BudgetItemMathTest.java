/*
 * Checks BudgetItemMath's per-type figures, first as amounts and then as ratios of what is
 * available, including the edge case of a zero planned amount. The singleton instances at the top
 * are reused across tests; each call takes planned amounts and a list of signed allocations.
 */
package com.melnoren.android.utils;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Allocations are signed pennies: spending is negative, money in is positive.
 */
public class BudgetItemMathTest {

    private static final BudgetItemMath.Expense.Amount EXPENSE_AMOUNT = BudgetItemMath.Expense.Amount.INSTANCE;
    private static final BudgetItemMath.Expense.Percent EXPENSE_PERCENT = BudgetItemMath.Expense.Percent.INSTANCE;
    private static final BudgetItemMath.Income.Percent INCOME_PERCENT = BudgetItemMath.Income.Percent.INSTANCE;

    @Test
    public void onlyNetOutflowCountsAsSpent() {
        // -300 + 100 nets -200, so 200 is spent.
        assertEquals(200L, EXPENSE_AMOUNT.spent(asList(-300L, 100L)));
        // A net of +200 counts as 0 spent, never as negative spending.
        assertEquals(0L, EXPENSE_AMOUNT.spent(asList(-100L, 300L)));
        // 500 planned less 200 spent leaves 300.
        assertEquals(300L, EXPENSE_AMOUNT.remaining(500L, asList(-200L)));
        // A fund adds its two amounts before spending: 1000 + 500 - 250 = 1250.
        assertEquals(1250L, BudgetItemMath.Fund.Amount.INSTANCE.remaining(1000L, 500L, asList(-250L)));
        // Debt payments add up by magnitude: 150 + 250 = 400.
        assertEquals(400L, BudgetItemMath.Debt.Amount.INSTANCE.paidOff(asList(-150L, -250L)));
    }

    @Test
    public void percentagesOfAnEmptyBudgetReadJustPastTheirBounds() {
        // With nothing planned and nothing allocated the ratio is 0.0.
        assertEquals(0.0, EXPENSE_PERCENT.spent(0L, emptyList()), 0.0);
        // Any spending against zero planned yields the over-one-hundred constant instead of
        // dividing by zero; remaining and received do the same with their constants below.
        assertEquals(BudgetItemMath.overOneHundredPercent, EXPENSE_PERCENT.spent(0L, asList(-1L)), 0.0);
        assertEquals(BudgetItemMath.underZeroPercent, EXPENSE_PERCENT.remaining(0L, asList(-1L)), 0.0);
        assertEquals(BudgetItemMath.overOneHundredPercent, INCOME_PERCENT.received(0L, asList(5L)), 0.0);
        // A debt with zero planned reads 0.0 paid off, even with a payment.
        assertEquals(0.0, BudgetItemMath.Debt.Percent.INSTANCE.paidOff(0L, asList(-5L)), 0.0);
    }

    @Test
    public void percentagesFollowTheAvailableAmount() {
        // (500 - 200) / 500 = 0.6.
        assertEquals(0.6, EXPENSE_PERCENT.remaining(500L, asList(-200L)), 1e-9);
        // 200 / 500 = 0.4.
        assertEquals(0.4, EXPENSE_PERCENT.spent(500L, asList(-200L)), 1e-9);
        // A refund larger than the spending leaves more than planned; the ratio stops at 1.
        assertEquals(1.0, EXPENSE_PERCENT.remaining(500L, asList(100L)), 0.0);
        // (200 - 300) / 200 = -0.5; overspending is not clamped at zero.
        assertEquals(-0.5, EXPENSE_PERCENT.remaining(200L, asList(-300L)), 1e-9);
        // A net inflow means nothing spent.
        assertEquals(0.0, EXPENSE_PERCENT.spent(500L, asList(100L)), 0.0);
        // Funds count their starting balance as available.
        assertEquals(0.25, BudgetItemMath.Fund.Percent.INSTANCE.spent(300L, 100L, asList(-100L)), 1e-9);
        // Net negative income counts as nothing received.
        assertEquals(0.0, INCOME_PERCENT.received(1000L, asList(-50L)), 0.0);
        // 750 / 1000 = 0.75.
        assertEquals(0.75, INCOME_PERCENT.received(1000L, asList(750L)), 1e-9);
    }
}
