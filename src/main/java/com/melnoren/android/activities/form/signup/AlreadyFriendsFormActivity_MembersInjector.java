/*
 * Assigns every @Inject field of AlreadyFriendsFormActivity from ten providers kept since
 * construction. injectMembers fills fields from the top of the class chain down. First come the
 * base activity's fields, through BaseActivity_MembersInjector. Next is the blue form base class's
 * animation speed, through its own injector. Last are this activity's four fields, set through the
 * static methods below, which write the package-visible fields directly with no checks.
 */
package com.melnoren.android.activities.form.signup;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreadyFriendsFormActivity_MembersInjector implements MembersInjector<AlreadyFriendsFormActivity> {
  /**
   * The first six providers serve the base activity and animationSpeedProvider serves the blue
   * form base class. The last three, plus a second use of authManagerProvider, serve this
   * activity.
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

  /**
   * Argument order must match create, which forwards them unchanged.
   */
  public AlreadyFriendsFormActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<AnimationSpeed> animationSpeedProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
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
  }

  /**
   * Static factory that only passes its arguments to the constructor.
   */
  public static MembersInjector<AlreadyFriendsFormActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<AnimationSpeed> animationSpeedProvider,
      Provider<UserStore> userStoreProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new AlreadyFriendsFormActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, animationSpeedProvider, userStoreProvider, userActionCreatorProvider, loggingActionCreatorProvider);
  }

  @Override
  public void injectMembers(AlreadyFriendsFormActivity instance) {
    // Fields of the top-most base class are set first, then those of each class below it.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // This injector accepts the instance, so the activity carries the animation speed field of the
    // blue form base class.
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, animationSpeedProvider.get());
    // authManagerProvider is asked again here for the activity's own authManager field, separately
    // from the base-class one above. The two fields hold one object only if the provider hands
    // back the same instance.
    injectAuthManager(instance, authManagerProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectUserActionCreator(instance, userActionCreatorProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
  }

  /**
   * Each public static method sets a single field, so a value can be placed on an existing
   * activity without going through injectMembers.
   */
  public static void injectAuthManager(AlreadyFriendsFormActivity instance,
      IAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectUserStore(AlreadyFriendsFormActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectUserActionCreator(AlreadyFriendsFormActivity instance,
      UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  public static void injectLoggingActionCreator(AlreadyFriendsFormActivity instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }
}
