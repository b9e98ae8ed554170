/*
 * Fills the dependency fields of an AbstractAddEditBudgetItemActivity from nine javax.inject
 * Providers held since construction. The static create factory and the constructor take the
 * providers in one fixed order and keep each in its matching field. injectMembers then calls get()
 * once on each provider. It passes the first six results to static methods of
 * BaseActivity_MembersInjector and the last three to this class's own static inject methods. Those
 * methods assign straight to the activity's fields, so activeBudgetActionCreator, featureStore and
 * activeBudgetStore must be visible from this package.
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

public final class AbstractAddEditBudgetItemActivity_MembersInjector
    implements MembersInjector<AbstractAddEditBudgetItemActivity> {
  /**
   * Providers are kept instead of resolved objects, so every injectMembers call asks them again.
   * Whether two activities end up sharing one object depends on how each provider is bound, not on
   * this class.
   */
  private final javax.inject.Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final javax.inject.Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final javax.inject.Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final javax.inject.Provider<IAuthManager> authManagerProvider;

  private final javax.inject.Provider<ExperimentService> experimentServiceProvider;

  private final javax.inject.Provider<ScreenLauncher> screenLauncherProvider;

  private final javax.inject.Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final javax.inject.Provider<FeatureStore> featureStoreProvider;

  private final javax.inject.Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Only stores the providers: no get() call and no null check happen here. A null provider shows
   * up as a NullPointerException only once injectMembers reaches it.
   */
  public AbstractAddEditBudgetItemActivity_MembersInjector(
      javax.inject.Provider<TransactionPollingService> transactionPollingServiceProvider,
      javax.inject.Provider<FeatureActionCreator> featureActionCreatorProvider,
      javax.inject.Provider<InAppMessagingService> inAppMessagingServiceProvider,
      javax.inject.Provider<IAuthManager> authManagerProvider,
      javax.inject.Provider<ExperimentService> experimentServiceProvider,
      javax.inject.Provider<ScreenLauncher> screenLauncherProvider,
      javax.inject.Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      javax.inject.Provider<FeatureStore> featureStoreProvider,
      javax.inject.Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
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
   * Forwards to the constructor with the same argument order and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AbstractAddEditBudgetItemActivity> create(
      javax.inject.Provider<TransactionPollingService> transactionPollingServiceProvider,
      javax.inject.Provider<FeatureActionCreator> featureActionCreatorProvider,
      javax.inject.Provider<InAppMessagingService> inAppMessagingServiceProvider,
      javax.inject.Provider<IAuthManager> authManagerProvider,
      javax.inject.Provider<ExperimentService> experimentServiceProvider,
      javax.inject.Provider<ScreenLauncher> screenLauncherProvider,
      javax.inject.Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      javax.inject.Provider<FeatureStore> featureStoreProvider,
      javax.inject.Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
    return new AbstractAddEditBudgetItemActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, activeBudgetActionCreatorProvider, featureStoreProvider, activeBudgetStoreProvider);
  }

  /**
   * Each get() runs just before its value is assigned. If a provider throws partway, the fields
   * set earlier stay set and the later ones stay unassigned. No resolved value is checked for
   * null; a null is stored as it is.
   */
  @Override
  public void injectMembers(AbstractAddEditBudgetItemActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The three fields declared on AbstractAddEditBudgetItemActivity itself are filled only after
    // the six values handed to BaseActivity_MembersInjector.
    injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field with a ready value without building the
   * injector. A null instance throws NullPointerException at the assignment; a null value is
   * stored unchanged.
   */
  public static void injectActiveBudgetActionCreator(
      AbstractAddEditBudgetItemActivity instance,
      ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  /**
   * Same direct assignment as injectActiveBudgetActionCreator; a second call replaces the earlier
   * reference.
   */
  public static void injectFeatureStore(AbstractAddEditBudgetItemActivity instance,
      FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  /**
   * Plain field write; the store is whatever the provider returned, with no check or copy here.
   */
  public static void injectActiveBudgetStore(AbstractAddEditBudgetItemActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }
}
