/*
 * Supplies a BudgetItemNoteActivity with eight dependencies. Six common activity fields are set
 * via BaseActivity_MembersInjector, and the active budget action creator and store are set via
 * this class's own static setters. Providers are stored at construction, and injectMembers calls
 * get on each exactly once, in field order, before writing the results into the activity. Unlike
 * the detail activity's injector, this one does not read the in-app messaging provider a second
 * time.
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

public final class BudgetItemNoteActivity_MembersInjector implements MembersInjector<BudgetItemNoteActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Feeds the only two fields set through this class's own setters.
   */
  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Stores the eight providers without calling any of them. The distinct type arguments make a
   * misordered argument fail to compile.
   */
  public BudgetItemNoteActivity_MembersInjector(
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
   * Passes its arguments straight to the constructor and exposes the result only as the
   * MembersInjector interface.
   */
  public static MembersInjector<BudgetItemNoteActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
    return new BudgetItemNoteActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, activeBudgetActionCreatorProvider, activeBudgetStoreProvider);
  }

  /**
   * Eight sequential get calls and assignments. A provider that throws leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(BudgetItemNoteActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The two setters below are applied after all six base fields are set.
    injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
  }

  /**
   * Assigns the field directly, so activeBudgetActionCreator must stay visible to this package. A
   * null instance throws NullPointerException.
   */
  public static void injectActiveBudgetActionCreator(BudgetItemNoteActivity instance,
      ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  /**
   * Same direct assignment as above. Nothing checks for a null store, which is stored as it is.
   */
  public static void injectActiveBudgetStore(BudgetItemNoteActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }
}
