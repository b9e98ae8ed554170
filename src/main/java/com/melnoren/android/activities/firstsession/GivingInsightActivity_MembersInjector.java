/*
 * Injects the dependencies of a GivingInsightActivity from eleven providers stored when the
 * injector is built. injectMembers resolves each provider once per call and passes the result to a
 * static setter. The first six go to BaseActivity_MembersInjector and the next four to
 * AbstractFirstSessionActivity_MembersInjector. The ActiveBudgetStore goes last, through this
 * class's injectActiveBudgetStore. The setup matches the expense insight injector field for field;
 * only the target activity type differs.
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
 * Stores providers, not values, so objects are fetched at injection time rather than when the
 * injector is created.
 */
public final class GivingInsightActivity_MembersInjector implements MembersInjector<GivingInsightActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Feeds the EngagementLogger that injectLog writes onto the first-session base type.
   */
  private final Provider<EngagementLogger> logProvider;

  private final Provider<FirstSessionNavigation> navigationProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Assigns each provider to its field without checking for null; a null provider surfaces only
   * when its get() runs during injection.
   */
  public GivingInsightActivity_MembersInjector(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider, Provider<FirstSessionNavigation> navigationProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ChecklistState> checklistStateProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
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
   * Convenience factory with the same parameter order as the constructor; it simply wraps the
   * providers.
   */
  public static MembersInjector<GivingInsightActivity> create(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider, Provider<FirstSessionNavigation> navigationProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ChecklistState> checklistStateProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
    return new GivingInsightActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider, dialogFactoryProvider, checklistStateProvider, activeBudgetStoreProvider);
  }

  /**
   * Order runs from the most general type to the most specific, so base-class fields are in place
   * before this activity's own field. An exception from any get() leaves earlier fields set and
   * later ones untouched.
   */
  @Override
  public void injectMembers(GivingInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Shared first-session setters: log, navigation, dialog factory and checklist state are
    // assigned the same way for every activity that uses them.
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // The only field declared for this activity itself.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
  }

  /**
   * A direct field write, usable without an injector instance; activeBudgetStore must stay
   * non-private and visible in this package for it to compile.
   */
  public static void injectActiveBudgetStore(GivingInsightActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }
}
