/*
 * Pairs a BudgetItem with an amount. The item is fixed at construction and supplies the label,
 * while only the amount can change, through setAmount.
 */
package com.melnoren.android.models;

import com.melnoren.android.models.clean.BudgetItem;

public class SplitTransactionInfo {

    private final BudgetItem budgetItem;
    private long amount;

    public SplitTransactionInfo(BudgetItem budgetItem, long amount) {
        this.budgetItem = budgetItem;
        this.amount = amount;
    }

    /**
     * A null budgetItem passed to the constructor fails here, not when the object is built.
     */
    public String getLabel() {
        return budgetItem.getLabel();
    }

    public BudgetItem getBudgetItem() {
        return budgetItem;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }
}
