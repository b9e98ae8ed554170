/*
 * Fills the dependency fields of an ExpenseOverBudgetInsightActivity from eleven javax.inject
 * providers captured at construction. create or the constructor stores the providers, and
 * injectMembers later calls get() on each in a fixed order. Each value goes to a static setter:
 * six go to BaseActivity_MembersInjector, four to AbstractFirstSessionActivity_MembersInjector,
 * and the last to this class's own injectActiveBudgetStore. The activity must already exist when
 * injectMembers runs, and its fields stay unset until then.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so every injectMembers call asks each provider
 * again; whether that yields a shared or a new object depends on the provider, not on this class.
 */
public final class ExpenseOverBudgetInsightActivity_MembersInjector implements MembersInjector<ExpenseOverBudgetInsightActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Supplies the EngagementLogger that the first-session base type stores through injectLog.
   */
  private final Provider<EngagementLogger> logProvider;

  private final Provider<FirstSessionNavigation> navigationProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ExpenseOverBudgetInsightActivity_MembersInjector(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider, Provider<FirstSessionNavigation> navigationProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ChecklistState> checklistStateProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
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
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and only
   * wraps them; it adds no logic of its own.
   */
  public static MembersInjector<ExpenseOverBudgetInsightActivity> create(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider, Provider<FirstSessionNavigation> navigationProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ChecklistState> checklistStateProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
    return new ExpenseOverBudgetInsightActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider, dialogFactoryProvider, checklistStateProvider, activeBudgetStoreProvider);
  }

  /**
   * Sets superclass fields before subclass ones: BaseActivity first, then the first-session base,
   * then this activity. If any get() throws, the fields set before it stay set and the later ones
   * stay unset.
   */
  @Override
  public void injectMembers(ExpenseOverBudgetInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // These four setters belong to AbstractFirstSessionActivity_MembersInjector, so every
    // first-session activity shares the same assignment of log, navigation, dialog factory and
    // checklist state.
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // This is the only dependency specific to this activity, so it is injected last.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
  }

  /**
   * Public and static so the single assignment can be reused without an injector instance. It
   * writes the field directly, which requires activeBudgetStore to be non-private and reachable
   * from this package.
   */
  public static void injectActiveBudgetStore(ExpenseOverBudgetInsightActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }
}
