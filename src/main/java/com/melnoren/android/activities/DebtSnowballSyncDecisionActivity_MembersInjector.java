/*
 * Fills a DebtSnowballSyncDecisionActivity's injected fields: the six that BaseActivity declares
 * and the activity's own budgetsActionCreator. The constructor or create keeps seven providers.
 * injectMembers asks each provider for one value, writes the six inherited values through
 * BaseActivity_MembersInjector's static setters, and then writes budgetsActionCreator. Because the
 * base fields are listed here explicitly, a field newly injected into BaseActivity would be left
 * unset for this activity until it is also added to this injector.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.budgets.BudgetsActionCreator;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebtSnowballSyncDecisionActivity_MembersInjector implements MembersInjector<DebtSnowballSyncDecisionActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Provider for the one field this activity declares beyond those it inherits from BaseActivity.
   */
  private final Provider<BudgetsActionCreator> budgetsActionCreatorProvider;

  public DebtSnowballSyncDecisionActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<BudgetsActionCreator> budgetsActionCreatorProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.budgetsActionCreatorProvider = budgetsActionCreatorProvider;
  }

  /**
   * Factory that hands the seven providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<DebtSnowballSyncDecisionActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<BudgetsActionCreator> budgetsActionCreatorProvider) {
    return new DebtSnowballSyncDecisionActivity_MembersInjector(
        transactionPollingServiceProvider,
        featureActionCreatorProvider,
        inAppMessagingServiceProvider,
        authManagerProvider,
        experimentServiceProvider,
        screenLauncherProvider,
        budgetsActionCreatorProvider);
  }

  @Override
  public void injectMembers(DebtSnowballSyncDecisionActivity instance) {
    // The inherited fields are assigned before the subclass's own field, with one get call per
    // provider on every injection; if a provider throws, nothing after it is assigned.
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    injectBudgetsActionCreator(instance, budgetsActionCreatorProvider.get());
  }

  public static void injectBudgetsActionCreator(
      DebtSnowballSyncDecisionActivity instance, BudgetsActionCreator budgetsActionCreator) {
    // Plain field assignment, possible because budgetsActionCreator is visible within this
    // package; a null value is stored without complaint.
    instance.budgetsActionCreator = budgetsActionCreator;
  }
}
