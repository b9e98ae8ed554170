/*
 * Fills the two @Inject fields of LocationFormActivity, plus the inherited ones, from Dagger
 * providers. injectMembers fetches one value from each of the nine providers. It hands the first
 * seven to the shared setters in BaseActivity_MembersInjector and
 * BlueFormBaseActivity_MembersInjector, then sets userStore and loggingActionCreator through this
 * class's own static setters. Those setters assign package-private fields directly, so this class
 * must stay in the activity's package.
 */
package com.melnoren.android.activities.form.signup;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFormActivity_MembersInjector implements MembersInjector<LocationFormActivity> {
  /**
   * The first seven providers serve inherited fields; only userStoreProvider and
   * loggingActionCreatorProvider serve fields declared on LocationFormActivity.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<AnimationSpeed> animationSpeedProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers.
   */
  public LocationFormActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<AnimationSpeed> animationSpeedProvider, Provider<UserStore> userStoreProvider, Provider<LoggingActionCreator> loggingActionCreatorProvider) {  
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.animationSpeedProvider = animationSpeedProvider;
    this.userStoreProvider = userStoreProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  /**
   * Static factory with the constructor's parameter list. Each parameter has its own Provider
   * type, so arguments passed in the wrong order fail to compile.
   */
  public static MembersInjector<LocationFormActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<AnimationSpeed> animationSpeedProvider, Provider<UserStore> userStoreProvider, Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new LocationFormActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, animationSpeedProvider, userStoreProvider, loggingActionCreatorProvider);
  }

  /**
   * Each get() runs once per injected activity, in the order shown, inherited fields first.
   * Whether the objects are shared across activities is decided by the provider bindings. An
   * exception from one provider stops the rest from being assigned.
   */
  @Override
  public void injectMembers(LocationFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, animationSpeedProvider.get());
    // These two setters belong to this class and match the activity's own @Inject fields.
    injectUserStore(instance, userStoreProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
  }

  /**
   * Assigns the store the activity reads for prefill, saving and the existing-user branch; the
   * value is set as given, null included.
   */
  public static void injectUserStore(LocationFormActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * Assigns the logger for the display, back-tap and completion events.
   */
  public static void injectLoggingActionCreator(LocationFormActivity instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }
}
