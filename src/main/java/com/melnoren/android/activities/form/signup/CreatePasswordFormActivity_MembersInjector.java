/*
 * Fills the injected fields of a CreatePasswordFormActivity from Dagger providers, one provider
 * per field. injectMembers calls get() on each provider and assigns the result. It starts with the
 * shared setters in BaseActivity_MembersInjector and BlueFormBaseActivity_MembersInjector, then
 * uses this class's own static setters for the four fields the activity declares with @Inject.
 * Those setters write the activity's package-private fields directly, which works only because
 * this class is in the same package.
 */
package com.melnoren.android.activities.form.signup;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordFormActivity_MembersInjector implements MembersInjector<CreatePasswordFormActivity> {
  /**
   * The first seven providers feed inherited fields through the shared injectors; the last four
   * feed the activity's own fields.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<AnimationSpeed> animationSpeedProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<EngagementLogger> engagementLoggerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public CreatePasswordFormActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<AnimationSpeed> animationSpeedProvider, Provider<UserStore> userStoreProvider, Provider<UserActionCreator> userActionCreatorProvider, Provider<LoggingActionCreator> loggingActionCreatorProvider, Provider<EngagementLogger> engagementLoggerProvider) {  
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.animationSpeedProvider = animationSpeedProvider;
    this.userStoreProvider = userStoreProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.engagementLoggerProvider = engagementLoggerProvider;
  }

  /**
   * Static factory that takes the same parameters, in the same order, as the constructor. Every
   * parameter has a distinct Provider type, so swapping two arguments fails to compile instead of
   * injecting the wrong object.
   */
  public static MembersInjector<CreatePasswordFormActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<AnimationSpeed> animationSpeedProvider, Provider<UserStore> userStoreProvider, Provider<UserActionCreator> userActionCreatorProvider, Provider<LoggingActionCreator> loggingActionCreatorProvider, Provider<EngagementLogger> engagementLoggerProvider) {
    return new CreatePasswordFormActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, animationSpeedProvider, userStoreProvider, userActionCreatorProvider, loggingActionCreatorProvider, engagementLoggerProvider);
  }

  /**
   * get() is called once per provider for each instance injected, so whether two activities share
   * an object depends on how each provider is bound, not on this class. Inherited fields are set
   * before the activity's own. If any get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CreatePasswordFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, animationSpeedProvider.get());
    // From here on the setters belong to this class and match the four @Inject fields of
    // CreatePasswordFormActivity.
    injectUserStore(instance, userStoreProvider.get());
    injectUserActionCreator(instance, userActionCreatorProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    injectEngagementLogger(instance, engagementLoggerProvider.get());
  }

  /**
   * Public and static, so a single field can be set on its own, without the other providers; the
   * value is assigned as given, null included.
   */
  public static void injectUserStore(CreatePasswordFormActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * Sets the action creator that submitButtonWasClicked uses to dispatch doSignUp.
   */
  public static void injectUserActionCreator(CreatePasswordFormActivity instance, UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  /**
   * Sets the logger used for the display, back-tap and completion events.
   */
  public static void injectLoggingActionCreator(CreatePasswordFormActivity instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  /**
   * Sets the logger that records the continue interaction under the screen name.
   */
  public static void injectEngagementLogger(CreatePasswordFormActivity instance,
      EngagementLogger engagementLogger) {
    instance.engagementLogger = engagementLogger;
  }
}
