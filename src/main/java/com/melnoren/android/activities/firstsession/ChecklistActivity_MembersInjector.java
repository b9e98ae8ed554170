/*
 * Fills every injectable field of a ChecklistActivity: six inherited from the base activity, four
 * from AbstractFirstSessionActivity, and five declared on ChecklistActivity. Fourteen providers
 * arrive through the constructor or create. injectMembers reads each of them once, except
 * checklistStateProvider, which it reads twice: once for the inherited checklistState field and
 * once for this class's state field. Inherited fields are written through the public static
 * setters of the two parent injectors, so the write for each field lives in one place for every
 * level of the class hierarchy.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers, not values, so each injection draws fresh results from them. The set of
 * providers is a superset of the parent injector's ten.
 */
public final class ChecklistActivity_MembersInjector implements MembersInjector<ChecklistActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<EngagementLogger> logProvider;

  private final Provider<FirstSessionNavigation> navigationProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Used for two fields: the inherited checklistState and ChecklistActivity's own state.
   */
  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * This provider and the three after it serve only fields declared on ChecklistActivity.
   */
  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<BarChartDataFetcher> dataFetcherProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * Stores the fourteen providers unchecked; a null one is only noticed when injectMembers calls
   * get() on it.
   */
  public ChecklistActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider,
      Provider<FirstSessionNavigation> navigationProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChecklistState> checklistStateProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<BarChartDataFetcher> dataFetcherProvider,
      Provider<AllocationStore> allocationStoreProvider, Provider<UserStore> userStoreProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.logProvider = logProvider;
    this.navigationProvider = navigationProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.checklistStateProvider = checklistStateProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.dataFetcherProvider = dataFetcherProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Static factory mirroring the constructor's parameter order. Because every parameter has a
   * different Provider type, a misordered call does not compile.
   */
  public static MembersInjector<ChecklistActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider,
      Provider<FirstSessionNavigation> navigationProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChecklistState> checklistStateProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<BarChartDataFetcher> dataFetcherProvider,
      Provider<AllocationStore> allocationStoreProvider, Provider<UserStore> userStoreProvider) {
    return new ChecklistActivity_MembersInjector(transactionPollingServiceProvider,
        featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider,
        experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider,
        dialogFactoryProvider, checklistStateProvider, activeBudgetStoreProvider, dataFetcherProvider,
        allocationStoreProvider, userStoreProvider);
  }

  /**
   * Works from the base class down: base-activity fields, then AbstractFirstSessionActivity
   * fields, then ChecklistActivity fields. A get() that throws stops the sequence, leaving the
   * earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(ChecklistActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Delegates to AbstractFirstSessionActivity_MembersInjector, so any change to how these four
    // fields are written there applies here as well.
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // Calls get() a second time on the same provider. checklistState and state point to one object
    // only if that provider returns the same instance on every call. A plain
    // ChecklistState_Factory builds a new ChecklistState on each get(), and with one of those the
    // two fields hold two separate objects.
    injectState(instance, checklistStateProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectDataFetcher(instance, dataFetcherProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  /**
   * Writes ChecklistActivity's own state field, which is separate from the inherited
   * checklistState even though both are typed ChecklistState.
   */
  public static void injectState(ChecklistActivity instance, ChecklistState state) {
    instance.state = state;
  }

  /**
   * Direct field write, so activeBudgetStore must be visible from this package.
   */
  public static void injectActiveBudgetStore(ChecklistActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  /**
   * Stores the BarChartDataFetcher as given, with no null check.
   */
  public static void injectDataFetcher(ChecklistActivity instance, BarChartDataFetcher dataFetcher) {
    instance.dataFetcher = dataFetcher;
  }

  /**
   * Direct assignment to the allocationStore field.
   */
  public static void injectAllocationStore(ChecklistActivity instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  /**
   * Last setter called by injectMembers, so userStore is the final field filled.
   */
  public static void injectUserStore(ChecklistActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
