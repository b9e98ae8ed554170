/*
 * Declares the contract for active-budget actions: string constants that name action types,
 * followed by operations on a budget and its items. Every item operation returns a kotlinx Job
 * that a caller can join or cancel, while getting, setting, resetting, creating and cloning a
 * budget return nothing.
 */
package com.melnoren.android.flux.activebudget;

import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.models.clean.BudgetItem;
import com.google.common.base.Optional;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.Job;

public interface ActiveBudgetActions {
    /**
     * Code that matches action types should compare against these constants, because a value need
     * not echo its name: CONVERT_BUDGET_ITEM_TO_FUND holds "convert_budget_item".
     */
    String LOADING_ACTIVE_BUDGET = "loading_active_budget";
    String CHANGE_ACTIVE_BUDGET = "change_active_budget";
    /**
     * RESETTING_BUDGET and RESET_BUDGET are different strings, so code checking for one of them
     * does not match actions tagged with the other.
     */
    String RESETTING_BUDGET = "resetting_budget";
    String DELETE_BUDGET = "delete_budget";
    String ADD_BUDGET_ITEM = "add_budget_item";
    String DELETE_BUDGET_ITEM = "delete_budget_item";
    String UPDATE_BUDGET_ITEM_LABEL = "update_budget_item_label";
    String APPLY_BUDGET_ITEMS = "apply_budget_items";
    String REFRESH_BUDGET_ITEM = "refresh_budget_item";

    String UPDATE_BUDGET_ITEM_NOTE = "update_budget_item_note";
    String UPDATE_BUDGET_ITEM_FAVORITE = "update_budget_item_favorite";

    String UPDATE_BUDGET_ITEM_AMOUNT = "update_budget_item_amount";
    String UPDATE_BUDGET_ITEM_DUE_DATE = "update_budget_item_due_date";

    String UPDATE_FUND_TARGET_AMOUNT = "update_fund_target_amount";
    String UPDATE_FUND_STARTING_BALANCE = "update_fund_starting_balance";
    String CONVERT_BUDGET_ITEM_TO_FUND = "convert_budget_item";

    String UNALLOCATE_FOR_BUDGET_ITEM = "unallocate_for_budget_item";
    String NEW_ALLOCATIONS_FOR_BUDGET_ITEM = "new_allocations_for_budget_item";

    String RESET_BUDGET = "reset_budget";

    /*****************************
     *  Active Budget Actions
     * ****************************/

    void getCurrentBudget();

    Job applyBudgetItems(List<BudgetItem> itemsAllocatedFor,
                          List<BudgetItem> allocations,
                          List<BudgetItem> bankAccounts);

    Job addBudgetItem(BudgetItem budgetItem);
    Job deleteBudgetItem(BudgetItem budgetItem);

    Job updateBudgetItemLabel(BudgetItem budgetItem);
    void setActiveBudget(Budget budget);
    Job refreshBudgetItem(String budgetItemId);

    Job updateBudgetItemNote(BudgetItem budgetItem);
    Job updateBudgetItemFavorite(BudgetItem budgetItem);

    Job updateBudgetItemAmount(BudgetItem budgetItem);
    Job updateBudgetItemDueDate(BudgetItem budgetItem);

    Job updateBudgetItemStartingBalance(BudgetItem budgetItem);
    Job updateBudgetItemTargetAmount(BudgetItem budgetItem);
    Job convertBudgetItemToFund(BudgetItem budgetItem);

    /**
     * lastBudget is a Guava Optional, so a missing previous budget is passed as Optional.absent()
     * rather than null.
     */
    void resetBudget(Budget currentBudget, Optional<Budget> lastBudget);
    void createBudget(Date budgetMonth);

    void cloneBudget(String budgetId, Date month);
}
