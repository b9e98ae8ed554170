/*
 * Fills the dependency fields of an UpgradeToPlusRedesignedActivity from fourteen providers. The
 * constructor, or create, stores one Provider per dependency. Each injectMembers call then asks
 * every provider for a value and hands it to a static setter: BaseActivity_MembersInjector's
 * setters for the first six, AbstractUpgradeActivity_MembersInjector's for the next six, and this
 * class's own setters for the split test and AppsFlyer clients. The injector holds nothing but its
 * final provider fields, so the same injector can be applied to many activities. The activity must
 * already exist, because values are written into its fields rather than passed to a constructor.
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

public final class UpgradeToPlusRedesignedActivity_MembersInjector implements MembersInjector<UpgradeToPlusRedesignedActivity> {
  /**
   * Each provider field is final and set once in the constructor. get is called on it on every
   * injectMembers run, so whether two activities share one object depends on the binding behind
   * the provider, not on this class.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<UpgradeToPlusActionCreator> actionCreatorProvider;

  private final Provider<UpgradeToPlusStore> storeProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  private final Provider<SplitTestClient> splitTestClientProvider;

  private final Provider<AppsFlyerClient> appsFlyerClientProvider;

  /**
   * Only stores references and calls no provider. A binding that cannot produce its value
   * therefore fails only when an activity is injected, not when the injector is built. Each
   * Provider has a different type argument, so arguments passed in the wrong order fail to compile
   * instead of wiring the wrong dependency.
   */
  public UpgradeToPlusRedesignedActivity_MembersInjector(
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
   * Forwards its arguments unchanged and in the same order to the constructor. Callers see only
   * the MembersInjector interface type.
   */
  public static MembersInjector<UpgradeToPlusRedesignedActivity> create(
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
    return new UpgradeToPlusRedesignedActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, actionCreatorProvider, storeProvider, loggingActionCreatorProvider, firebaseLoggingTargetProvider, userStoreProvider, upgradeScreenRedesignExperimentProvider, splitTestClientProvider, appsFlyerClientProvider);
  }

  /**
   * Runs the fourteen provider calls and assignments strictly in sequence. If one provider throws,
   * the fields before it are already set and the ones after it stay unset.
   */
  @Override
  public void injectMembers(UpgradeToPlusRedesignedActivity instance) {
    // These six go through BaseActivity_MembersInjector's static setters, the same six that the
    // other activity injectors below call. A change to how those fields are set is therefore made
    // in one place.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // These six use AbstractUpgradeActivity_MembersInjector's setters. Nothing here checks the
    // provided values, so a null returned by a provider is stored as it is.
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(instance, actionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(instance, storeProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(instance, firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(instance, upgradeScreenRedesignExperimentProvider.get());
    // These last two are the only fields this class writes through its own setters.
    injectSplitTestClient(instance, splitTestClientProvider.get());
    injectAppsFlyerClient(instance, appsFlyerClientProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's splitTestClient must stay visible to this
   * package; making it private stops this line from compiling. A null instance throws
   * NullPointerException on the assignment. The method is public and static, so it can also set
   * this one field on an existing activity without building the injector.
   */
  public static void injectSplitTestClient(UpgradeToPlusRedesignedActivity instance,
      SplitTestClient splitTestClient) {
    instance.splitTestClient = splitTestClient;
  }

  /**
   * Follows the same rule as injectSplitTestClient: it writes appsFlyerClient straight into the
   * activity, so the field cannot be private, and a null instance throws NullPointerException.
   */
  public static void injectAppsFlyerClient(UpgradeToPlusRedesignedActivity instance,
      AppsFlyerClient appsFlyerClient) {
    instance.appsFlyerClient = appsFlyerClient;
  }
}
