/*
 * Callback interface with one method, budgetCreated, which takes and returns nothing.
 */
package com.melnoren.android.listeners;

public interface CreateCopyBudgetListener {
    void budgetCreated();
}
