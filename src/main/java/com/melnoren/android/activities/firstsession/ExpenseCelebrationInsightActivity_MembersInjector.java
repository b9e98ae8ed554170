/*
 * Fills every injectable field of an ExpenseCelebrationInsightActivity: six inherited from the
 * base activity, four from AbstractFirstSessionActivity, and two it declares, an ActiveBudgetStore
 * and a UserStore. Twelve providers come in through the constructor or the static create.
 * injectMembers calls get() once on each, in order from the base class down, and hands every value
 * to a static setter. Inherited fields are written by the public setters of the two parent
 * injectors, and the two new fields by the setters at the end of this class.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than resolved values, so every injection asks each provider again.
 */
public final class ExpenseCelebrationInsightActivity_MembersInjector implements MembersInjector<ExpenseCelebrationInsightActivity> {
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
   * Only fills the inherited checklistState field; this activity declares no ChecklistState field
   * of its own.
   */
  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * This provider and userStoreProvider are the only ones serving fields declared on
   * ExpenseCelebrationInsightActivity.
   */
  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * Assigns the twelve providers without null checks; a missing one surfaces as a
   * NullPointerException in injectMembers.
   */
  public ExpenseCelebrationInsightActivity_MembersInjector(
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
      Provider<UserStore> userStoreProvider) {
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
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Static factory passing its arguments straight to the constructor in the same order. The
   * distinct Provider types make a misordered call fail to compile.
   */
  public static MembersInjector<ExpenseCelebrationInsightActivity> create(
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
      Provider<UserStore> userStoreProvider) {
    return new ExpenseCelebrationInsightActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider, dialogFactoryProvider, checklistStateProvider, activeBudgetStoreProvider, userStoreProvider);
  }

  /**
   * Order runs from the base class down: base-activity fields, then AbstractFirstSessionActivity
   * fields, then this activity's two fields. An exception from any get() leaves the fields before
   * it set and those after it unchanged.
   */
  @Override
  public void injectMembers(ExpenseCelebrationInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The four first-session fields are written through
    // AbstractFirstSessionActivity_MembersInjector's public static setters, shared with the other
    // first-session injectors.
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // Only fields declared on ExpenseCelebrationInsightActivity remain from here.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  /**
   * Writes the field directly, so activeBudgetStore must be accessible from this package.
   */
  public static void injectActiveBudgetStore(ExpenseCelebrationInsightActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  /**
   * Final setter that injectMembers calls; the UserStore is stored as given, including null.
   */
  public static void injectUserStore(ExpenseCelebrationInsightActivity instance,
      UserStore userStore) {
    instance.userStore = userStore;
  }
}
