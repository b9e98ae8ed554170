/*
 * Builds a drop-down month picker on a toolbar. A month label in the toolbar toggles a horizontal,
 * snapping list of months and a dimming overlay, both added to a FrameLayout the caller passes in.
 * Tapping a month that has a budget scrolls to it and asks the action creator to make that budget
 * active. Tapping a month with no budget opens a copy or create screen. Store changes arrive
 * through onRxStoreChanged, which calls refresh to recompute every month's loading, has-budget and
 * selected flags, push them to the adapter and retitle the toolbar. Open or closed state lives
 * only in the list's visibility.
 */
package com.melnoren.android.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.CopyBudgetActivity;
import com.melnoren.android.activities.CreateBudgetActivity;
import com.melnoren.android.adapters.CalendarAdapter;
import com.melnoren.android.calendar.CalendarItem;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.models.CopyBudgetInfo;
import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.utils.BudgetUtils;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.DateFormatter;
import com.google.common.base.Optional;
import com.jalsato.rxflux.action.RxError;
import com.jalsato.rxflux.dispatcher.RxViewDispatch;
import com.jalsato.rxflux.store.RxStoreChange;

import io.apptik.multiview.layoutmanagers.SnapperLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CalendarBudgetSelector implements RxViewDispatch {
    private final Context context;
    private final Listener listener;
    private Toolbar toolbar;
    private RecyclerView calendarSelector;
    private LinearLayout overlay;
    private TextView monthSelector;
    private SnapperLinearLayoutManager layoutManager;
    private final List<CalendarItem> calendarItems;
    private CalendarAdapter adapter;
    /**
     * Duration in milliseconds shared by the slide animation of the list and the fade animation of
     * the overlay.
     */
    private static final int ANIMATE_SELECTOR_TIME = 250;

    @Inject
    BudgetsStore budgetsStore;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    ActiveBudgetStore activeBudgetStore;
    @Inject
    ActiveBudgetActionCreator activeBudgetActionCreator;
    @Inject
    CalendarFactory calendarFactory;

    /**
     * Injection runs first because the later steps read injected fields: building the month list
     * uses calendarFactory and dateFormatter, and the tap handler uses the stores. The overlay is
     * added to the root before the list, so the list draws above the overlay in the FrameLayout.
     */
    public CalendarBudgetSelector(MelnoRenApp application, Context context, Toolbar toolbar, FrameLayout rootCalendarLayout, Listener listener) {
        application.getManagerComponent().inject(this);

        this.context = context;
        this.toolbar = toolbar;
        this.listener = listener;

        // Taps on the already selected month do nothing. A tap does not change the selection flags
        // itself; they change on the next refresh, after the active-budget store reports the
        // change.
        CalendarAdapter.CalendarAdapterListener adapterListener = (item, position) -> {
            if (!item.isSelected()) {
                if (item.hasBudget()) {
                    moveSelectionTo(position);
                    // hasBudget reflects the last refresh, so this lookup can still come back
                    // empty. In that case the list only scrolls and no budget is activated.
                    Optional<Budget> budget = BudgetUtils.getBudgetForDate(item.getDate(), budgetsStore.getBudgets());
                    if (budget.isPresent()) {
                        activeBudgetActionCreator.setActiveBudget(budget.get());
                    }
                } else {
                    goToCreateBudget(item);
                }
            }
        };

        initializeToolbarView();
        initializeOverlay(rootCalendarLayout);
        initializeRecyclerView(rootCalendarLayout);
        calendarItems = initializeCalendarItemsList();
        layoutManager = new SnapperLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        calendarSelector.setLayoutManager(layoutManager);
        adapter = new CalendarAdapter(context, calendarItems, adapterListener);
        calendarSelector.setAdapter(adapter);

        // Tapping the dimmed area outside the list closes the picker.
        overlay.setOnClickListener((v) -> hide());
    }

    /**
     * Scrolls through the snapping layout manager, so the item at position is brought into view
     * smoothly instead of jumping.
     */
    public void moveSelectionTo(int position) {
        layoutManager.smoothAdjustTo(position);
    }

    /**
     * No separate open flag is kept, so anything that changes the list's visibility also changes
     * what isOpen reports.
     */
    public boolean isOpen() {
        return calendarSelector.getVisibility() == View.VISIBLE;
    }

    /**
     * The guard stops repeated calls from replaying the animation or notifying the listener twice.
     * Rewiring the toolbar click to show lets a tap anywhere on the toolbar reopen the picker.
     */
    public void hide() {
        if (isOpen()) {
            hideCalendarSelector();
            hideOverlay();
            showDownArrowOnMonthSelector();
            toolbar.setOnClickListener((view) -> show());
            listener.closed();
        }
    }

    /**
     * Each time it opens, the list scrolls to the adapter's selected month so the active budget is
     * in view.
     */
    public void show() {
        if (!isOpen()) {
            showCalendarSelector();
            showOverlay();
            moveSelectionTo(adapter.getSelectedItemPosition());
            showUpArrowOnMonthSelector();
            toolbar.setOnClickListener((view) -> hide());
            listener.opened();
        }
    }

    /**
     * The order matters: the flags are recomputed before the adapter gets them, and the scroll
     * comes last so it uses the selected position of the updated items.
     */
    public void refresh() {
        updateCalendarList();
        adapter.update(calendarItems);
        moveSelectionTo(adapter.getSelectedItemPosition());
    }

    /**
     * Visibility is set first, and the attached animation then slides the list up by its own
     * height while it disappears.
     */
    private void hideCalendarSelector() {
        calendarSelector.setVisibility(View.GONE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, -calendarSelector.getHeight());
        animate.setDuration(ANIMATE_SELECTOR_TIME);
        calendarSelector.setAnimation(animate);
    }

    private void showCalendarSelector() {
        calendarSelector.setVisibility(View.VISIBLE);
        // Starts one list-height above the final position and slides down into place.
        TranslateAnimation animate = new TranslateAnimation(0, 0, -calendarSelector.getHeight(), 0);
        animate.setDuration(ANIMATE_SELECTOR_TIME);
        calendarSelector.setAnimation(animate);
    }

    private void hideOverlay() {
        overlay.setVisibility(View.GONE);
        // Fades from fully opaque to transparent, slowing toward the end.
        Animation animate = new AlphaAnimation(1, 0);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setDuration(ANIMATE_SELECTOR_TIME);
        overlay.setAnimation(animate);
    }

    private void showOverlay() {
        overlay.setVisibility(View.VISIBLE);
        Animation animate = new AlphaAnimation(0, 1);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setDuration(ANIMATE_SELECTOR_TIME);
        overlay.setAnimation(animate);
    }

    private void showDownArrowOnMonthSelector() {
        // Only the right-hand drawable is set; the zeros clear the other three sides.
        monthSelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drop_down_white, 0);
    }

    private void showUpArrowOnMonthSelector() {
        monthSelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drop_up_white, 0);
    }

    private void initializeRecyclerView(FrameLayout rootCalendarLayout) {
        // The view is inflated with no parent, so the root's XML layout params are not applied,
        // and WRAP_CONTENT is set explicitly when it is added.
        View wrapper = LayoutInflater.from(context).inflate(R.layout.calendar_budget_selector_recyclerview, null);
        calendarSelector = (RecyclerView)wrapper;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootCalendarLayout.addView(calendarSelector, lp);
    }

    private void initializeOverlay(FrameLayout rootCalendarLayout) {
        overlay = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.overlay_calendar_selector, null);
        rootCalendarLayout.addView(overlay);
    }

    private void initializeToolbarView() {
        Toolbar.LayoutParams toolbarLayoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        // The label is centred in the toolbar and starts with the generic budget text until
        // updateToolbar replaces it.
        View monthSelectorLayout = LayoutInflater.from(context).inflate(R.layout.toolbar_calendar, null);

        monthSelector = monthSelectorLayout.findViewById(R.id.month_selector);
        monthSelector.setText(context.getString(R.string.budget));

        // Checks visibility directly, with the same test as isOpen, to decide whether the tap
        // opens or closes.
        monthSelector.setOnClickListener(view -> {
            if (calendarSelector.getVisibility() == View.VISIBLE) {
                hide();
            } else {
                show();
            }
        });
        // This must come after setOnClickListener, because setting a listener makes the view
        // clickable. The label stays disabled until updateToolbar enables it on the first refresh.
        monthSelector.setClickable(false);

        toolbar.addView(monthSelectorLayout, toolbarLayoutParams);
    }

    /**
     * Produces 49 consecutive months centred on the current one. The calendar first steps back 25
     * months, and each loop pass advances one month before recording, so the first item is 24
     * months back, index 24 is the current month, and the last item is 24 months ahead.
     */
    private List<CalendarItem> initializeCalendarItemsList() {
        List<CalendarItem> calendarItems = new ArrayList<>();
        Calendar cal = calendarFactory.getCalendar();

        int nowMonth = cal.get(Calendar.MONTH);
        int nowYear = cal.get(Calendar.YEAR);

        cal.add(Calendar.MONTH, -25);
        int monthsInPastAndFuture = 49;

        for (int i = 0; i < monthsInPastAndFuture; i++) {
            cal.add(Calendar.MONTH, 1);
            // Both month and year must match, so the same month in another year is not flagged.
            boolean isThisMonth = nowMonth == cal.get(Calendar.MONTH)
                    && nowYear == cal.get(Calendar.YEAR);
            calendarItems.add(new CalendarItem(cal.getTime(), dateFormatter, isThisMonth));
        }

        return calendarItems;
    }

    /**
     * Gives each month exactly one of four states, checked in priority order: part of the budget
     * now loading (has budget, not selected), part of the active budget (selected), covered by any
     * known budget, or without a budget. Loading is checked first, so a month being loaded never
     * shows as selected.
     */
    private void updateCalendarList() {
        Optional<Budget> activeBudget = activeBudgetStore.getActiveBudget();
        boolean isActiveBudgetLoading = activeBudgetStore.isLoadingActiveBudget();
        Date loadingBudgetDate = activeBudgetStore.getLoadingBudgetDate();

        List<Budget> budgets = budgetsStore.getBudgets();

        for (CalendarItem item : calendarItems) {
            // loadingBudgetDate is only consulted while a load is in progress, because the &&
            // skips the call otherwise.
            if (isActiveBudgetLoading && BudgetUtils.areDatesContainedInSameBudget(loadingBudgetDate, item.getDate())) {
                item.setIsLoading(true);
                item.setHasBudget(true);
                item.setIsSelected(false);
            } else if (activeBudget.isPresent() && BudgetUtils.areDatesContainedInSameBudget(activeBudget.get().getDate(), item.getDate())) {
                item.setIsLoading(false);
                item.setHasBudget(true);
                item.setIsSelected(true);
            } else if (BudgetUtils.getBudgetForDate(item.getDate(), budgets).isPresent()) {
                item.setIsLoading(false);
                item.setHasBudget(true);
                item.setIsSelected(false);
            } else {
                item.setIsLoading(false);
                item.setHasBudget(false);
                item.setIsSelected(false);
            }
        }
        updateToolbar();
    }

    /**
     * The title is the full month name of the active budget, or the generic budget text if there
     * is none. The arrow direction follows the current open state, and the label becomes clickable
     * from here on.
     */
    private void updateToolbar() {
        Optional<Budget> activeBudget = activeBudgetStore.getActiveBudget();
        if (activeBudget.isPresent()) {
            monthSelector.setText(dateFormatter.getFullMonthName(activeBudget.get().getDate()));
        } else {
            monthSelector.setText(context.getString(R.string.budget));
        }

        if (isOpen()) {
            showUpArrowOnMonthSelector();
        } else {
            showDownArrowOnMonthSelector();
        }
        monthSelector.setClickable(true);
    }

    /**
     * If an earlier budget exists, the copy screen receives the tapped month's date together with
     * the source budget's date and id. Otherwise the create screen receives the tapped date as
     * epoch milliseconds.
     */
    private void goToCreateBudget(CalendarItem item) {
        Budget budget = null;
        Optional<Budget> nearestBudget = budgetsStore.getNearestPreviousBudget(item.getDate());
        if (nearestBudget.isPresent()) {
            Intent intent = new Intent(context, CopyBudgetActivity.class);
            budget = nearestBudget.get();
            CopyBudgetInfo copyBudgetInfo = new CopyBudgetInfo(item.getDate(), budget.getDate(), budget.getId());
            intent.putExtra("COPY_BUDGET_INFO", copyBudgetInfo);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, CreateBudgetActivity.class);
            intent.putExtra("EXTRA_TARGET_DATE", item.getDate().getTime());
            context.startActivity(intent);
        }
    }

    @Override
    public void onRxError(RxError error) {

    }

    /**
     * A BudgetsStore change refreshes only once that store reports ready. Control then falls
     * through into the active-budget switch, so a BudgetsStore change carrying an active-budget
     * action type is handled there as well. A change of active budget refreshes only when one is
     * present, while a loading action always refreshes so the loading marker appears.
     */
    @Override
    public void onRxStoreChanged(RxStoreChange change) {
        switch (change.getStoreId()) {
            case "BudgetsStore":
                switch (change.getRxAction().getType()) {
                    case "update_budgets":
                        if (budgetsStore.isReady()) {
                            refresh();
                        }
                        break;
                }
                // falls through to the active budget handling
            case "ActiveBudgetStore":
                switch (change.getRxAction().getType()) {
                    case "change_active_budget":
                        if (activeBudgetStore.getActiveBudget().isPresent()) {
                            refresh();
                        }
                        break;
                    case "loading_active_budget":
                        refresh();
                        break;
                }
                break;
        }
    }

    @Override
    public void onRxViewRegistered() {

    }

    @Override
    public void onRxViewUnRegistered() {

    }

    /**
     * Registers both stores so that their changes are delivered to onRxStoreChanged.
     */
    @Override
    public void onRxStoresRegister() {
        budgetsStore.register();
        activeBudgetStore.register();
    }

    /**
     * Called after the picker finishes opening or closing. Neither call is made when show or hide
     * finds the picker already in the requested state.
     */
    public interface Listener {
        void opened();

        void closed();
    }
}
