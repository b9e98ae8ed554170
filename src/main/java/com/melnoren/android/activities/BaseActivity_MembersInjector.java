/*
 * Fills the six injected fields of a BaseActivity from six providers. The constructor or the
 * static create factory stores one provider per field, and injectMembers then pulls one value from
 * each provider and passes it to a static setter that writes the field directly. The setters are
 * public and static so that the injectors of subclasses in this package can reuse them for the
 * inherited fields before setting their own. Values are written exactly as the providers return
 * them, with no null check.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per injected field, all final and set once in the constructor, so an injector
   * instance always reads from the same six providers.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than crossing two fields.
   */
  public BaseActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider) {
    return new BaseActivity_MembersInjector(
        transactionPollingServiceProvider,
        featureActionCreatorProvider,
        inAppMessagingServiceProvider,
        authManagerProvider,
        experimentServiceProvider,
        screenLauncherProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Calls get once per provider on every injection, in this fixed order; if a provider throws,
    // the fields after it stay unset.
    injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectExperimentService(instance, experimentServiceProvider.get());
    injectScreenLauncher(instance, screenLauncherProvider.get());
  }

  public static void injectTransactionPollingService(
      BaseActivity instance, TransactionPollingService transactionPollingService) {
    // Writes the field directly, which works because the field is package-private and this class
    // shares BaseActivity's package.
    instance.transactionPollingService = transactionPollingService;
  }

  public static void injectFeatureActionCreator(
      BaseActivity instance, FeatureActionCreator featureActionCreator) {
    instance.featureActionCreator = featureActionCreator;
  }

  public static void injectInAppMessagingService(
      BaseActivity instance, InAppMessagingService inAppMessagingService) {
    instance.inAppMessagingService = inAppMessagingService;
  }

  public static void injectAuthManager(BaseActivity instance, IAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectExperimentService(
      BaseActivity instance, ExperimentService experimentService) {
    instance.experimentService = experimentService;
  }

  public static void injectScreenLauncher(BaseActivity instance, ScreenLauncher screenLauncher) {
    // screenLauncher is protected rather than package-private, but same-package access still lets
    // this setter assign it.
    instance.screenLauncher = screenLauncher;
  }
}
