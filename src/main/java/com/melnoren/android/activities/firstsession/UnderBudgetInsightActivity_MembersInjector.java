/*
 * Fills the dependency fields of an UnderBudgetInsightActivity through Dagger's MembersInjector
 * contract. The constructor, or create, stores eleven providers without calling them. On each
 * injectMembers call, every provider's get() result is written into the activity. The six
 * base-activity fields go through BaseActivity_MembersInjector, then the four first-session fields
 * through AbstractFirstSessionActivity_MembersInjector. The only field this activity adds,
 * activeBudgetStore, is set last by this class's own static helper.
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
 * Stores only final provider references, so one injector serves any number of
 * UnderBudgetInsightActivity instances.
 */
public final class UnderBudgetInsightActivity_MembersInjector implements MembersInjector<UnderBudgetInsightActivity> {
  /**
   * The first six providers supply fields written by BaseActivity_MembersInjector.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * The next four supply fields written by AbstractFirstSessionActivity_MembersInjector.
   */
  private final Provider<EngagementLogger> logProvider;

  private final Provider<FirstSessionNavigation> navigationProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * The one provider whose value this class writes itself.
   */
  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Keeps the eleven references as given and calls none of them. A null provider therefore fails
   * only later, with a NullPointerException inside injectMembers.
   */
  public UnderBudgetInsightActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<EngagementLogger> logProvider,
      Provider<FirstSessionNavigation> navigationProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChecklistState> checklistStateProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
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
   * Static equivalent of the constructor. Each parameter type is distinct, so arguments passed in
   * the wrong order do not compile.
   */
  public static MembersInjector<UnderBudgetInsightActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<EngagementLogger> logProvider,
      Provider<FirstSessionNavigation> navigationProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChecklistState> checklistStateProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
    return new UnderBudgetInsightActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider, dialogFactoryProvider, checklistStateProvider, activeBudgetStoreProvider);
  }

  /**
   * Calls get() on all eleven providers every time it runs. Re-injecting an activity overwrites
   * each field with the new results. If a provider throws, earlier fields remain set and later
   * ones are not reached.
   */
  @Override
  public void injectMembers(UnderBudgetInsightActivity instance) {
    // Inherited fields are written before the first-session fields, which are written before this
    // activity's own field.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // The sole field declared by UnderBudgetInsightActivity is filled last.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
  }

  /**
   * Assigns the field directly, so activeBudgetStore must not be private in
   * UnderBudgetInsightActivity. A null instance throws NullPointerException at the assignment.
   */
  public static void injectActiveBudgetStore(UnderBudgetInsightActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }
}
