/*
 * Fills the dependency fields of a PurchaseCelebrationActivity through Dagger's MembersInjector
 * interface. create or the constructor stores seven Provider objects without resolving any of
 * them. Each injectMembers call then asks every provider for a value once. The six values for
 * fields declared on BaseActivity go through BaseActivity_MembersInjector's static setters first,
 * and only then is the activity's own loggingActionCreator field assigned directly. The static
 * injectLoggingActionCreator setter makes that last assignment on its own, for callers that
 * already hold the value.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseCelebrationActivity_MembersInjector implements MembersInjector<PurchaseCelebrationActivity> {
  /**
   * Providers are kept rather than their values, so nothing is obtained until injectMembers runs,
   * and each run calls get() again; whether that returns a new or a shared object depends on how
   * the provider is bound.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  /**
   * Arguments are matched by position, but all seven Provider types differ, so passing them in the
   * wrong order fails to compile instead of filling the wrong field.
   */
  public PurchaseCelebrationActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  public static MembersInjector<PurchaseCelebrationActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new PurchaseCelebrationActivity_MembersInjector(
        transactionPollingServiceProvider,
        featureActionCreatorProvider,
        inAppMessagingServiceProvider,
        authManagerProvider,
        experimentServiceProvider,
        screenLauncherProvider,
        loggingActionCreatorProvider);
  }

  /**
   * BaseActivity's fields are written before the subclass's own; if a provider is null or its
   * get() throws, the fields written before that point stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(PurchaseCelebrationActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    // Direct assignment compiles only because this injector sits in the activity's package, so the
    // field needs no more than package access; a null from the provider is stored as is.
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
  }

  public static void injectLoggingActionCreator(
      PurchaseCelebrationActivity instance, LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }
}
