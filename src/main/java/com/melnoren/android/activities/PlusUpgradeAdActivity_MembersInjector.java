/*
 * Fills the dependency fields of a PlusUpgradeAdActivity from fifteen Dagger providers. The
 * constructor and the static create factory only store the providers. injectMembers then calls
 * get() on each provider once and routes the results through four groups of static setters. Six
 * fields go through BaseActivity_MembersInjector, six through
 * AbstractUpgradeActivity_MembersInjector, two through UpgradeToPlusActivity_MembersInjector, and
 * one through this class's own setter. Only the plus-upgrade ad action creator field is written by
 * code in this file.
 */
package com.melnoren.android.activities;

import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fifteen providers are final and fixed once built, so the same injector can inject any number
 * of these activities.
 */
public final class PlusUpgradeAdActivity_MembersInjector implements MembersInjector<PlusUpgradeAdActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Despite the generic name, this provider supplies an UpgradeToPlusActionCreator, and
   * storeProvider below supplies an UpgradeToPlusStore; both go to
   * AbstractUpgradeActivity_MembersInjector setters.
   */
  private final Provider<UpgradeToPlusActionCreator> actionCreatorProvider;

  private final Provider<UpgradeToPlusStore> storeProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * This is the last of the six providers routed through AbstractUpgradeActivity_MembersInjector;
   * the next two go through UpgradeToPlusActivity_MembersInjector.
   */
  private final Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  private final Provider<SplitTestClient> splitTestClientProvider;

  private final Provider<AppsFlyerClient> appsFlyerClientProvider;

  /**
   * The only provider whose value is written by a setter in this file.
   */
  private final Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider;

  /**
   * The fifteen parameters are positional and each has a distinct Provider type, so a swapped pair
   * fails to compile instead of filling the wrong field.
   */
  public PlusUpgradeAdActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<UpgradeToPlusActionCreator> actionCreatorProvider,
      Provider<UpgradeToPlusStore> storeProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider,
      Provider<SplitTestClient> splitTestClientProvider,
      Provider<AppsFlyerClient> appsFlyerClientProvider,
      Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.storeProvider = storeProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.firebaseLoggingTargetProvider = firebaseLoggingTargetProvider;
    this.userStoreProvider = userStoreProvider;
    this.upgradeScreenRedesignExperimentProvider = upgradeScreenRedesignExperimentProvider;
    this.splitTestClientProvider = splitTestClientProvider;
    this.appsFlyerClientProvider = appsFlyerClientProvider;
    this.plusUpgradeAdActionCreatorProvider = plusUpgradeAdActionCreatorProvider;
  }

  /**
   * Forwards all fifteen arguments in the same order to the constructor and returns the injector
   * as the MembersInjector interface.
   */
  public static MembersInjector<PlusUpgradeAdActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<UpgradeToPlusActionCreator> actionCreatorProvider,
      Provider<UpgradeToPlusStore> storeProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider,
      Provider<SplitTestClient> splitTestClientProvider,
      Provider<AppsFlyerClient> appsFlyerClientProvider,
      Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider) {
    return new PlusUpgradeAdActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, actionCreatorProvider, storeProvider, loggingActionCreatorProvider, firebaseLoggingTargetProvider, userStoreProvider, upgradeScreenRedesignExperimentProvider, splitTestClientProvider, appsFlyerClientProvider, plusUpgradeAdActionCreatorProvider);
  }

  /**
   * Providers are read at injection time, so whether activities share an object depends on each
   * provider. If a get() throws partway, fields set earlier keep their values and later ones stay
   * unset.
   */
  @Override
  public void injectMembers(PlusUpgradeAdActivity instance) {
    // Base-activity fields are set first, in constructor order.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Next come the six fields set through AbstractUpgradeActivity_MembersInjector, whose setters
    // take this activity as their target.
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(instance, actionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(instance, storeProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(instance, firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(instance, upgradeScreenRedesignExperimentProvider.get());
    // The split-test and AppsFlyer clients go through UpgradeToPlusActivity_MembersInjector rather
    // than through a setter here.
    UpgradeToPlusActivity_MembersInjector.injectSplitTestClient(instance, splitTestClientProvider.get());
    UpgradeToPlusActivity_MembersInjector.injectAppsFlyerClient(instance, appsFlyerClientProvider.get());
    // The activity's own field is assigned last, after the three outside groups.
    injectPlusUpgradeAdActionCreator(instance, plusUpgradeAdActionCreatorProvider.get());
  }

  /**
   * Direct field write with no null check; the field must be visible from this package.
   */
  public static void injectPlusUpgradeAdActionCreator(PlusUpgradeAdActivity instance,
      PlusUpgradeAdActionCreator plusUpgradeAdActionCreator) {
    instance.plusUpgradeAdActionCreator = plusUpgradeAdActionCreator;
  }
}
