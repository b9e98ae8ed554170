package com.melnoren.android.components;

import com.melnoren.android.activities.AbstractUpgradeActivity_MembersInjector;
import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.PlusUpgradeAdActivity;
import com.melnoren.android.activities.PlusUpgradeAdActivity_MembersInjector;
import com.melnoren.android.activities.UpgradeToPlusActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemNoteActivity;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemNoteActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.AbstractFirstSessionActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ChecklistActivity;
import com.melnoren.android.activities.firstsession.ChecklistActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ChecklistState;
import com.melnoren.android.activities.firstsession.DebtInsightActivity;
import com.melnoren.android.activities.firstsession.DebtInsightActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ExpenseCelebrationInsightActivity;
import com.melnoren.android.activities.firstsession.ExpenseCelebrationInsightActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ExpenseOverBudgetInsightActivity;
import com.melnoren.android.activities.firstsession.ExpenseOverBudgetInsightActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.FirstSessionNavigation;
import com.melnoren.android.activities.firstsession.GivingInsightActivity;
import com.melnoren.android.activities.firstsession.GivingInsightActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.IncomeIntroActivity;
import com.melnoren.android.activities.firstsession.IncomeIntroActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.IncomeSummaryActivity;
import com.melnoren.android.activities.firstsession.IncomeSummaryActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ItemEntryActivity;
import com.melnoren.android.activities.firstsession.ItemEntryActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ItemEntryBarChartDataFetcher;
import com.melnoren.android.activities.firstsession.UnderBudgetInsightActivity;
import com.melnoren.android.activities.firstsession.UnderBudgetInsightActivity_MembersInjector;
import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import javax.inject.Provider;

/**
 * Fills the injectable members of activities that already exist, one private method per activity
 * type, from one Provider field per dependency. Each member is set by a fresh get() call at the
 * moment of injection. Whether two calls hand back the same object is up to the provider, so
 * activities share a store or service only when its provider returns a shared one.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  /**
   * Provider fields are grouped by dependency type, not by activity. One field such as this one
   * feeds many activities, so changing what it supplies affects all of them.
   */
  private Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private Provider<AllocationStore> allocationStoreProvider;

  private Provider<AppsFlyerClient> provideAppsFlyerClientProvider;

  private Provider<BarChartDataFetcher> barChartDataFetcherProvider;

  private Provider<CalendarFactory> calendarFactoryProvider;

  private Provider<ChecklistState> checklistStateProvider;

  private Provider<DateFormatter> provideDateFormatterProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  private Provider<SplitTestClient> provideSplitTestClientProvider;

  private Provider<EngagementLogger> provideEngagementLoggerProvider;

  private Provider<ExperimentService> provideExperimentServiceProvider;

  private Provider<FeatureActionCreator> featureActionCreatorProvider;

  private Provider<FeatureStore> featureStoreProvider;

  private Provider<IAuthManager> provideAuthManagerProvider;

  private Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;

  private Provider<FirstSessionNavigation> firstSessionNavigationProvider;

  private Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private Provider<ItemEntryBarChartDataFetcher> itemEntryBarChartDataFetcherProvider;

  private Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider;

  private Provider<TransactionPollingService> transactionPollingServiceProvider;

  private Provider<ScreenLauncher> screenLauncherProvider;

  private Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;

  private Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;

  private Provider<UserStore> userStoreProvider;


  /**
   * Members are set in hierarchy order: the BaseActivity ones, then the
   * AbstractFirstSessionActivity ones, then the activity's own. This matches the javax.inject rule
   * that superclass members are injected before subclass members. If a get() throws partway
   * through, the activity is left partly injected and the exception reaches the caller.
   */
  private IncomeIntroActivity injectIncomeIntroActivity(IncomeIntroActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Every first-session screen receives this same block of four members (logger, navigation,
    // dialog factory, checklist state) after the base block. A member added to
    // AbstractFirstSessionActivity has to be added to each of these methods.
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // The injector's members are named generically ("store", "actionCreator"), but they receive
    // the ActiveBudget store and action creator.
    IncomeIntroActivity_MembersInjector.injectStore(instance, activeBudgetStoreProvider.get());
    IncomeIntroActivity_MembersInjector.injectActionCreator(instance, activeBudgetActionCreatorProvider.get());
    IncomeIntroActivity_MembersInjector.injectCalendarFactory(instance, calendarFactoryProvider.get());
    // The same instance passed in is returned, so a call can be used inline as an expression.
    return instance;
  }

  /**
   * This activity takes two separate chart-related dependencies: ItemEntryBarChartDataFetcher here
   * and BarChartDataFetcher in the checklist screen. Keep the two distinct when editing either
   * method.
   */
  private ItemEntryActivity injectItemEntryActivity(ItemEntryActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // Unlike IncomeIntroActivity, this screen gets the date formatter but no calendar factory.
    ItemEntryActivity_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    ItemEntryActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    ItemEntryActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    ItemEntryActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    ItemEntryActivity_MembersInjector.injectDataFetcher(instance, itemEntryBarChartDataFetcherProvider.get());
    return instance;
  }

  /**
   * The three insight-style screens below this one get only the ActiveBudget store beyond the
   * shared blocks. This screen, the celebration screen and the debt screen each add one more
   * member.
   */
  private IncomeSummaryActivity injectIncomeSummaryActivity(IncomeSummaryActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    IncomeSummaryActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    IncomeSummaryActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  /**
   * Same member set as IncomeSummaryActivity: the ActiveBudget store plus the user store.
   */
  private ExpenseCelebrationInsightActivity injectExpenseCelebrationInsightActivity(ExpenseCelebrationInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    ExpenseCelebrationInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    ExpenseCelebrationInsightActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  /**
   * Only the ActiveBudget store is added on top of the base and first-session members.
   */
  private ExpenseOverBudgetInsightActivity injectExpenseOverBudgetInsightActivity(ExpenseOverBudgetInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    ExpenseOverBudgetInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  private GivingInsightActivity injectGivingInsightActivity(GivingInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    GivingInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * This is the only first-session screen that receives the FeatureStore. The other screens only
   * get the FeatureActionCreator through the base block.
   */
  private DebtInsightActivity injectDebtInsightActivity(DebtInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    DebtInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    DebtInsightActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    return instance;
  }

  private UnderBudgetInsightActivity injectUnderBudgetInsightActivity(UnderBudgetInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    UnderBudgetInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * ChecklistState is requested twice from the same provider. The first request fills the
   * AbstractFirstSessionActivity member and the second fills this activity's own "state" member.
   * The two members hold the same object only if the provider returns the same object on both
   * calls. Code that updates one and reads the other relies on that.
   */
  private ChecklistActivity injectChecklistActivity(ChecklistActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // This is a second get() on checklistStateProvider, separate from the one above.
    ChecklistActivity_MembersInjector.injectState(instance, checklistStateProvider.get());
    ChecklistActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    // This screen uses the general BarChartDataFetcher, not the ItemEntry-specific fetcher.
    ChecklistActivity_MembersInjector.injectDataFetcher(instance, barChartDataFetcherProvider.get());
    ChecklistActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    ChecklistActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  /**
   * The members are filled from three injectors besides BaseActivity: AbstractUpgradeActivity,
   * UpgradeToPlusActivity and PlusUpgradeAdActivity. A member added to any of those injectors has
   * to be added here too, in the same order.
   */
  private PlusUpgradeAdActivity injectPlusUpgradeAdActivity(PlusUpgradeAdActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The upgrade members replace the first-session block. This screen gets no navigation, dialog
    // factory or checklist state.
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(instance, upgradeToPlusActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(instance, upgradeToPlusStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(instance, firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    // The redesign experiment is supplied as its own object, in addition to the split-test client
    // set just below.
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(instance, upgradeScreenRedesignExperimentProvider.get());
    // The SplitTestClient and AppsFlyerClient members come through UpgradeToPlusActivity's
    // injector, not PlusUpgradeAdActivity's.
    UpgradeToPlusActivity_MembersInjector.injectSplitTestClient(instance, provideSplitTestClientProvider.get());
    UpgradeToPlusActivity_MembersInjector.injectAppsFlyerClient(instance, provideAppsFlyerClientProvider.get());
    // This activity's own member is set last, after every inherited member is in place.
    PlusUpgradeAdActivity_MembersInjector.injectPlusUpgradeAdActionCreator(instance, plusUpgradeAdActionCreatorProvider.get());
    return instance;
  }

  /**
   * This screen gets only the base block plus its two ActiveBudget members. It takes none of the
   * first-session or upgrade members.
   */
  private BudgetItemNoteActivity injectBudgetItemNoteActivity(BudgetItemNoteActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BudgetItemNoteActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    BudgetItemNoteActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }
}
