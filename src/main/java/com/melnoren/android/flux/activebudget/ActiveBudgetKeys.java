/*
 * Defines string keys for active-budget values such as the budget, its items, allocations and
 * loading flags; each key is the snake_case form of its constant's name.
 */
package com.melnoren.android.flux.activebudget;

public interface ActiveBudgetKeys {
    String BUDGET_ITEM = "budget_item";
    String BUDGET_ITEM_URN = "budget_item_urn";
    String LOADING_DATE = "loading_date";
    String BUDGET_ID = "budget_id";
    String ACTIVE_BUDGET = "active_budget";
    String ALLOCATIONS = "allocations";
    String IS_LOADING = "is_loading";
    String IS_PRELOADED = "is_preloaded";
}
