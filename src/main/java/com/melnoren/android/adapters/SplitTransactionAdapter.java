/*
 * Keeps the per-budget-item amounts of a split transaction and shows one row per budget item, with
 * a label and, when there is more than one row, an editable currency amount. The adapter owns its
 * list: update replaces the contents, and the two rebuild methods carry over amounts already
 * entered for budget items with the same id. An edit in a row is converted and written straight
 * into that row's SplitTransactionInfo before the listener is told. As a result, getItems,
 * getAmountForBudgetItem and doAllSplitItemsHaveAmounts see the new value at once.
 */
package com.melnoren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.models.SplitTransactionInfo;
import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.BudgetItem;
import com.melnoren.android.ui.CurrencyInputEditText;
import com.melnoren.android.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

public class SplitTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SplitItemAmountChangeListener {
        void onBudgetItemSplitAmountChanged();
        void budgetItemClicked();
    }

    private final LayoutInflater layoutInflater;
    private final List<SplitTransactionInfo> items;
    private final SplitItemAmountChangeListener listener;

    public SplitTransactionAdapter(Context context, SplitItemAmountChangeListener listener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The contents are copied into the adapter's own list, so passing the list returned by
     * getItems() would empty it, since clear runs first.
     */
    public void update(List<SplitTransactionInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * The result follows the order of the given budget items. Each item keeps the amount of an
     * existing row with the same id, a new item starts at 0, and rows whose item is absent are
     * dropped; for example, rows A:500 and B:300 with items B and C give B:300 and C:0.
     */
    public void updateWithBudgetItems(List<BudgetItem> items) {
        List<SplitTransactionInfo> infos = new ArrayList<>();

        for (BudgetItem budgetItem : items) {
            boolean alreadyAdded = false;
            for (SplitTransactionInfo splitTransactionInfo : this.items) {
                if(budgetItem.getId().equals(splitTransactionInfo.getBudgetItem().getId())) {
                    infos.add(new SplitTransactionInfo(budgetItem, splitTransactionInfo.getAmount()));
                    alreadyAdded = true;
                    break;
                }
            }
            if (!alreadyAdded) {
                infos.add(new SplitTransactionInfo(budgetItem, 0L));
            }
        }

        update(infos);
    }

    /**
     * Carries over amounts the same way as updateWithBudgetItems, but for an item with no existing
     * row it first takes the first allocation whose budget item urn equals the item's id, and only
     * then falls back to 0.
     */
    public void updateWithBudgetItemsAndAllocations(List<BudgetItem> items, List<Allocation> allocations) {
        List<SplitTransactionInfo> infos = new ArrayList<>();

        for (BudgetItem budgetItem : items) {
            boolean alreadyAdded = false;
        
            for (SplitTransactionInfo splitTransactionInfo : this.items) {
                if(budgetItem.getId().equals(splitTransactionInfo.getBudgetItem().getId())) {
                    infos.add(new SplitTransactionInfo(budgetItem, splitTransactionInfo.getAmount()));
                    alreadyAdded = true;
                    break;
                }
            }
            
            if (!alreadyAdded) {

                boolean hasAlreadyRolledOver = false;

                for (Allocation allocation : allocations) {
                    String allocationUrn = allocation.getAllocationUrns().getBudgetItemUrn();
                    
                    if(budgetItem.getId().equals(allocationUrn)) {
                        // The allocation's sign is dropped, so an allocation amount of -1250
                        // becomes a split amount of 1250.
                        infos.add(new SplitTransactionInfo(budgetItem, Math.abs(allocation.getAllocationInformation().getAmount())));
                        hasAlreadyRolledOver = true;
                        break;
                    }
                }
                if (!hasAlreadyRolledOver) {
                    infos.add(new SplitTransactionInfo(budgetItem, 0L));
                }
            }
            
        }

        update(infos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SplitViewHolder(layoutInflater.inflate(R.layout.row_selected_budget_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SplitViewHolder)holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This is the live list, not a copy, and changes made through it are not announced to the
     * RecyclerView.
     */
    public List<SplitTransactionInfo> getItems() {
        return items;
    }

    public long getAmountForBudgetItem(String budgetItemId) {
        for (SplitTransactionInfo info : items) {
            if(info.getBudgetItem().getId().equals(budgetItemId)) {
                return info.getAmount();
            }
        }
        // A missing item gives 0, the same as an item whose amount is zero.
        return 0L;
    }

    public boolean doAllSplitItemsHaveAmounts() {
        // With zero or one row the amount field is hidden in bind, so such a split counts as
        // complete.
        if (items.size() <= 1) {
            return true;
        }

        for (SplitTransactionInfo info : items) {
            // Any row still at zero fails the check; for example, amounts 500 and 0 give false.
            if(info.getAmount() == 0) {
                return false;
            }
        }

        return true;
    }

    class SplitViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        CurrencyInputEditText amount;

        public SplitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final SplitTransactionInfo info) {
            //set label
            label.setText(info.getLabel());
            label.setOnClickListener(view -> listener.budgetItemClicked());

            // getItemCount is the adapter's own, reached through the inner class, so a lone row
            // hides the amount and leaves its stored value unchanged.
            if (getItemCount() == 1) {
                amount.setVisibility(View.GONE);
            } else {
                amount.setVisibility(View.VISIBLE);
                amount.setTextAlreadyFormatted(CurrencyUtils.formatCurrency(info.getAmount()));
                amount.setAfterCurrencyFormattedListener(new CurrencyInputEditText.AfterCurrencyFormattedListener() {
                    @Override
                    public void onValueChanged(String formatedPrice) {
                        long convertedAmount = CurrencyUtils.convertFormattedCurrencyToPennies(formatedPrice);
                        info.setAmount(convertedAmount);
                        // The amount is written before the listener runs, so the listener reads
                        // the updated value.
                        listener.onBudgetItemSplitAmountChanged();
                    }
                });
            }
        }
    }
}
