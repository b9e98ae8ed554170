/*
 * Populates an EditFundsHowToActivity's injected fields according to Dagger's MembersInjector
 * contract. Ten providers come in through the constructor or create and are kept as final fields.
 * injectMembers first delegates the six BaseActivity dependencies to
 * BaseActivity_MembersInjector's static setters. It then assigns the help center, active-budget
 * store, allocation store and active-budget action creator directly. The public static inject
 * methods give the same single-field writes without going through any provider.
 */
package com.melnoren.android.activities.budgetitemdetails;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector works for any number of EditFundsHowToActivity instances, because injection writes
 * only to the instance and never to the injector.
 */
public final class EditFundsHowToActivity_MembersInjector
    implements MembersInjector<EditFundsHowToActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Declared in the same order as the constructor parameters and the writes in injectMembers. This
   * order has no effect on behaviour but keeps the three lists easy to compare.
   */
  private final Provider<HelpCenter> helpCenterProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  /**
   * Copies the ten providers into fields without validation. A null provider surfaces as a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public EditFundsHowToActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<HelpCenter> helpCenterProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.helpCenterProvider = helpCenterProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
  }

  /**
   * Forwards all ten providers to the constructor in the same order and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<EditFundsHowToActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<HelpCenter> helpCenterProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider) {    return new EditFundsHowToActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, helpCenterProvider, activeBudgetStoreProvider, allocationStoreProvider, activeBudgetActionCreatorProvider);
  }

  /**
   * Runs the superclass writes first, then the four activity fields. Each provider's get() is
   * called once per injection. An exception from any provider stops the sequence, and fields after
   * that point stay unassigned.
   */
  @Override
  public void injectMembers(EditFundsHowToActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Writing these fields directly ties this code to their names and types in
    // EditFundsHowToActivity. Renaming one there, or making it private, breaks compilation here.
    instance.helpCenter = helpCenterProvider.get();
    instance.activeBudgetStore = activeBudgetStoreProvider.get();
    instance.allocationStore = allocationStoreProvider.get();
    instance.activeBudgetActionCreator = activeBudgetActionCreatorProvider.get();
  }

  /**
   * Sets helpCenter alone. This and the following three setters each overwrite one field and leave
   * the others untouched.
   */
  public static void injectHelpCenter(EditFundsHowToActivity instance, HelpCenter helpCenter) {
    instance.helpCenter = helpCenter;
  }

  public static void injectActiveBudgetStore(
      EditFundsHowToActivity instance, ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectAllocationStore(
      EditFundsHowToActivity instance, AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectActiveBudgetActionCreator(
      EditFundsHowToActivity instance, ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }
}
