package com.melnoren.android.flux.budgets;

/**
 * Keys for budget state values. The string value is the key itself.
 */
public interface BudgetsKeys {

    String BUDGETS = "budgets";
    String DEBT_SNOWBALL_SYNC_STATE = "debt_snowball_sync_state";

    /* DATA KEYS IN THIS TYPE OF KEY/VALUE STATE WITH BUDGETS STORE ACTIONS */
}
