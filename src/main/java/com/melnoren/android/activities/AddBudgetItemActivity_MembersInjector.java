/*
 * Fills the injectable fields of an AddBudgetItemActivity through Dagger's MembersInjector
 * contract. The constructor or create stores one Provider per dependency. Each injectMembers call
 * then asks every provider for a value and hands it to a static field setter. The six fields
 * shared with the other activities go through BaseActivity_MembersInjector, and the three budget
 * fields go through AbstractAddEditBudgetItemActivity_MembersInjector, so this class holds no
 * setters of its own.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBudgetItemActivity_MembersInjector implements MembersInjector<AddBudgetItemActivity> {
  /**
   * Providers are kept rather than values, so no dependency is obtained until injectMembers runs,
   * and each provider is read once per injection.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Stores the providers exactly as given, with no null check; a null provider fails only later,
   * when injectMembers calls get on it.
   */
  public AddBudgetItemActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
  }

  /**
   * Static factory that takes the nine providers in the constructor's order, adds nothing else,
   * and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<AddBudgetItemActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
    return new AddBudgetItemActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, activeBudgetActionCreatorProvider, featureStoreProvider, activeBudgetStoreProvider);
  }

  /**
   * Calls get on each provider at the moment of injection, so whether the activity receives a
   * shared or a new object depends on how each provider is bound. Base-activity fields are set
   * before the budget-screen fields, following the class hierarchy from the top down. A provider
   * that returns null leaves that field null, since nothing here checks the values.
   */
  @Override
  public void injectMembers(AddBudgetItemActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // These three setters come from the injector of AbstractAddEditBudgetItemActivity and are
    // reused here, not repeated.
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
  }
}
