/*
 * Fills every injectable field of a DebtInsightActivity: six inherited from the base activity,
 * four from AbstractFirstSessionActivity, and two declared on DebtInsightActivity itself. The
 * constructor or create stores twelve providers. injectMembers calls get() once on each and passes
 * the value to a static setter. The inherited fields go through the public setters of
 * BaseActivity_MembersInjector and AbstractFirstSessionActivity_MembersInjector, and the two new
 * fields go through this class's own setters. A change to how an inherited field is written
 * therefore belongs in the parent injector, not here.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers instead of values, so each injectMembers call obtains new results from every
 * provider.
 */
public final class DebtInsightActivity_MembersInjector implements MembersInjector<DebtInsightActivity> {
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
   * Fills only the inherited checklistState field; DebtInsightActivity declares no second
   * ChecklistState field, so this provider is read once.
   */
  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * This provider and featureStoreProvider feed the two fields DebtInsightActivity adds.
   */
  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Supplies a FeatureStore directly to the activity. ChecklistState_Factory also draws a
   * FeatureStore from a provider of its own when it builds a ChecklistState.
   */
  private final Provider<FeatureStore> featureStoreProvider;

  /**
   * Stores the twelve providers without checks; a null one only fails when injectMembers calls
   * get() on it.
   */
  public DebtInsightActivity_MembersInjector(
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
      Provider<FeatureStore> featureStoreProvider) {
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
    this.featureStoreProvider = featureStoreProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter order. Each parameter has its own
   * Provider type, so swapping two arguments is a compile error.
   */
  public static MembersInjector<DebtInsightActivity> create(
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
      Provider<FeatureStore> featureStoreProvider) {
    return new DebtInsightActivity_MembersInjector(transactionPollingServiceProvider,
        featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider,
        experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider,
        dialogFactoryProvider, checklistStateProvider, activeBudgetStoreProvider,
        featureStoreProvider);
  }

  /**
   * Writes inherited base-activity fields first, then AbstractFirstSessionActivity fields, then
   * DebtInsightActivity fields, one get() per field. If a get() throws partway, the earlier fields
   * stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(DebtInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Reuses the parent injector's static setters rather than writing these four fields here.
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // From this point only fields declared on DebtInsightActivity are written.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
  }

  /**
   * Assigns the field directly, so activeBudgetStore must be visible from this package.
   */
  public static void injectActiveBudgetStore(DebtInsightActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  /**
   * Last write of injectMembers; the FeatureStore is stored as given, null included.
   */
  public static void injectFeatureStore(DebtInsightActivity instance, FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }
}
