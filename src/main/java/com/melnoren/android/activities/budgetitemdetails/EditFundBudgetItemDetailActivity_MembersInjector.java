/*
 * Injects the dependencies of an EditFundBudgetItemDetailActivity under Dagger's MembersInjector
 * contract. The injector holds eight providers that are passed to the constructor or to create. On
 * each injectMembers call it takes one value from every provider. Six of those values go into the
 * BaseActivity fields through BaseActivity_MembersInjector. The other two, the active-budget
 * action creator and store, are written straight into this activity's fields.
 */
package com.melnoren.android.activities.budgetitemdetails;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its final provider fields, so reusing one instance across several
 * activities is fine.
 */
public final class EditFundBudgetItemDetailActivity_MembersInjector implements MembersInjector<EditFundBudgetItemDetailActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Stores each provider as given, without null checks. Because every Provider parameter has a
   * different type, a reordered argument list fails to compile.
   */
  public EditFundBudgetItemDetailActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
  }

  /**
   * Same as calling the constructor, but returns the interface type so callers do not depend on
   * this concrete class.
   */
  public static MembersInjector<EditFundBudgetItemDetailActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider) {    return new EditFundBudgetItemDetailActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, activeBudgetActionCreatorProvider, activeBudgetStoreProvider);
  }

  /**
   * Base-class fields are filled before the two subclass fields. get() is called on every provider
   * each time this runs, so a provider that throws aborts injection and leaves the remaining
   * fields unset.
   */
  @Override
  public void injectMembers(EditFundBudgetItemDetailActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Direct field writes require activeBudgetActionCreator and activeBudgetStore to be accessible
    // from this package.
    instance.activeBudgetActionCreator = activeBudgetActionCreatorProvider.get();
    instance.activeBudgetStore = activeBudgetStoreProvider.get();
  }

  /**
   * Assigns only the given value to one field, so a caller can replace that dependency alone.
   */
  public static void injectActiveBudgetActionCreator(
      EditFundBudgetItemDetailActivity instance,
      ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  public static void injectActiveBudgetStore(
      EditFundBudgetItemDetailActivity instance, ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }
}
