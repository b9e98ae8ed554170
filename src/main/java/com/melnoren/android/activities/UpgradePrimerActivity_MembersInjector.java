/*
 * Fills the dependencies of an UpgradePrimerActivity from eight Providers kept by this
 * MembersInjector. injectMembers calls get() on each provider in field order, passes the first six
 * results to BaseActivity_MembersInjector's static methods and writes the last two, the
 * upgrade-to-plus action creator and store, through this class's own static setters. The injector
 * holds no other state, so it can be reused for any number of activity instances.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradePrimerActivity_MembersInjector implements MembersInjector<UpgradePrimerActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * The two providers below feed members declared on UpgradePrimerActivity itself; the six above
   * are the same base members that the other activity injectors in this package set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;

  private final Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs, and a null
   * provider only fails then.
   */
  public UpgradePrimerActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider,
      Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.upgradeToPlusActionCreatorProvider = upgradeToPlusActionCreatorProvider;
    this.upgradeToPlusStoreProvider = upgradeToPlusStoreProvider;
  }

  /**
   * Forwards the eight providers to the constructor in the same order; their Provider types all
   * differ, so a swapped argument would not compile.
   */
  public static MembersInjector<UpgradePrimerActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider,
      Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider) {
    return new UpgradePrimerActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, upgradeToPlusActionCreatorProvider, upgradeToPlusStoreProvider);
  }

  @Override
  public void injectMembers(UpgradePrimerActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    injectUpgradeToPlusActionCreator(instance, upgradeToPlusActionCreatorProvider.get());
    injectUpgradeToPlusStore(instance, upgradeToPlusStoreProvider.get());
  }

  /**
   * Static setters write directly into the activity's fields with no null check, so those fields
   * cannot be private; they can also be called alone to swap a single dependency.
   */
  public static void injectUpgradeToPlusActionCreator(UpgradePrimerActivity instance,
      UpgradeToPlusActionCreator upgradeToPlusActionCreator) {
    instance.upgradeToPlusActionCreator = upgradeToPlusActionCreator;
  }

  public static void injectUpgradeToPlusStore(UpgradePrimerActivity instance,
      UpgradeToPlusStore upgradeToPlusStore) {
    instance.upgradeToPlusStore = upgradeToPlusStore;
  }
}
