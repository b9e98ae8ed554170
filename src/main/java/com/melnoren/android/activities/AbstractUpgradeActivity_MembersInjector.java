/*
 * Populates an AbstractUpgradeActivity with twelve dependencies taken from Providers handed over
 * at construction. The static create and the constructor share one parameter order. In
 * injectMembers, the first six results go to static methods of BaseActivity_MembersInjector, and
 * the remaining six go to this class's static inject methods. Those methods write the activity's
 * actionCreator, store, loggingActionCreator, firebaseLoggingTarget, userStore and
 * upgradeScreenRedesignExperiment fields directly. Each provider is resolved once per
 * injectMembers call, in that same order. Nothing here checks for null.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

public final class AbstractUpgradeActivity_MembersInjector
    implements MembersInjector<AbstractUpgradeActivity> {
  /**
   * Kept as a provider so every injection asks it afresh; whether the result is shared depends on
   * the binding behind it.
   */
  private final javax.inject.Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final javax.inject.Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final javax.inject.Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final javax.inject.Provider<IAuthManager> authManagerProvider;

  private final javax.inject.Provider<ExperimentService> experimentServiceProvider;

  private final javax.inject.Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Yields an UpgradeToPlusActionCreator that injectMembers stores in the activity's actionCreator
   * field.
   */
  private final javax.inject.Provider<UpgradeToPlusActionCreator> actionCreatorProvider;

  /**
   * Yields the UpgradeToPlusStore written to the activity's store field.
   */
  private final javax.inject.Provider<UpgradeToPlusStore> storeProvider;

  private final javax.inject.Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final javax.inject.Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;

  private final javax.inject.Provider<UserStore> userStoreProvider;

  private final javax.inject.Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  /**
   * Assigns the twelve providers one to one, without calling get() or checking for null. A null
   * provider surfaces as a NullPointerException only during injectMembers.
   */
  public AbstractUpgradeActivity_MembersInjector(
      javax.inject.Provider<TransactionPollingService> transactionPollingServiceProvider,
      javax.inject.Provider<FeatureActionCreator> featureActionCreatorProvider,
      javax.inject.Provider<InAppMessagingService> inAppMessagingServiceProvider,
      javax.inject.Provider<IAuthManager> authManagerProvider,
      javax.inject.Provider<ExperimentService> experimentServiceProvider,
      javax.inject.Provider<ScreenLauncher> screenLauncherProvider,
      javax.inject.Provider<UpgradeToPlusActionCreator> actionCreatorProvider,
      javax.inject.Provider<UpgradeToPlusStore> storeProvider,
      javax.inject.Provider<LoggingActionCreator> loggingActionCreatorProvider,
      javax.inject.Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider) {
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
  }

  /**
   * Static factory returning the MembersInjector interface type; it passes its twelve arguments to
   * the constructor in the same order.
   */
  public static MembersInjector<AbstractUpgradeActivity> create(
      javax.inject.Provider<TransactionPollingService> transactionPollingServiceProvider,
      javax.inject.Provider<FeatureActionCreator> featureActionCreatorProvider,
      javax.inject.Provider<InAppMessagingService> inAppMessagingServiceProvider,
      javax.inject.Provider<IAuthManager> authManagerProvider,
      javax.inject.Provider<ExperimentService> experimentServiceProvider,
      javax.inject.Provider<ScreenLauncher> screenLauncherProvider,
      javax.inject.Provider<UpgradeToPlusActionCreator> actionCreatorProvider,
      javax.inject.Provider<UpgradeToPlusStore> storeProvider,
      javax.inject.Provider<LoggingActionCreator> loggingActionCreatorProvider,
      javax.inject.Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider) {
    return new AbstractUpgradeActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, actionCreatorProvider, storeProvider, loggingActionCreatorProvider, firebaseLoggingTargetProvider, userStoreProvider, upgradeScreenRedesignExperimentProvider);
  }

  /**
   * Runs twelve get() calls, one per provider, each right before its assignment. If one throws,
   * the activity keeps the values already written and misses the rest. A null result is stored as
   * is.
   */
  @Override
  public void injectMembers(AbstractUpgradeActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The six fields declared on AbstractUpgradeActivity are filled after the six handled by
    // BaseActivity_MembersInjector, in the order actionCreator, store, logging, Firebase target,
    // user store, experiment.
    injectActionCreator(instance, actionCreatorProvider.get());
    injectStore(instance, storeProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    injectFirebaseLoggingTarget(instance, firebaseLoggingTargetProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectUpgradeScreenRedesignExperiment(instance, upgradeScreenRedesignExperimentProvider.get());
  }

  /**
   * The parameter type is UpgradeToPlusActionCreator though the field is named actionCreator. The
   * method dereferences instance, so null there throws NullPointerException.
   */
  public static void injectActionCreator(AbstractUpgradeActivity instance,
      UpgradeToPlusActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * Direct assignment of the UpgradeToPlusStore to the field named store; a repeated call
   * overwrites it.
   */
  public static void injectStore(AbstractUpgradeActivity instance, UpgradeToPlusStore store) {
    instance.store = store;
  }

  /**
   * Plain field write; the value is used as given, with no check.
   */
  public static void injectLoggingActionCreator(AbstractUpgradeActivity instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  /**
   * Sets firebaseLoggingTarget with no validation; through injectMembers its value comes from
   * firebaseLoggingTargetProvider.
   */
  public static void injectFirebaseLoggingTarget(AbstractUpgradeActivity instance,
      FirebaseLoggingTarget firebaseLoggingTarget) {
    instance.firebaseLoggingTarget = firebaseLoggingTarget;
  }

  /**
   * Replaces any earlier userStore reference on the activity.
   */
  public static void injectUserStore(AbstractUpgradeActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * Last of the twelve assignments in injectMembers. Calling it directly sets the field without
   * touching any provider.
   */
  public static void injectUpgradeScreenRedesignExperiment(AbstractUpgradeActivity instance,
      UpgradeScreenRedesignExperiment upgradeScreenRedesignExperiment) {
    instance.upgradeScreenRedesignExperiment = upgradeScreenRedesignExperiment;
  }
}
