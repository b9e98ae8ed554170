/*
 * Drives one transaction form; each subclass supplies the title, the done action and the starting
 * values. onCreate binds the views and takes any preselected budget items from the intent.
 * onPostCreate runs after the subclass's onCreate, fills the split list and sets expense or
 * income. The chooser's result replaces associatedBudgetItems and redraws the split. Values are
 * read back through getAmount, getAllocations and isFormValid, where the expense/income toggle
 * decides the sign.
 */
package com.melnoren.android.activities.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoren.android.R;
import com.melnoren.android.activities.AbstractChooseBudgetItemsActivity;
import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.activities.ChooseBudgetItemsActivity;
import com.melnoren.android.adapters.SplitTransactionAdapter;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.commons.RequestCodes;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.models.SplitTransactionInfo;
import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.AllocationInformation;
import com.melnoren.android.models.clean.AllocationUrns;
import com.melnoren.android.models.clean.BudgetItem;
import com.melnoren.android.ui.CurrencyInputEditText;
import com.melnoren.android.ui.ThemedDatePickerDialog;
import com.melnoren.android.utils.CurrencyUtils;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ToolbarFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The transaction form shared by AddTransactionActivity and EditTransactionActivity: expense or
 * income, amount, merchant, date, the budget items it is split across, check number and notes.
 * Subclasses give the title and the done action and fill the form.
 */
public abstract class AbstractAddEditTransactionActivity extends BaseActivity {

    private static final String DATE_PICKER_TAG = "transaction_date_picker";

    @Inject
    FeatureStore featureStore;
    @Inject
    protected LoggingActionCreator loggingActionCreator;
    @Inject
    protected DateFormatter dateFormatter;
    @Inject
    protected TransactionActionCreator transactionActionCreator;
    @Inject
    protected TransactionStore transactionStore;
    @Inject
    protected AllocationStore allocationStore;
    @Inject
    protected ActiveBudgetStore activeBudgetStore;

    /**
     * Final; onActivityResult clears and refills this list in place rather than replacing it.
     */
    protected final List<BudgetItem> associatedBudgetItems = new ArrayList<>();
    /**
     * Starts as now; a pick in the date picker sets it to midnight, local time, of the chosen day.
     */
    protected Date transactionDate = new Date();
    protected CurrencyInputEditText amount;
    protected EditText merchant;
    protected EditText checkNumber;
    protected EditText notes;
    protected View deleteButton;

    private TextView expense;
    private TextView income;
    private TextView openCalendarButton;
    private SplitTransactionAdapter splitAdapter;
    /**
     * Decides the sign that getAmount returns; true until income is tapped, so a new form is an
     * expense.
     */
    private boolean expenseSelected = true;

    protected abstract String getToolbarTitle();

    /**
     * Its listener is set on the toolbar's done item in onCreate; cancel never reaches it.
     */
    protected abstract View.OnClickListener getDoneClickListener();

    /**
     * Selects expense or income from what the subclass knows: the chosen budget items or the
     * stored transaction.
     */
    protected abstract void refreshExpenseIncomeSelection();

    /**
     * Called by refreshSplit in onPostCreate and after each chooser result, always before
     * refreshExpenseIncomeSelection.
     */
    protected abstract void updateAdapter(SplitTransactionAdapter adapter);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_transaction);

        amount = findViewById(R.id.transaction_amount);
        merchant = findViewById(R.id.transaction_merchant);
        checkNumber = findViewById(R.id.transaction_check_number);
        notes = findViewById(R.id.transaction_notes);
        deleteButton = findViewById(R.id.transaction_delete);
        expense = findViewById(R.id.transaction_expense);
        income = findViewById(R.id.transaction_income);
        openCalendarButton = findViewById(R.id.transaction_date);

        // Cancel leaves the same way Back does, with the slide-out animation.
        ToolbarFactory.createWithFlexibleTitle(this, R.id.toolbar, getToolbarTitle(),
                new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_cancel, Gravity.LEFT,
                        view -> view.setOnClickListener(v -> onBackPressed())),
                new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_done, Gravity.RIGHT,
                        view -> view.setOnClickListener(getDoneClickListener())));

        // Expense and income act as one toggle: tapping one selects it and clears the other, and
        // the amount field's sign follows.
        expense.setOnClickListener(view -> {
            setExpenseSelected();
            setIncomeUnselected();
        });
        income.setOnClickListener(view -> {
            setIncomeSelected();
            setExpenseUnselected();
        });
        openCalendarButton.setOnClickListener(view -> openCalendar());
        findViewById(R.id.transaction_choose_budget_items).setOnClickListener(view -> chooseBudgetItems());

        splitAdapter = new SplitTransactionAdapter(this, new SplitTransactionAdapter.SplitItemAmountChangeListener() {
            @Override
            public void onBudgetItemSplitAmountChanged() {
                // The typed amount is already kept in the adapter's rows.
            }

            @Override
            public void budgetItemClicked() {
                // A tap on a split row reopens the chooser, just like the choose-items button.
                chooseBudgetItems();
            }
        });
        RecyclerView split = findViewById(R.id.transaction_split);
        split.setLayoutManager(new LinearLayoutManager(this));
        split.setAdapter(splitAdapter);

        // Screens opened from a budget item start with that item chosen.
        ArrayList<String> associatedIds = getIntent().getStringArrayListExtra("ASSOCIATED_BUDGET_ITEMS");
        // A missing extra leaves the list empty, so the form starts with no budget item.
        if (associatedIds != null) {
            associatedBudgetItems.addAll(activeBudgetStore.getBudgetItems(associatedIds));
        }
        // Shows the starting date, today, on the date button.
        refreshOpenCalendarButton();
    }

    /**
     * Runs once the subclass has filled the form in its onCreate; then the experiments' hooks.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        refreshSplit();
        runPostCreationHooks();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the earlier choice; an OK result replaces it rather
        // than adding to it.
        if (requestCode == RequestCodes.CHOOSE_BUDGET_ITEMS && resultCode == Activity.RESULT_OK && data != null) {
            List<BudgetItem> chosen = activeBudgetStore.getBudgetItems(AbstractChooseBudgetItemsActivity.selectedItemIds(data));
            associatedBudgetItems.clear();
            associatedBudgetItems.addAll(chosen);
            refreshSplit();
        }
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition comes right after finish, so the exit uses the slide-down
        // animation instead of the default.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_bottom_out);
    }

    private void refreshSplit() {
        // A subclass that left in its onCreate (no such transaction) has nothing to show.
        if (isFinishing()) {
            return;
        }
        updateAdapter(splitAdapter);
        refreshExpenseIncomeSelection();
    }

    private void chooseBudgetItems() {
        List<String> selectedIds = new ArrayList<>();
        for (BudgetItem item : associatedBudgetItems) {
            selectedIds.add(item.getId());
        }
        // Passes the current ids, the merchant text and the signed amount, e.g. -1250 for an
        // expense of 1250 pennies. The result arrives in onActivityResult under
        // CHOOSE_BUDGET_ITEMS.
        startActivityForResult(ChooseBudgetItemsActivity.newIntent(this, selectedIds, getMerchantName(), getAmount()),
                RequestCodes.CHOOSE_BUDGET_ITEMS);
        // Slides the chooser up from the bottom while this form stays in place.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay);
    }

    private void openCalendar() {
        // The picker opens on the current transactionDate, not on today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(transactionDate);
        ThemedDatePickerDialog.getDatePickerDialog(this, calendar, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            // clear() drops the time of day, so the result is midnight of the picked day; without
            // it the current hour and minute would carry over.
            chosen.clear();
            chosen.set(year, monthOfYear, dayOfMonth);
            transactionDate = chosen.getTime();
            refreshOpenCalendarButton();
        }).show(getSupportFragmentManager(), DATE_PICKER_TAG);
    }

    protected void refreshOpenCalendarButton() {
        openCalendarButton.setText(dateFormatter.formatMonthDay(transactionDate));
    }

    protected void setExpenseSelected() {
        // getAmount reads expenseSelected, not the view's selected state.
        expenseSelected = true;
        expense.setSelected(true);
        amount.setSignToNegative();
    }

    protected void setExpenseUnselected() {
        // Only the view state changes; expenseSelected is set by the other side's setter, so call
        // these in pairs as the click handlers do.
        expense.setSelected(false);
    }

    protected void setIncomeSelected() {
        expenseSelected = false;
        income.setSelected(true);
        amount.setSignToPositive();
    }

    protected void setIncomeUnselected() {
        income.setSelected(false);
    }

    /**
     * The amount in cents, negative for an expense and positive for income.
     */
    public long getAmount() {
        // The field's text is reparsed on each call: if it converts to 1250 pennies, an expense
        // returns -1250 and income returns 1250.
        long pennies = CurrencyUtils.convertFormattedCurrencyToPennies(amount.getText().toString());
        return expenseSelected ? -pennies : pennies;
    }

    public String getMerchantName() {
        return merchant.getText().toString();
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    /**
     * A transaction needs an amount, and a split across several items needs an amount on each.
     */
    protected boolean isFormValid() {
        // getAmount reparses the field here, so the check reflects the text as typed at this
        // moment.
        return getAmount() != 0 && splitAdapter.doAllSplitItemsHaveAmounts();
    }

    /**
     * One allocation per chosen budget item, signed like the transaction. A single item takes the
     * whole amount; in a split each item takes the amount typed on its row.
     */
    protected List<Allocation> getAllocations(String transactionUrn) {
        List<SplitTransactionInfo> items = splitAdapter.getItems();
        long total = getAmount();
        // With a single item, that row's typed amount is ignored. The flag also goes into each
        // AllocationInformation.
        boolean whole = items.size() == 1;
        List<Allocation> allocations = new ArrayList<>();
        for (SplitTransactionInfo info : items) {
            // A row amount gets the transaction's sign by negation: a -5000 expense with rows of
            // 3000 and 2000 yields -3000 and -2000. A zero total keeps the rows as typed.
            long allocated = whole ? total : (total < 0 ? -info.getAmount() : info.getAmount());
            BudgetItem budgetItem = info.getBudgetItem();
            // The transaction urn comes from the caller; the item id and parent budget id come
            // from the row's budget item.
            allocations.add(new Allocation(
                    new AllocationInformation(allocated, info.getLabel(), transactionDate, getMerchantName(),
                            notes.getText().toString(), whole),
                    new AllocationUrns("", transactionUrn, budgetItem.getId(), budgetItem.getParentBudgetId())));
        }
        // An empty split gives an empty list, which logAllocationEvent then skips.
        return allocations;
    }

    protected void logAllocationEvent(List<Allocation> allocations) {
        // No event is logged for a transaction saved without budget items.
        if (!allocations.isEmpty()) {
            // One event per call, whatever the number of allocations, tagged with the menu
            // mechanism.
            loggingActionCreator.logEvent(LoggingEvent.UI.TRANSACTION_ALLOCATED,
                    Collections.singletonMap(LoggingEvent.UI.TRANSACTION_ALLOCATED_MECHANISM,
                            LoggingEvent.UI.TRANSACTION_ALLOCATED_MECHANISM_MENU));
        }
    }
}
