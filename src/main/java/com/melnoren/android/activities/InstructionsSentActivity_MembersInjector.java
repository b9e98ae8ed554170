/*
 * Fills the dependency fields of an InstructionsSentActivity from nine Dagger providers. The
 * constructor and its static create wrapper just keep the providers, and injectMembers later calls
 * get() on each one once per activity. Six results go to base-activity fields through
 * BaseActivity_MembersInjector. The other three, a help center, a logging action creator and an
 * animation speed, are written by the static setters in this class, which can also be called on
 * their own.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are final and fixed at construction, so one injector can serve every
 * InstructionsSentActivity it is given.
 */
public final class InstructionsSentActivity_MembersInjector implements MembersInjector<InstructionsSentActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * The last three providers feed fields of InstructionsSentActivity itself rather than the
   * base-activity fields.
   */
  private final Provider<HelpCenter> helpCenterProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<AnimationSpeed> animationSpeedProvider;

  /**
   * Parameter order matches create and the field order; every parameter has a distinct Provider
   * type, so a mix-up is caught at compile time.
   */
  public InstructionsSentActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<HelpCenter> helpCenterProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<AnimationSpeed> animationSpeedProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.helpCenterProvider = helpCenterProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.animationSpeedProvider = animationSpeedProvider;
  }

  /**
   * Passes its nine arguments unchanged to the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<InstructionsSentActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<HelpCenter> helpCenterProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<AnimationSpeed> animationSpeedProvider) {
    return new InstructionsSentActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, helpCenterProvider, loggingActionCreatorProvider, animationSpeedProvider);
  }

  /**
   * Each get() happens at injection time, so what the activity receives depends on each provider's
   * own scoping. If one get() throws, the fields already set keep their values.
   */
  @Override
  public void injectMembers(InstructionsSentActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Fields declared on InstructionsSentActivity are set only after all six base-activity fields.
    injectHelpCenter(instance, helpCenterProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    injectAnimationSpeed(instance, animationSpeedProvider.get());
  }

  /**
   * Assigns without checks; the field must be reachable from this package for the direct write to
   * compile.
   */
  public static void injectHelpCenter(InstructionsSentActivity instance, HelpCenter helpCenter) {
    instance.helpCenter = helpCenter;
  }

  public static void injectLoggingActionCreator(InstructionsSentActivity instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  /**
   * The AnimationSpeed is stored exactly as the provider returns it; this class neither reads nor
   * alters it.
   */
  public static void injectAnimationSpeed(InstructionsSentActivity instance,
      AnimationSpeed animationSpeed) {
    instance.animationSpeed = animationSpeed;
  }
}
