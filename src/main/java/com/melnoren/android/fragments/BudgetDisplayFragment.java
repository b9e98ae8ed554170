/*
 * Shows the active budget as a scrolling list of cards in one of three modes (planned, spent or
 * remaining), chosen by matching the fragment's title. onCreateView injects the stores, binds the
 * views and wires the adapter, floating note and swipe refresh. onResume and setMenuVisibility
 * then call updateView, which rebuilds the cards from the active budget and allocation stores,
 * restores scroll from the injected shared state and animates progress bars once.
 * trackScrollPositionListener writes the top section title, index and pixel offset to that shared
 * state on each scroll state change, and syncScrollFromSharedState reads them back. A swipe resets
 * the shared state and re-sets the active budget.
 */
package com.melnoren.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.adapters.BudgetDisplayAdapter;
import com.melnoren.android.adplacement.BudgetBannerAdExperiment;
import com.melnoren.android.commons.BudgetDisplayFragmentSharedState;
import com.melnoren.android.commons.LoggingUtils;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.models.BudgetDisplayMode;
import com.melnoren.android.models.budgetdisplay.AmountLeftToBudgetHeader;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher;
import com.melnoren.android.models.budgetdisplay.BudgetChartData;
import com.melnoren.android.models.budgetdisplay.BudgetDisplayAdapterModel;
import com.melnoren.android.models.budgetdisplay.BudgetGroupBudgetItemRow;
import com.melnoren.android.models.budgetdisplay.BudgetGroupHeader;
import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.ui.AmountLeftToBudgetFloatingNote;
import com.melnoren.android.ui.BudgetDisplayRecyclerView;
import com.melnoren.android.ui.SwipeRefreshLayout;
import com.melnoren.android.utils.BudgetFormattingStrings;
import com.melnoren.android.utils.BudgetUtils;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * A fragment to display the details of a budget.  Each budget filter mode (Remaining, Spent, and Planned) will
 * display a budget in slightly different ways, defined by the adapter in the {@link BudgetDisplayAdapter} class.
 * <p/>
 * The scroll state of the recycler view is kept in a shared instance {@link BudgetDisplayFragmentSharedState},
 * which a scroll listener continually updates. Each fragment registers a position listener on the shared state
 * and syncs its own scroll position from it.
 */
public class BudgetDisplayFragment extends Fragment {

    /**
     * Bundle keys written by saveInstanceState and read back by loadInstanceState; the two methods
     * must keep using the same keys.
     */
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_IS_VISIBLE = "EXTRA_IS_VISIBLE";
    private static final String EXTRA_HAS_ANIMATED_PROGRESS_BARS = "EXTRA_HAS_ANIMATED_PROGRESS_BARS";
    /**
     * Bundle.getLong returns 0 for a missing key, so this flag is what separates a stored 0 from
     * no value at all.
     */
    private static final String EXTRA_PREVIOUS_AMOUNT_LEFT_TO_BUDGET_PRESENT = "EXTRA_PREVIOUS_AMOUNT_LEFT_TO_BUDGET_PRESENT";
    private static final String EXTRA_PREVIOUS_AMOUNT_LEFT_TO_BUDGET = "EXTRA_PREVIOUS_AMOUNT_LEFT_TO_BUDGET";

    /**
     * Injected fields stay null until onCreateView runs the component's inject, so nothing that
     * reads them may run before the view is created.
     */
    @Inject
    ActiveBudgetStore activeBudgetStore;
    @Inject
    AllocationStore allocationStore;
    @Inject
    TransactionStore transactionStore;
    @Inject
    ActiveBudgetActionCreator activeBudgetActionCreator;
    /**
     * Written by trackScrollPositionListener, read by syncScrollFromSharedState and cleared by the
     * refresh runnable.
     */
    @Inject
    BudgetDisplayFragmentSharedState sharedState;
    @Inject
    FeatureStore featureStore;
    @Inject
    BarChartDataFetcher dataFetcher;
    @Inject
    BudgetBannerAdExperiment bannerAdExperiment;

    private LinearLayoutManager layoutManager;
    private BudgetDisplayAdapter adapter;
    private String title;
    private boolean isVisible;
    /**
     * True once the progress bars have animated while visible; cleared when the view is recreated
     * or the active budget id changes, and copied into every item row before the adapter gets new
     * cards.
     */
    private boolean hasAnimateProgressBars;
    /**
     * Runs the refresh runnable when the user swipes; recreated on restore because a Handler
     * cannot be put in a Bundle.
     */
    private Handler refreshHandler;
    /**
     * Budget seen by the last updateView, compared by id to detect a switch; it is not saved and
     * starts absent after a restore.
     */
    private Optional<Budget> previousBudget;
    /**
     * Kept across recreation through a value plus a presence flag in the Bundle.
     */
    private Optional<Long> previousAmountLeftToBudget;
    private AmountLeftToBudgetFloatingNote floatingNote;
    /**
     * Package-private so the view binder can assign them in bind and null them in unbind.
     */
    RelativeLayout recyclerViewContainer;
    BudgetDisplayRecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Creates a BudgetDisplayFragment for the given {@code String} title (e.g. "Remaining").
     */
    public static BudgetDisplayFragment newInstance(String title) {
        // Fields are set directly instead of through arguments, so after the fragment is recreated
        // they come back only through loadInstanceState.
        BudgetDisplayFragment budgetDisplayFragment = new BudgetDisplayFragment();
        budgetDisplayFragment.title = title;
        budgetDisplayFragment.isVisible = false;
        budgetDisplayFragment.hasAnimateProgressBars = false;
        // A no-argument Handler uses the calling thread's Looper, so posted refreshes run on that
        // thread.
        budgetDisplayFragment.refreshHandler = new Handler();
        budgetDisplayFragment.previousBudget = Optional.absent();
        budgetDisplayFragment.previousAmountLeftToBudget = Optional.absent();
        return budgetDisplayFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are restored before onCreateView, which uses the title for the adapter mode,
        // listener key and description.
        if (savedInstanceState != null) {
            loadInstanceState(savedInstanceState);
        }
        Timber.d("%s %s", title, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("%s %s", title, "onCreateView");
        ((MelnoRenApp) getActivity().getApplication()).getManagerComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_budget_display, null);
        // Binds the three view fields, which are used immediately afterward.
        ButterKnife.bind(this, view);

        // Registered under the title as the key. The lambda reads the adapter field only when it
        // is called, so it sees the adapter assigned just below.
        sharedState.addPositionListener(title, (key, scrollPosition, positionOffset) -> {
            syncScrollFromSharedState(adapter.getListItems());
        });

        // An adapter that already exists is reused when the view is recreated, so its cards carry
        // over to the new RecyclerView.
        if (adapter == null) {
            adapter = new BudgetDisplayAdapter(
                    getContext(),
                    BudgetDisplayMode.Companion.fromTitle(title),
                    scrollAmount -> {
                        recyclerView.scrollUpOrDown(scrollAmount);
                        return Unit.INSTANCE;
                    });
        }

        // A new manager is built each time, but it is attached only when the recycler view has
        // none yet.
        layoutManager = new LinearLayoutManager(getContext());
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setContentDescription(title);

        // The note is placed in the recycler container and starts hidden;
        // showHideFloatingNoteListener shows it once the first card scrolls away.
        floatingNote = new AmountLeftToBudgetFloatingNote(getContext(), recyclerViewContainer);
        floatingNote.hide();

        // The refresh is posted to the handler instead of being run inside the swipe callback.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshHandler.post(refresh));
        // A fresh view gets its bars animated again on the next visible updateView.
        hasAnimateProgressBars = false;

        return view;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("%s %s", title, "onResume");
        // Cards are rebuilt on every resume so they reflect the stores' current contents.
        updateView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            loadInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        Timber.d("%s %s: %s", title, "setMenuVisibility", visible);
        this.isVisible = visible;
        if (visible && getView() != null) {
            updateView();
        }
    }

    public void updateCards() {
        // Ends the swipe spinner before pushing freshly generated cards; both need the view to
        // have been created.
        swipeRefreshLayout.setRefreshing(false);
        adapter.updateCards(generateCardsForAdapter());
    }

    public BudgetDisplayAdapter getAdapter() {
        return adapter;
    }

    public void jumpToTop() {
        // Scrolls through the layoutManager field to index 0 with no offset.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * previousBudget is cleared, so the first updateView after a restore skips the id comparison
     * and keeps the restored animation flag.
     */
    private void loadInstanceState(Bundle savedInstanceState) {
        this.title = savedInstanceState.getString(EXTRA_TITLE);
        this.isVisible = savedInstanceState.getBoolean(EXTRA_IS_VISIBLE);
        this.hasAnimateProgressBars = savedInstanceState.getBoolean(EXTRA_HAS_ANIMATED_PROGRESS_BARS);
        // A missing flag defaults to false, which leaves the amount absent.
        if (savedInstanceState.getBoolean(EXTRA_PREVIOUS_AMOUNT_LEFT_TO_BUDGET_PRESENT, false)) {
            this.previousAmountLeftToBudget = Optional.of(savedInstanceState.getLong(EXTRA_PREVIOUS_AMOUNT_LEFT_TO_BUDGET));
        } else {
            this.previousAmountLeftToBudget = Optional.absent();
        }

        this.refreshHandler = new Handler();
        this.previousBudget = Optional.absent();
    }

    /**
     * For example, a present amount of 1500 stores flag true and long 1500, while an absent amount
     * stores only flag false.
     */
    private void saveInstanceState(Bundle outState) {
        outState.putString(EXTRA_TITLE, title);
        outState.putBoolean(EXTRA_IS_VISIBLE, isVisible);
        outState.putBoolean(EXTRA_HAS_ANIMATED_PROGRESS_BARS, hasAnimateProgressBars);
        if (previousAmountLeftToBudget.isPresent()) {
            outState.putBoolean(EXTRA_PREVIOUS_AMOUNT_LEFT_TO_BUDGET_PRESENT, true);
            outState.putLong(EXTRA_PREVIOUS_AMOUNT_LEFT_TO_BUDGET, previousAmountLeftToBudget.get());
        } else {
            outState.putBoolean(EXTRA_PREVIOUS_AMOUNT_LEFT_TO_BUDGET_PRESENT, false);
        }
    }

    /**
     * Rebuilds the cards for the active budget, restores the shared scroll position and animates the progress
     * bars once while the fragment is visible.
     */
    private void updateView() {
        Timber.d("%s %s", title, "updateView");
        // All scroll listeners are removed first, so repeated calls do not stack duplicate
        // listeners; the tracking listener is re-added only after the cards are rebuilt and
        // scrolled.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(showHideFloatingNoteListener);

        Optional<Budget> activeBudget = activeBudgetStore.getActiveBudget();
        // With no active budget the cards are left as they were, but the tracking listener and the
        // animation step below still run.
        if (activeBudget.isPresent()) {
            // A switch from budget id A to id B clears the flag, so the new budget's bars animate;
            // the same id, or no earlier budget, keeps the flag.
            if (previousBudget.isPresent()
                    && !previousBudget.get().getId().equals(activeBudget.get().getId())) {
                hasAnimateProgressBars = false;
            }
            previousBudget = Optional.of(activeBudgetStore.getActiveBudget().get());

            // Scroll sync, the floating note and the animation flag all work on the new list
            // before the adapter receives it, so rows carry the current flag when they are bound.
            List<BudgetDisplayAdapterModel> cards = generateCardsForAdapter();
            syncScrollFromSharedState(cards);
            updateFloatingNote(cards);
            markCardItemsAnimationState(cards);
            adapter.updateCards(cards);

        }

        recyclerView.addOnScrollListener(trackScrollPositionListener);
        // Animates once per view and budget, and only while the page is visible.
        if (isVisible && !hasAnimateProgressBars) {
            Timber.d("%s %s", title, "Attempting to animate adapter");
            adapter.animateBudgetItemProgressBars();
            hasAnimateProgressBars = true;
        }
    }

    /**
     * Returns an empty list when there is no active budget. Otherwise the title picks the
     * generator, and any title that is neither planned nor spent gets the remaining list.
     */
    private List<BudgetDisplayAdapterModel> generateCardsForAdapter() {
        List<BudgetDisplayAdapterModel> adapterModels = new ArrayList<>();
        Optional<Budget> activeBudgetOptional = activeBudgetStore.getActiveBudget();
        List<Allocation> allAllocations = allocationStore.getAllocations();

        if (activeBudgetOptional.isPresent()) {
            Budget activeBudget = activeBudgetOptional.get();

            // Comparing against getString means the title must equal the localized resource text,
            // not a fixed key.
            if (title.equals(getString(R.string.planned))) {
                adapterModels.addAll(
                        BudgetUtils.generatePlannedList(
                                activeBudget,
                                allAllocations,
                                createBudgetFormattingStrings(R.string.planned, R.string.monthly_income),
                                bannerAdExperiment
                        )
                )
                ;
            } else if (title.equals(getString(R.string.spent))) {
                adapterModels.addAll(
                        BudgetUtils.generateSpentList(
                                activeBudget,
                                allAllocations,
                                createBudgetFormattingStrings(R.string.spent, R.string.spent_this_month),
                                bannerAdExperiment
                        )
                );
            } else {
                adapterModels.addAll(
                        BudgetUtils.generateRemainingList(
                                activeBudget,
                                allAllocations,
                                createBudgetFormattingStrings(R.string.remaining, R.string.remaining_this_month),
                                bannerAdExperiment
                        )
                );
            }
        }
        return adapterModels;
    }

    /**
     * Combines the mode's title and subtitle resources with the shared header and favorites
     * strings, all resolved in the current locale.
     */
    private BudgetFormattingStrings createBudgetFormattingStrings(int title, int subtitle) {
        return new BudgetFormattingStrings(
                getString(title),
                getString(subtitle),
                getString(R.string.left_to_budget),
                getString(R.string.over_budget),
                getString(R.string.favorites),
                getString(R.string.favorites_commentary),
                getString(R.string.choose_favorites));
    }


    public void updateBarChart() {
        // Chart data comes from both stores, filtered by the mode derived from the title.
        BudgetChartData dataSet = dataFetcher.checkForPlannedValuesIn(activeBudgetStore, allocationStore, BudgetDisplayMode.Companion.fromTitle(title));
        floatingNote.updateBarChart(dataSet);
    }

    private void updateFloatingNote(List<BudgetDisplayAdapterModel> cardAdapterModels) {
        updateBarChart();


        // The first visible index is 0 at the top and -1 when the list is empty; both give false,
        // while an index such as 3 gives true.
        boolean contentIsScrolledPastFirstItem = layoutManager.findFirstVisibleItemPosition() > 0;

        boolean headerFound = false;
        // Only the first amount-left-to-budget header feeds the note.
        for (BudgetDisplayAdapterModel model : cardAdapterModels) {
            if (model instanceof AmountLeftToBudgetHeader) {
                floatingNote.update((AmountLeftToBudgetHeader) model, true, false, contentIsScrolledPastFirstItem);
                headerFound = true;
                break;
            }
        }

        // No amount-left-to-budget header in the list: show an empty note
        if (!headerFound) {
            floatingNote.update(new AmountLeftToBudgetHeader("", 0L, ""), false, false,
                    contentIsScrolledPastFirstItem);
        }
    }

    /**
     * On every scroll, an index above 0 shows the celebration or warning, and 0 or -1 hides the
     * note.
     */
    private final RecyclerView.OnScrollListener showHideFloatingNoteListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                floatingNote.displayCelebrationOrWarning();
            } else {
                floatingNote.hide();
            }
        }
    };

    /**
     * Records an anchor each time the scroll state changes so the other display fragments can line
     * up with it.
     */
    private final RecyclerView.OnScrollListener trackScrollPositionListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Timber.d("%s %s", title, "Updating ShareState");
            Timber.d("%s %s: %s", title, "ScrollState", LoggingUtils.getScrollStateName(newState));

            int topPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            // No fully visible item, so nothing is recorded and the previous shared state stays.
            if (topPosition == RecyclerView.NO_POSITION) return;

            List<BudgetDisplayAdapterModel> items = adapter.getListItems();

            // Moves the anchor forward to the next section header. With the first fully visible
            // item at 4 and headers at 2 and 7, the anchor becomes 7; with no header after it, it
            // stays 4.
            for (int i = topPosition; i < items.size(); i++) {
                if (items.get(i) instanceof BudgetGroupHeader) {
                    topPosition = i;
                    break;
                }
            }

            View view = layoutManager.findViewByPosition(topPosition);
            // A header past the laid-out range has no view; returning here means the scroll
            // position, title and offset are all left unchanged.
            if (view == null) return;

            BudgetDisplayAdapterModel item = adapter.getItemAtPosition(topPosition);

            sharedState.setScrollPosition(topPosition);

            // An empty title tells syncScrollFromSharedState to fall back to the stored index.
            if (item instanceof BudgetGroupHeader) {
                sharedState.setTopCardTitle(((BudgetGroupHeader) item).getTitle());
            } else {
                sharedState.setTopCardTitle("");
            }

            int top = view.getTop();
            int topPaddingView = view.getPaddingTop();
            int bottomPaddingView = view.getPaddingBottom();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // With top 120, margins 8 and 8, and padding 4 and 4, the offset is 120 - 8 - 8 - 4 -
            // 4 = 96.
            int offset =
                    (top - marginLayoutParams.topMargin - marginLayoutParams.bottomMargin - topPaddingView - bottomPaddingView);

            sharedState.setTopOffset(offset);
        }
    };

    /**
     * When updating the data for the card we need to also specify the state of the view initializing the animation
     *
     * @param cardAdapterModels the data list for the recyclerview
     */
    private void markCardItemsAnimationState(List<BudgetDisplayAdapterModel> cardAdapterModels) {
        // Only budget item rows take the flag; headers and other cards are left untouched.
        for (BudgetDisplayAdapterModel model : cardAdapterModels) {
            if (model instanceof BudgetGroupBudgetItemRow) {
                ((BudgetGroupBudgetItemRow) model).setHasAnimatedProgressBars(hasAnimateProgressBars);
            }
        }
    }

    /**
     * Matching by section title lets lists with different row counts align on the same section. If
     * "Food" sits at index 5 here, this scrolls to 5 using the shared offset.
     */
    private void syncScrollFromSharedState(List<BudgetDisplayAdapterModel> listItems) {

        int offset = sharedState.getTopOffset();

        String topCardSectionTitle = sharedState.getTopCardTitle();

        Optional<Integer> position = Optional.absent();

        // isNotEmpty is false for both null and "", and either one skips the search.
        if (StringUtils.isNotEmpty(topCardSectionTitle)) {
            for (int i = 0; i < listItems.size(); i++) {
                BudgetDisplayAdapterModel item = listItems.get(i);
                if (item instanceof BudgetGroupHeader
                        && ((BudgetGroupHeader) item).getTitle()
                        .equals(topCardSectionTitle)) {
                    position = Optional.of(i);
                    break;
                }
            }
        }
        if (position.isPresent()) {
            layoutManager.scrollToPositionWithOffset(position.get(), offset);
        } else {
            // No header matches the top card title, so fall back to the stored scroll position
            layoutManager.scrollToPositionWithOffset(sharedState.getScrollPosition(), offset);
        }
    }

    // Re-sets the active budget and resets the shared scroll state.
    private final Runnable refresh = () -> {
        Optional<Budget> budget = activeBudgetStore.getActiveBudget();
        if (budget.isPresent()) {
            activeBudgetActionCreator.setActiveBudget(budget.get());
        }
        // Runs whether or not a budget is active, so scroll restoration starts over after every
        // swipe.
        sharedState.reset();
    };

}
