/*
 * Fills in the injected members of a BlueFormBaseActivity from seven providers: the six that the
 * base activity's injector also handles, then animationSpeed. injectMembers calls get once on each
 * provider, in declaration order, and passes each value to the matching static setter. The first
 * six go through BaseActivity_MembersInjector, and only animationSpeed is set by this class.
 */
package com.melnoren.android.activities.form;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlueFormBaseActivity_MembersInjector implements MembersInjector<BlueFormBaseActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<AnimationSpeed> animationSpeedProvider;

  /**
   * Only stores the providers. No dependency is obtained until injectMembers calls get.
   */
  public BlueFormBaseActivity_MembersInjector(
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
   * Builds the same object as the constructor but returns it as the MembersInjector interface; the
   * arguments go in the same order.
   */
  public static MembersInjector<BlueFormBaseActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<AnimationSpeed> animationSpeedProvider) {
    return new BlueFormBaseActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, animationSpeedProvider);
  }

  /**
   * Every call fetches fresh values from the providers. Whether these are new or shared objects
   * depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(BlueFormBaseActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    injectAnimationSpeed(instance, animationSpeedProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class is in the same
   * package as BlueFormBaseActivity. It needs no provider, so it can be called with any
   * AnimationSpeed value.
   */
  public static void injectAnimationSpeed(BlueFormBaseActivity instance,
      AnimationSpeed animationSpeed) {
    instance.animationSpeed = animationSpeed;
  }
}
