/*
 * Shows a scrolling strip of calendar months as a recycler list and picks one of three layouts for
 * each item from its selected and budget flags. The adapter keeps its own copy of the item list,
 * which update replaces wholesale, and view holders read items from it by position. Clicks go to
 * the CalendarAdapterListener with the item and its position. Holders for months with a budget
 * swap the month and year labels for a progress bar while an item is loading or just after it is
 * tapped. getSelectedItemPosition picks the position the caller should scroll to.
 */
package com.melnoren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.calendar.CalendarItem;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final Context context;
    private final List<CalendarItem> list;
    private final CalendarAdapterListener listener;
    /**
     * Filled with month, year, hasBudget, isSelected and isTodaysMonth in that order; the three
     * flags print as true or false inside the brackets.
     */
    public static final String VIEW_CONTENT_DESCRIPTION_FORMAT = "%1$s %2$s [%3$s %4$s %5$s]";

    public CalendarAdapter(Context context, List<CalendarItem> list, CalendarAdapterListener listener) {
        this.layoutInflater = LayoutInflater.from(context);
        // Copies the incoming items, so later changes to the caller's list do not reach the
        // adapter until update is called.
        this.list = new ArrayList<>();
        this.list.addAll(list);
        this.listener = listener;
        this.context = context;
    }

    public interface CalendarAdapterListener {
        void calendarItemClicked(CalendarItem item, int position);
    }

    private enum ViewType {
        HAS_BUDGET, ACTIVE_BUDGET, NO_BUDGET
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a ViewType ordinal produced by getItemViewType, so values() can be indexed
        // directly. Active months use a plain CalendarViewHolder with no progress bar.
        switch (ViewType.values()[viewType]) {
            case HAS_BUDGET:
                return new HasBudgetCalendarViewHolder(layoutInflater.inflate(R.layout.calendar_has_budget, parent, false));
            case ACTIVE_BUDGET:
                return new CalendarViewHolder(layoutInflater.inflate(R.layout.calendar_active_budget, parent, false));
            case NO_BUDGET:
            default:
                return new CalendarViewHolder(layoutInflater.inflate(R.layout.calendar_no_budget, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        CalendarItem calendarItem = list.get(position);
        // Selection is checked first, so a selected month that also has a budget gets the active
        // layout, not the progress-bar one.
        if (calendarItem.isSelected()) {
            return ViewType.ACTIVE_BUDGET.ordinal();
        } else if (calendarItem.hasBudget()) {
            return ViewType.HAS_BUDGET.ordinal();
        } else {
            return ViewType.NO_BUDGET.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder created here is a CalendarViewHolder or its subclass, so the check only
        // guards the cast.
        if (holder instanceof CalendarViewHolder) {
            ((CalendarViewHolder) holder).bind(list.get(position), position);
        }
    }

    /**
     * Returns the last loading item's position if there is one, else the last selected one, else
     * the middle. For example, 12 items with no flags give 12 / 2 = 6, and an empty list gives 0.
     */
    public int getSelectedItemPosition() {
        int selected = -1;
        int loading = -1;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selected = i;
            }

            if (list.get(i).isLoading()) {
                loading = i;
            }
        }

        if (loading > -1) {
            return loading;
        } else if (selected > -1) {
            return selected;
        } else {
            return list.size() / 2;
        }
    }

    public void update(List<CalendarItem> newList) {
        list.clear();
        list.addAll(newList);
        // Whole-list refresh, so every visible holder is rebound with the new items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView month;
        TextView year;
        TextView today;

        public CalendarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(CalendarItem item, int position) {
            container.setContentDescription(String.format(VIEW_CONTENT_DESCRIPTION_FORMAT,
                    item.getMonth(), item.getYear(), item.hasBudget(), item.isSelected(),
                    item.isTodaysMonth()));

            // Captures item and position at bind time; a holder rebound for another position gets
            // a fresh listener.
            container.setOnClickListener(view -> listener.calendarItemClicked(item, position));

            month.setText(item.getMonth());
            year.setText(item.getYear());

            // INVISIBLE keeps the label's space reserved, so the item's layout does not shift
            // between today's month and the others.
            if (item.isTodaysMonth()) {
                today.setVisibility(View.VISIBLE);
            } else {
                today.setVisibility(View.INVISIBLE);
            }
        }
    }

    class HasBudgetCalendarViewHolder extends CalendarViewHolder {
        ProgressBar progress;

        public HasBudgetCalendarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override void bind(CalendarItem item, int position) {
            super.bind(item, position);
            // Replaces the listener set by super.bind so the progress bar shows at once on a tap,
            // before the listener is called.
            container.setOnClickListener(view -> {
                showProgress();
                listener.calendarItemClicked(item, position);
            });

            // Each rebind resets the progress state from isLoading, so a spinner shown by a tap
            // clears once the list is updated with that item not loading.
            if (item.isLoading()) {
                showProgress();
            } else {
                hideProgress();
            }
        }

        private void showProgress() {
            month.setVisibility(View.GONE);
            year.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        }

        private void hideProgress() {
            month.setVisibility(View.VISIBLE);
            year.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }

}
