/*
 * Fills the dependencies of an UpgradeToPlusActivity from fourteen Providers kept by this
 * MembersInjector. injectMembers resolves them in three groups: six values through
 * BaseActivity_MembersInjector, six through AbstractUpgradeActivity_MembersInjector, and the last
 * two, the split-test and AppsFlyer clients, through this class's own static setters. The provider
 * references are the only state, so one injector can serve many instances.
 */
package com.melnoren.android.activities;

import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.commons.InAppMessagingService;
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

public final class UpgradeToPlusActivity_MembersInjector implements MembersInjector<UpgradeToPlusActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Named after the AbstractUpgradeActivity_MembersInjector setters they feed, injectActionCreator
   * and injectStore, rather than after their UpgradeToPlus types.
   */
  private final Provider<UpgradeToPlusActionCreator> actionCreatorProvider;

  private final Provider<UpgradeToPlusStore> storeProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * Supplies the redesign experiment object handed to AbstractUpgradeActivity_MembersInjector;
   * whether each get() returns a new or a shared object depends on the provider.
   */
  private final Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  /**
   * Only these last two providers feed fields declared on UpgradeToPlusActivity itself.
   */
  private final Provider<SplitTestClient> splitTestClientProvider;

  private final Provider<AppsFlyerClient> appsFlyerClientProvider;

  /**
   * Stores the fourteen providers unresolved and without null checks; nothing is fetched until
   * injectMembers runs.
   */
  public UpgradeToPlusActivity_MembersInjector(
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
      Provider<AppsFlyerClient> appsFlyerClientProvider) {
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
  }

  /**
   * Static factory forwarding every argument to the constructor in the same order; all fourteen
   * Provider types differ, so a swapped argument would not compile.
   */
  public static MembersInjector<UpgradeToPlusActivity> create(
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
      Provider<AppsFlyerClient> appsFlyerClientProvider) {
    return new UpgradeToPlusActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, actionCreatorProvider, storeProvider, loggingActionCreatorProvider, firebaseLoggingTargetProvider, userStoreProvider, upgradeScreenRedesignExperimentProvider, splitTestClientProvider, appsFlyerClientProvider);
  }

  @Override
  public void injectMembers(UpgradeToPlusActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // These six values go into members set through AbstractUpgradeActivity_MembersInjector's
    // static methods rather than this class's setters.
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(instance, actionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(instance, storeProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(instance, firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(instance, upgradeScreenRedesignExperimentProvider.get());
    injectSplitTestClient(instance, splitTestClientProvider.get());
    injectAppsFlyerClient(instance, appsFlyerClientProvider.get());
  }

  /**
   * Assigns the client straight to the activity's field, so that field cannot be private; a null
   * argument is stored as is.
   */
  public static void injectSplitTestClient(UpgradeToPlusActivity instance,
      SplitTestClient splitTestClient) {
    instance.splitTestClient = splitTestClient;
  }

  /**
   * Last step of injectMembers; like the other setter it can be called on its own to replace this
   * one dependency.
   */
  public static void injectAppsFlyerClient(UpgradeToPlusActivity instance,
      AppsFlyerClient appsFlyerClient) {
    instance.appsFlyerClient = appsFlyerClient;
  }
}
