/*
 * Wires an AbstractChooseBudgetItemsActivity from nine Providers fixed at construction. Both
 * create and the constructor take them in one order: six feed fields handled by
 * BaseActivity_MembersInjector, and three feed the activity's activeBudgetStore, allocationStore
 * and featureStore. injectMembers resolves every provider once per call, in that order. It then
 * writes the results through static methods that assign the activity's fields directly, so those
 * three fields must be reachable from this package.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractChooseBudgetItemsActivity_MembersInjector
    implements MembersInjector<AbstractChooseBudgetItemsActivity> {
  /**
   * Holds the provider, not the service. A new injectMembers call therefore gets whatever the
   * provider yields at that moment.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  /**
   * No provider is resolved or checked here; a null argument fails later, on its get() call inside
   * injectMembers.
   */
  public AbstractChooseBudgetItemsActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<FeatureStore> featureStoreProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
  }

  /**
   * Static entry point that only forwards its nine arguments, unchanged and in the same order, to
   * the constructor.
   */
  public static MembersInjector<AbstractChooseBudgetItemsActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<FeatureStore> featureStoreProvider) {
    return new AbstractChooseBudgetItemsActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, activeBudgetStoreProvider, allocationStoreProvider, featureStoreProvider);
  }

  /**
   * The resolution order matches the field order. If any get() throws, the activity keeps the
   * fields already assigned and lacks all later ones. Null results are not rejected.
   */
  @Override
  public void injectMembers(AbstractChooseBudgetItemsActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Only the three stores declared on this activity type go through this class's own inject
    // methods; they run after the six calls into BaseActivity_MembersInjector.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
  }

  /**
   * Callable without an injector instance. It dereferences instance, so null there throws
   * NullPointerException, while a null store is simply assigned.
   */
  public static void injectActiveBudgetStore(AbstractChooseBudgetItemsActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  /**
   * Direct field write like injectActiveBudgetStore; calling it twice keeps only the later
   * allocationStore.
   */
  public static void injectAllocationStore(AbstractChooseBudgetItemsActivity instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  /**
   * Sets featureStore with no validation; the value comes from featureStoreProvider when reached
   * through injectMembers.
   */
  public static void injectFeatureStore(AbstractChooseBudgetItemsActivity instance,
      FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }
}
