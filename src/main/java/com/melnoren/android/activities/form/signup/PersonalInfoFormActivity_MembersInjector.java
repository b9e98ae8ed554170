/*
 * Sets the dependency fields of a PersonalInfoFormActivity from eleven providers that are captured
 * at construction. The constructor or create stores the providers in one fixed order.
 * injectMembers then asks each provider for a value and writes it into the activity: first the
 * fields BaseActivity declares, then the one from BlueFormBaseActivity, then the five the activity
 * declares itself. Each static inject helper writes one of those own fields from a value passed in
 * directly, so it does not touch any provider.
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

public final class PersonalInfoFormActivity_MembersInjector implements MembersInjector<PersonalInfoFormActivity> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks them again;
   * whether that gives a fresh object or a shared one depends on each provider.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  /**
   * This provider is read twice per injectMembers call: once for the field BaseActivity holds and
   * once for this activity's own authManager field.
   */
  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<AnimationSpeed> animationSpeedProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  /**
   * The last two providers feed the fields that injectMembers sets through
   * injectLoggingActionCreator and injectEngagementLogger rather than by direct assignment.
   */
  private final Provider<EngagementLogger> engagementLoggerProvider;

  /**
   * Each of the eleven parameters has a different type, so passing two of them in swapped order
   * fails to compile instead of wiring the wrong service into a field.
   */
  public PersonalInfoFormActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<AnimationSpeed> animationSpeedProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<EngagementLogger> engagementLoggerProvider) {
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
   * Does the same as the constructor but returns the MembersInjector interface, so a caller
   * depends only on injectMembers and not on this concrete class.
   */
  public static MembersInjector<PersonalInfoFormActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<AnimationSpeed> animationSpeedProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<EngagementLogger> engagementLoggerProvider) {
    return new PersonalInfoFormActivity_MembersInjector(
        transactionPollingServiceProvider,
        featureActionCreatorProvider,
        inAppMessagingServiceProvider,
        authManagerProvider,
        experimentServiceProvider,
        screenLauncherProvider,
        animationSpeedProvider,
        userStoreProvider,
        userActionCreatorProvider,
        loggingActionCreatorProvider,
        engagementLoggerProvider);
  }

  /**
   * Superclass fields are filled before subclass fields, from BaseActivity through
   * BlueFormBaseActivity down to PersonalInfoFormActivity. A provider that throws stops the
   * sequence part way, leaving every later field unset.
   */
  @Override
  public void injectMembers(PersonalInfoFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, animationSpeedProvider.get());
    // A second get() call on the auth provider. Both auth fields hold the same object only if that
    // provider returns the same object on each call.
    instance.authManager = authManagerProvider.get();
    // These two are assigned directly rather than through injectUserStore and
    // injectUserActionCreator below; the outcome is the same single field write.
    instance.userStore = userStoreProvider.get();
    instance.userActionCreator = userActionCreatorProvider.get();
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    injectEngagementLogger(instance, engagementLoggerProvider.get());
  }

  /**
   * Writes only the field and does no check, so a null argument leaves the field null. The other
   * helpers below behave the same way for their own fields.
   */
  public static void injectAuthManager(
      PersonalInfoFormActivity instance, IAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectUserStore(
      PersonalInfoFormActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectUserActionCreator(
      PersonalInfoFormActivity instance,
      UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  /**
   * injectMembers calls this helper and injectEngagementLogger for the last two fields, so a
   * change here also changes what normal injection does.
   */
  public static void injectLoggingActionCreator(
      PersonalInfoFormActivity instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  public static void injectEngagementLogger(
      PersonalInfoFormActivity instance, EngagementLogger engagementLogger) {
    instance.engagementLogger = engagementLogger;
  }
}
