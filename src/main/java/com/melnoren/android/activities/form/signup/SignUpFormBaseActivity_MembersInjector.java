/*
 * Sets the seven dependency fields that a SignUpFormBaseActivity inherits, six declared by
 * BaseActivity and one by BlueFormBaseActivity. The providers are captured once by the constructor
 * or create. Each injectMembers call then reads every provider once and passes the value to the
 * superclass injector helpers, so this class keeps no per-activity state. There are no static
 * helpers for fields of its own, because every field it fills belongs to a superclass.
 */
package com.melnoren.android.activities.form.signup;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFormBaseActivity_MembersInjector implements MembersInjector<SignUpFormBaseActivity> {
  /**
   * Each provider is asked again on every injectMembers call; nothing is cached here between
   * activities.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<AnimationSpeed> animationSpeedProvider;

  /**
   * All seven parameter types differ, so the argument order is checked by the compiler.
   */
  public SignUpFormBaseActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<AnimationSpeed> animationSpeedProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.animationSpeedProvider = animationSpeedProvider;
  }

  /**
   * Static entry point that builds the injector and returns it as the MembersInjector interface;
   * it behaves the same as the constructor.
   */
  public static MembersInjector<SignUpFormBaseActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<AnimationSpeed> animationSpeedProvider) {
    return new SignUpFormBaseActivity_MembersInjector(
        transactionPollingServiceProvider,
        featureActionCreatorProvider,
        inAppMessagingServiceProvider,
        authManagerProvider,
        experimentServiceProvider,
        screenLauncherProvider,
        animationSpeedProvider);
  }

  /**
   * Fields are filled from the top of the hierarchy down, the six BaseActivity ones first. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SignUpFormBaseActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The one field from BlueFormBaseActivity comes last, after the BaseActivity fields it builds
    // on.
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, animationSpeedProvider.get());
  }
}
