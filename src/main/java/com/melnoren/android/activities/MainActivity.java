/*
 * Drives the main budget screen by switching among a loading view, the budget pager and a
 * create-or-copy-budget view. onCreate injects dependencies, binds views and builds the purse,
 * banner, bar and bottom sheet on the shared container. onResume registers those components with
 * the RxFlux dispatcher and a broadcast receiver, reloads budgets, and handles one-shot intent
 * extras; onPause undoes most of that registration. onRxStoreChanged routes store actions by store
 * id and action type to reloads, view switches, dialogs and the upgrade purchase chain.
 * loadBudgets picks the view: an active budget is shown, this month's budget is made active, or
 * the create or copy view appears.
 */
package com.melnoren.android.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;

import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.drawer.BaseDrawerActivity;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.commons.RequestCodes;
import com.melnoren.android.data.DebugSharedPreferences;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.budgets.BudgetsActionCreator;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.clientmessaging.ClientMessage;
import com.melnoren.android.flux.clientmessaging.ClientMessageActionCreator;
import com.melnoren.android.flux.clientmessaging.ClientMessageStore;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.Feature;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionActions;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.models.CopyBudgetInfo;
import com.melnoren.android.models.CreateBudgetInfo;
import com.melnoren.android.models.TranslateAnimationOffset;
import com.melnoren.android.models.clean.Budget;
import com.melnoren.android.models.clean.BudgetItem;
import com.melnoren.android.models.clean.DebtSnowballSyncState;
import com.melnoren.android.models.clean.Transaction;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationBridge;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.splittest.SplitTestExperimentKey;
import com.melnoren.android.splittest.SplitTestUserIdType;
import com.melnoren.android.splittest.SplitTestVariation;
import com.melnoren.android.ui.BudgetBottomSheet;
import com.melnoren.android.ui.BudgetViewPager;
import com.melnoren.android.ui.CalendarBudgetSelector;
import com.melnoren.android.ui.CopyBudgetViewInitializer;
import com.melnoren.android.ui.CreateBudgetViewInitializer;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.ui.Emoji;
import com.melnoren.android.ui.RatingsPrompt;
import com.melnoren.android.ui.TransactionBanner;
import com.melnoren.android.ui.TransactionBar;
import com.melnoren.android.ui.TransactionPurse;
import com.melnoren.android.utils.BudgetUtils;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.ExtensionsKt;
import com.melnoren.android.utils.ToolbarFactory;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetRxBridge;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;
import com.jalsato.rxflux.RxFlux;
import com.jalsato.rxflux.action.RxError;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.store.RxStoreChange;

import java.util.Date;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.time.Days;
import org.joda.time.Instant;

import timber.log.Timber;

public class MainActivity extends BaseDrawerActivity {
    /**
     * Optional string resource id for the create-budget title; getCreateBudgetTitle falls back to
     * lets_plan_your_budget when the intent lacks it.
     */
    public static final String EXTRA_CREATE_BUDGET_TITLE_RES = "EXTRA_CREATE_BUDGET_TITLE_RES";
    public static final String EXTRA_CREATE_BUDGET_SUBTITLE_RES = "EXTRA_CREATE_BUDGET_SUBTITLE_RES";
    /**
     * Only the presence of this extra matters; openPurseOnceIfRequested checks hasExtra and then
     * removes it.
     */
    public static final String EXTRA_OPEN_PURSE = "EXTRA_OPEN_PURSE";
    private static final String SCREEN_NAME = "budget";
    /**
     * Delay in milliseconds between resuming with EXTRA_OPEN_PURSE and opening the transaction
     * purse.
     */
    private static final int PURSE_OPEN_DELAY_IN_MS = 1500;

    /**
     * Holds a nested Intent that onResume starts once before replacing this activity's intent with
     * an empty one.
     */
    private static final String EXTRA_DEEP_LINK_INTENT = "DEEP_LINK_INTENT";

    /**
     * Assigned by MainActivity$$ViewBinder inside ButterKnife.bind and nulled by its unbind; the
     * binder writes them directly, so these fields cannot be private.
     */
    AppBarLayout appBarLayout;
    public RelativeLayout container;
    LinearLayout content;
    LinearLayout loading;
    BudgetViewPager pager;
    TabLayout pagerTabs;
    LinearLayout fullScreenOverlay;
    ProgressBar progress;

    /**
     * These are set by the manager component at the top of onCreate, before super.onCreate runs.
     */
    @Inject
    ActiveBudgetActionCreator activeBudgetActionCreator;
    @Inject
    ActiveBudgetStore activeBudgetStore;
    @Inject
    AllocationStore allocationStore;
    @Inject
    AnimationSpeed animationSpeed;
    @Inject
    BudgetsActionCreator budgetsActionCreator;
    @Inject
    BudgetsStore budgetsStore;
    @Inject
    ClientMessageActionCreator clientMessageActionCreator;
    @Inject
    ClientMessageStore clientMessageStore;
    @Inject
    CopyBudgetViewInitializer copyBudgetViewInitializer;
    @Inject
    CreateBudgetViewInitializer createBudgetViewInitializer;
    @Inject
    DialogFactory dialogFactory;
    @Inject
    DocumentStore documentStore;
    @Inject
    EngagementLogger engagementLogger;
    @Inject
    FavoritesListWidgetRxBridge favoritesListWidgetRxBridge;
    @Inject
    FeatureActionCreator featureActionCreator;
    @Inject
    FeatureStore featureStore;
    @Inject
    CalendarFactory calendarFactory;
    @Inject
    LoggingActionCreator loggingActionCreator;
    @Inject
    PlusUpgradeAdActionCreator plusUpgradeAdActionCreator;
    @Inject
    PlusUpgradeAdStore plusUpgradeAdStore;
    @Inject
    MelnoRenSharedPreferences preferences;
    @Inject
    DebugSharedPreferences debugPreferences;
    @Inject
    RatingsPrompt ratingsPrompt;
    @Inject
    RxFlux rxFlux;
    @Inject
    SplitTestClient splitTestClient;
    @Inject
    TransactionActionCreator transactionActionCreator;
    @Inject
    TransactionStore transactionStore;
    @Inject
    UpgradeToPlusActionCreator upgradeToPlusActionCreator;
    @Inject
    UpgradeToPlusStore upgradeToPlusStore;
    @Inject
    UntrackedTransactionNotificationBridge untrackedTransactionBridge;
    @Inject
    TrackingSuggestionStore trackingSuggestionStore;

    /**
     * Filled by the binder from resources; the four ints are pixel sizes that
     * transactionPurseViewInjector combines to lay out the purse, coin and drawer.
     */
    ColorStateList tabTextColors;
    int transactionPurseHeight;
    int transactionBarButtonContainerHeight;
    int transactionPurseMargin;
    int suggestionDrawerWidth;

    /**
     * Built in onCreate after binding because the banner, bar and bottom sheet receive the bound
     * container; the purse, banner and bar are dispatcher stores only between onResume and
     * onPause.
     */
    private TransactionPurse transactionPurse;
    private TransactionBanner transactionBanner;
    private TransactionBar transactionBar;
    private BudgetBottomSheet bottomSheet;
    /**
     * Created in setupToolbar, since it needs the toolbar and the content_container frame.
     */
    private CalendarBudgetSelector calendarBudgetSelector;

    /**
     * Set when the toolbar item's layout inflates; refreshToolbar ties its visibility to the
     * UPGRADE_TO_PLUS feature.
     */
    private TextView tryPlus;

    private MelnoRenApp app;

    /**
     * Keeps the navigation drawer locked for as long as the calendar budget selector is open.
     */
    private final CalendarBudgetSelector.Listener calendarSelectorListener = new CalendarBudgetSelector.Listener() {
        @Override
        public void opened() {
            lockDrawer();
        }

        @Override
        public void closed() {
            unlockDrawer();
        }
    };

    /**
     * Adds the purse's views to container, each anchored to its bottom edge, and tells the purse
     * which view it covers.
     */
    private final TransactionPurse.ViewInjector transactionPurseViewInjector = new TransactionPurse.ViewInjector() {
        @Override
        public TranslateAnimationOffset injectTransactionPurse(View view) {
            // Example: a 56 px button container, 64 px purse and 8 px margin give 56 + 64 + 8 * 2
            // = 136 px, and that same height becomes the slide offset returned below.
            int transactionPurseParentHeight = transactionBarButtonContainerHeight +
                    transactionPurseHeight +
                    transactionPurseMargin * 2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, transactionPurseParentHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            container.addView(view, params);
            TranslateAnimationOffset offset = new TranslateAnimationOffset(transactionPurseParentHeight);
            return offset;
        }

        @Override
        public void injectDropToUndoCoin(View view) {
            // A square coin one purse height on each side, raised by the button container height
            // plus one margin so its bottom lines up with the purse's.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(transactionPurseHeight, transactionPurseHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.setMargins(0, 0, 0, transactionBarButtonContainerHeight + transactionPurseMargin);
            // Fixed 16 dp inset from the left edge, converted to pixels for this screen's density.
            view.setX(ExtensionsKt.dpToPx(16, getResources()));
            container.addView(view, params);
        }

        @Override
        public void injectSuggestionDrawer(View view) {
            // Same bottom offset as the coin, but pinned to the right edge and
            // suggestionDrawerWidth wide.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    suggestionDrawerWidth,
                    transactionPurseHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 0, 0, transactionBarButtonContainerHeight + transactionPurseMargin);
            container.addView(view, params);
        }

        @Override
        public ViewGroup getViewBehindTransactionPurse() {
            return pager;
        }
    };

    /**
     * The bar and banner swap while a coin is dragged: the bar hides and the banner shows the
     * dragged transaction, and onCoinDropped reverses both.
     */
    private final TransactionPurse.Listener transactionPurseListener = new TransactionPurse.Listener() {
        @Override
        public void onCoinBeingDragged(Transaction transaction) {
            transactionBar.hide();
            transactionBanner.coinPickedUp(transaction);
        }

        @Override
        public void onCoinDropped() {
            transactionBar.show();
            transactionBanner.dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields are already set while the base
        // class sets itself up.
        app = (MelnoRenApp) this.getApplication();
        app.getManagerComponent().inject(this);

        super.onCreate(savedInstanceState);
        // Binding must precede pager.init and the constructors below, which all use bound views
        // such as pager and container.
        ButterKnife.bind(this);
        pager.init(this);
        transactionPurse = new TransactionPurse(app, this, transactionPurseViewInjector, transactionPurseListener);
        transactionBanner = new TransactionBanner(this, container);
        transactionBar = new TransactionBar(this, container, transactionPurse);
        bottomSheet = new BudgetBottomSheet(app, this, container);
        runPostCreationHooks();

        // Check the if there are any messages to show
        clientMessageActionCreator.fetchMeMyMessage();
    }

    @Override
    protected void setupToolbar() {
        // Activates the split test for this user id; a null variation or any key other than
        // "variation" keeps the try-plus layout.
        SplitTestVariation variation = splitTestClient.activate(SplitTestExperimentKey.try_ramsey_plus_test, SplitTestUserIdType.AXID);

        int toolbarLayoutId;
        if (variation != null && variation.getKey().equals("variation")) {
            toolbarLayoutId = R.layout.layout_upgrade_today;
        } else {
            toolbarLayoutId = R.layout.layout_try_plus;
        }

        Toolbar toolbar = ToolbarFactory.create(this, R.id.toolbar,
                new ToolbarFactory.ToolbarItem(toolbarLayoutId, Gravity.RIGHT,
                        0,
                        0,
                        (int) getResources().getDimension(R.dimen.ramsey_size_spacing_2),
                        0, rootView -> {
                    // Runs once the toolbar item inflates; the button starts hidden and
                    // refreshToolbar, called at the end of setupToolbar, shows it only when the
                    // feature is present.
                    tryPlus = rootView.findViewById(R.id.try_plus);
                    //FeatureFlip
                    tryPlus.setVisibility(View.GONE);
                    tryPlus.setOnClickListener(v -> {
                        loggingActionCreator.logEvent(LoggingEvent.UI.BUDGET_PLUS_UPGRADE_TAPPED);
                        screenLauncher.toUpgradePrimerOrUpgrade(this);
                    });
                }));
        // The selector gets both the toolbar and the main content frame, so it is built only after
        // the toolbar exists.
        FrameLayout mainContainer = findViewById(R.id.content_container);
        calendarBudgetSelector = new CalendarBudgetSelector(app, this, toolbar, mainContainer, calendarSelectorListener);
        refreshToolbar();
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public String getNavLinkName() {
        return getString(R.string.budget);
    }

    @Override
    protected void setupContentView() {
    }

    @Override
    protected void afterBackPressedWithDrawerClosed() {
        // With the drawer closed, Back finishes this activity and the activities below it in the
        // task that share its affinity.
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            // The home button also closes the calendar selector; the base class still handles the
            // item afterwards.
            calendarBudgetSelector.hide();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRxStoreChanged(RxStoreChange change) {
        super.onRxStoreChanged(change);

        // Raw action data; only the FeatureStore branch reads it, looking for the "feature" key.
        ArrayMap data = change.getRxAction().getData();

        // Store ids and action types are compared as plain strings, so they must match exactly
        // what the stores and action creators emit.
        switch (change.getStoreId()) {
            case "BudgetsStore":
                switch (change.getRxAction().getType()) {
                    // Both actions reload budgets, request transactions for the active budget and
                    // refresh the purse so it reflects the new budget data.
                    case "update_budgets":
                    case "submit_debt_snowball_sync_choice":
                        loadBudgets();
                        getTransactionsForActiveBudget();
                        transactionPurse.refresh();
                        break;
                }
                break;
            case "ActiveBudgetStore":
                switch (change.getRxAction().getType()) {
                    case "change_active_budget":
                        showActiveBudget();
                        getTransactionsForActiveBudget();

                        // Example: if the saved date is 31 days ago, getDays() is 31 > 30, so the
                        // decision screen opens and now is saved, which keeps it from opening
                        // again until more than 30 whole days pass.
                        if (featureStore.has(Feature.DEBT_SNOWBALL_SYNC) &&
                                budgetsStore.getDebtSnowballSyncState() == DebtSnowballSyncState.ELIGIBLE) {
                            Instant now = Instant.now();
                            Days daysSinceLastDebtSnowballSyncDecisionSeen = Days.daysBetween(
                                    Instant.parse(preferences.getLastDebtSnowballSyncDecisionSeenDate()),
                                    now);
                            if (daysSinceLastDebtSnowballSyncDecisionSeen.getDays() > 30) {
                                startActivity(new Intent(this, DebtSnowballSyncDecisionActivity.class));
                                preferences.setLastDebtSnowballSyncDecisionSeenDate(now.toString());
                            }
                        }
                        break;
                    case "resetting_budget":
                        // Expands the app bar without animation and swaps the pager for the
                        // loading view until reset_budget or its error arrives.
                        appBarLayout.setExpanded(true, false);
                        showLoadingView();
                        break;
                    case "reset_budget":
                        appBarLayout.setExpanded(true, false);
                        // The pager returns to its top so the reset budget is shown from the
                        // start.
                        pager.jumpToTop();

                        showBudgetView();

                        String title = getString(R.string.reset_budget_complete_title);
                        String message = getString(R.string.reset_budget_complete_message) + " " + Emoji.SMILE;
                        String buttonText = getString(R.string.ok);

                        Dialog dialog = dialogFactory.alertDialog(
                                this,
                                message,
                                title,
                                buttonText,
                                () -> {
                                    return Unit.INSTANCE;
                                });
                        dialog.show();
                        break;
                }
                break;
            case "UpgradeToPlusStore":
                switch (change.getRxAction().getType()) {
                    // The purchase flow chains three actions: found products lead to a check for
                    // existing purchases, an existing purchase is finalized while UPGRADE_TO_PLUS
                    // is on, and a completed purchase refreshes features, which can refresh the
                    // toolbar.
                    case "retrieve_products":
                        if (!upgradeToPlusStore.getProducts().isEmpty()) {
                            upgradeToPlusActionCreator.retrieveExistingPurchases(upgradeToPlusStore.getProductIds());
                        }
                        break;
                    case "retrieve_inventory":
                        if (upgradeToPlusStore.getExistingPurchase().isPresent()) {
                            if (featureStore.has(Feature.UPGRADE_TO_PLUS)) {
                                upgradeToPlusActionCreator.finalizePurchase(upgradeToPlusStore.getExistingPurchase().get());
                            }
                        }
                        break;
                    case "final_purchase":
                        // or(false) treats an absent result as an incomplete purchase.
                        if (upgradeToPlusStore.getPurchaseComplete().or(false)) {
                            featureActionCreator.refresh();
                        }
                        break;
                }
                // falls through
            case "PlusUpgradeAdStore":
                // Reached for PlusUpgradeAdStore changes and, by fall-through, for every store
                // case above; each inner switch tests only the action type, so an unrelated type
                // passes through untouched.
                switch (change.getRxAction().getType()) {
                    case "application_foregrounded":
                        // The ad screen opens only when the store reports it should, checked each
                        // time the app comes to the foreground.
                        if (plusUpgradeAdStore.shouldShowAd()) {
                            startActivity(PlusUpgradeAdActivity.newIntent(this));
                        }
                        break;
                }
                // falls through
            case "FeatureStore":
                switch (change.getRxAction().getType()) {
                    case "refresh_feature":
                        // Only a refresh of UPGRADE_TO_PLUS changes the toolbar; refreshes of
                        // other features are ignored here.
                        if (data.containsKey("feature") &&
                                data.get("feature") == Feature.UPGRADE_TO_PLUS) {
                            refreshToolbar();
                        }
                        break;
                }
                // falls through
            case "ClientMessageStore":
                switch(change.getRxAction().getType()){
                    case "fetch_message":
                        // Shows whatever message the store now holds; displayMessage does nothing
                        // when there is none.
                        displayMessage();
                        break;
                    default:
                        break;
                }
                // falls through
            case "AllocationStore":
                // Last case of the chain, so every fall-through path ends with this check for a
                // tracked transaction.
                switch (change.getRxAction().getType()){
                    case "track_single_transaction":
                        checkRatings();
                        break;
                }
        }
        // Hooks run after every change, whatever store or action type it came from.
        runRxStoreChangeHooks(change);
    }

    private void checkRatings() {
        // Posts the prompt on a Handler tied to the current thread's Looper, after 1000 ms scaled
        // by animationSpeed.apply.
        new Handler().postDelayed(()->{ratingsPrompt.promptForRatings(this);}, animationSpeed.apply(1000));
    }

    private void showBudgetView() {
        loading.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
        transactionBar.show();
    }

    private void showLoadingView() {
        loading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the pager's space in the layout while the loading view
        // shows.
        pager.setVisibility(View.INVISIBLE);
        transactionBar.hide();
    }

    @Override
    public void onRxError(RxError error) {
        // Only a failed reset is handled: budgets are reloaded so loadBudgets restores a budget or
        // create view in place of the loading view, then an alert is shown.
        switch (error.getAction().getType()) {
            case "reset_budget":
                loadBudgets();
                String title = getString(R.string.reset_budget_error_message);
                String message = getString(R.string.reset_budget_error_title);
                String buttonText = getString(R.string.ok);
                Dialog dialog = dialogFactory.alertDialog(
                        this,
                        title,
                        message,
                        buttonText,
                        () -> {
                            return Unit.INSTANCE;
                        });
                dialog.show();
                break;
            default:
                break;
        }
    }

    private void displayMessage(){
        // No dialog appears when the store has no message; the viewed and remind-later choices
        // report back through the action creator.
        ClientMessage message = clientMessageStore.getMessageToShow();
        if (message != null) {
            Dialog clientMessageDialog =
                    dialogFactory
                            .clientMessageDialog(
                                    this,
                                    clientMessageActionCreator::onMessageViewed,
                                    clientMessageActionCreator::onRemindMeLater,
                                    message.getTitle(),
                                    message.getBody());
            clientMessageDialog.show();
        }
    }

    private void refreshToolbar() {
        // tryPlus's visibility follows whether UPGRADE_TO_PLUS is present in featureStore.
        ExtensionsKt.visibleIf(tryPlus, it -> featureStore.has(Feature.UPGRADE_TO_PLUS));
    }

    private void loadBudgets() {
        // If the store isn't ready, budgets are fetched and the resulting update_budgets change
        // calls this method again once they arrive.
        if (budgetsStore.isReady()) {
            Optional<Budget> budgetForThisMonth = getBudgetForThisMonth();
            if (activeBudgetStore.getActiveBudget().isPresent()) {
                showActiveBudget();
            } else if (budgetForThisMonth.isPresent()) {
                // Making this month's budget active triggers change_active_budget, whose handler
                // then shows it.
                loadBudget(budgetForThisMonth.get());
            } else {
                showCreateBudget();
            }
        } else {
            budgetsActionCreator.getBudgets();
        }
    }

    private Optional<Budget> getBudgetForThisMonth() {
        // Uses the time from calendarFactory's calendar to find the budget covering the current
        // month.
        return BudgetUtils.getBudgetForDate(calendarFactory.getCalendar().getTime(), budgetsStore.getBudgets());
    }

    private void loadBudget(Budget budgetForThisMonth) {
        activeBudgetActionCreator.setActiveBudget(budgetForThisMonth);
    }

    @Override
    public void onRxStoresRegister() {
        super.onRxStoresRegister();

        budgetsStore.register();
        activeBudgetStore.register();
        allocationStore.register();
        transactionStore.register();
        upgradeToPlusStore.register();
        featureStore.register();
        documentStore.register();
        trackingSuggestionStore.register();
        plusUpgradeAdStore.register();
        clientMessageStore.register();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume()");

        // Registered on every resume; onPause unregisters the selector, pager, purse, banner and
        // bar.
        Dispatcher dispatcher = rxFlux.getDispatcher();
        dispatcher.registerRxStore(calendarBudgetSelector);
        dispatcher.registerRxStore(pager);
        dispatcher.registerRxStore(transactionPurse);
        dispatcher.registerRxStore(transactionBanner);
        dispatcher.registerRxStore(transactionBar);
        dispatcher.registerRxStore(untrackedTransactionBridge);
        dispatcher.registerRxStore(favoritesListWidgetRxBridge);

        // Paired with unregisterReceiver in onPause, so the bottom sheet's receiver is registered
        // only while resumed.
        registerReceiver(bottomSheet.getBroadcastReceiver(), bottomSheet.getIntentFilter());

        calendarBudgetSelector.refresh();
        // Runs on every resume, so returning to this screen re-checks the active budget or fetches
        // budgets.
        loadBudgets();
        transactionPurse.refresh();
        openPurseOnceIfRequested();
        refreshToolbar();

        engagementLogger.view(SCREEN_NAME);
        plusUpgradeAdActionCreator.onMainActivityViewed();

        runPostResumeHooks();

        displayMessage();

        // deep links
        final Intent deepLinkIntent = getIntent().getParcelableExtra(EXTRA_DEEP_LINK_INTENT);
        // The deep link is started once, then the intent is replaced with an empty one so a later
        // resume finds no extra.
        if (deepLinkIntent != null) {
            startActivity(deepLinkIntent);
            setIntent(new Intent());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        Timber.d("onPause()");
        Dispatcher dispatcher = rxFlux.getDispatcher();
        dispatcher.unregisterRxStore(calendarBudgetSelector);
        dispatcher.unregisterRxStore(pager);
        dispatcher.unregisterRxStore(transactionPurse);
        dispatcher.unregisterRxStore(transactionBanner);
        dispatcher.unregisterRxStore(transactionBar);

        unregisterReceiver(bottomSheet.getBroadcastReceiver());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of choosing favorite budget items
        if (requestCode == RequestCodes.CHOOSE_FAVORITES && data != null) {
            // Item ids removed in the chooser are unfavorited and added ones favorited, each as
            // its own update action; super runs whatever the request code or data.
            for (BudgetItem item : activeBudgetStore.getBudgetItems(ChooseBudgetItemsActivity.removedItemIds(data)))
                activeBudgetActionCreator.updateBudgetItemFavorite(item.withFavorite(false));
            for (BudgetItem item : activeBudgetStore.getBudgetItems(ChooseBudgetItemsActivity.addedItemIds(data)))
                activeBudgetActionCreator.updateBudgetItemFavorite(item.withFavorite(true));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showCreateBudget() {
        transactionBar.hide();
        loading.setVisibility(View.GONE);
        pager.setVisibility(View.INVISIBLE);
        content.setVisibility(View.VISIBLE);
        // The nearest budget before this date is offered for copying; without one, a blank create
        // view uses the intent's title and subtitle.
        Date firstOfThisMonth = calendarFactory.now();
        Optional<Budget> nearestPreviousBudget = budgetsStore.getNearestPreviousBudget(firstOfThisMonth);

        if (nearestPreviousBudget.isPresent()) {
            CopyBudgetInfo copyBudgetInfo = new CopyBudgetInfo(
                    firstOfThisMonth,
                    nearestPreviousBudget.get().getDate(),
                    nearestPreviousBudget.get().getId());
            copyBudgetViewInitializer.initialize(this, content, copyBudgetInfo);
        } else {
            CreateBudgetInfo createBudgetInfo = new CreateBudgetInfo(
                    firstOfThisMonth,
                    getCreateBudgetTitle(),
                    getCreateBudgetSubtitle());
            createBudgetViewInitializer.initialize(this, content, createBudgetInfo);
        }
    }

    private void showActiveBudget() {
        // Skips the switch while no budget is active or one is still loading; a later
        // change_active_budget runs it again.
        if (activeBudgetStore.getActiveBudget().isPresent()
                && !activeBudgetStore.isLoadingActiveBudget()) {
            transactionBar.show();
            transactionBar.refresh();
            calendarBudgetSelector.hide();

            // Removes the create or copy view that showCreateBudget may have placed in content.
            clearContentView();

            content.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
            pagerTabs.setVisibility(View.VISIBLE);

            // Ties the tabs to the pager, then reapplies the bound tab text colors.
            pagerTabs.setupWithViewPager(pager);
            pagerTabs.setTabTextColors(tabTextColors);
        }
    }

    private void getTransactionsForActiveBudget() {
        // Same guard as showActiveBudget; the active budget Optional itself is passed along with
        // the REFRESH mode.
        if (activeBudgetStore.getActiveBudget().isPresent()
                && !activeBudgetStore.isLoadingActiveBudget()) {
            transactionActionCreator.getTransactions(
                    activeBudgetStore.getActiveBudget(),
                    TransactionActions.GetTransactions.REFRESH);
        }
    }

    private void clearContentView() {
        content.removeAllViews();
    }

    private final int getCreateBudgetTitle() {
        return getExtrasSafely().getInt(EXTRA_CREATE_BUDGET_TITLE_RES, R.string.lets_plan_your_budget);
    }

    private final int getCreateBudgetSubtitle() {
        // Without the extra, Bundle.getInt returns 0.
        return getExtrasSafely().getInt(EXTRA_CREATE_BUDGET_SUBTITLE_RES);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static Intent newIntent(Context context, Intent deepLinkIntent) {
        // Goes through the reset flags, so this activity comes to the top of its task before
        // onResume starts the nested deep-link intent.
        return newIntentForReset(context).putExtra(EXTRA_DEEP_LINK_INTENT, deepLinkIntent);
    }

    public static Intent newIntentForReset(Context context) {
        // NEW_TASK with CLEAR_TOP: an existing MainActivity in the task is brought forward and the
        // activities above it are finished.
        return newIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Title and subtitle are string resource ids, read back by getCreateBudgetTitle and
     * getCreateBudgetSubtitle when the create view is shown.
     */
    public static Intent newIntentForReset(Context context, int title, int subtitle) {
        return newIntentForReset(context)
                .putExtra(EXTRA_CREATE_BUDGET_TITLE_RES, title)
                .putExtra(EXTRA_CREATE_BUDGET_SUBTITLE_RES, subtitle);
    }

    private void openPurseOnceIfRequested() {
        // The extra is removed right after posting, so later resumes with the same intent don't
        // reopen the purse; the open itself runs PURSE_OPEN_DELAY_IN_MS later.
        if (getIntent().hasExtra(EXTRA_OPEN_PURSE)) {
            new Handler().postDelayed(
                    () -> transactionBar.openTransactionPurse(),
                    PURSE_OPEN_DELAY_IN_MS);
            getIntent().removeExtra(EXTRA_OPEN_PURSE);
        }
    }
}
