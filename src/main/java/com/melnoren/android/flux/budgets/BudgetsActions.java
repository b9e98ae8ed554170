package com.melnoren.android.flux.budgets;

/**
 * Action identifiers. The string value is what gets matched, not the constant's name.
 */
public interface BudgetsActions {
    /* ACTIONS LISTENED BY THIS STORE */

    String UPDATE_BUDGETS = "update_budgets";
    String SUBMIT_DEBT_SNOWBALL_SYNC_CHOICE = "submit_debt_snowball_sync_choice";
}
