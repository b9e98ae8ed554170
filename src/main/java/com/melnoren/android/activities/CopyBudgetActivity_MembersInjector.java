/*
 * Fills a CopyBudgetActivity's injected fields: the six inherited from BaseActivity and its own
 * initializer. The constructor or create stores seven providers, and injectMembers pulls one value
 * from each. It routes the six inherited values through BaseActivity_MembersInjector's static
 * setters and sets the initializer last. A new injected field added to BaseActivity would stay
 * unset here unless this injector gets a provider and a setter call for it as well.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.CopyBudgetViewInitializer;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyBudgetActivity_MembersInjector implements MembersInjector<CopyBudgetActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Provider for the only field that the subclass declares itself rather than inheriting from
   * BaseActivity.
   */
  private final Provider<CopyBudgetViewInitializer> initializerProvider;

  public CopyBudgetActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<CopyBudgetViewInitializer> initializerProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.initializerProvider = initializerProvider;
  }

  /**
   * Factory forwarding to the constructor; the seven providers go through in the same order.
   */
  public static MembersInjector<CopyBudgetActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<CopyBudgetViewInitializer> initializerProvider) {
    return new CopyBudgetActivity_MembersInjector(
        transactionPollingServiceProvider,
        featureActionCreatorProvider,
        inAppMessagingServiceProvider,
        authManagerProvider,
        experimentServiceProvider,
        screenLauncherProvider,
        initializerProvider);
  }

  @Override
  public void injectMembers(CopyBudgetActivity instance) {
    // Inherited fields are set first and the initializer last, with one get call per provider per
    // injection; an exception from any provider leaves every later field unset.
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    injectInitializer(instance, initializerProvider.get());
  }

  public static void injectInitializer(
      CopyBudgetActivity instance, CopyBudgetViewInitializer initializer) {
    // Direct write that needs initializer to be visible within this package; there is no null
    // check, so a null from the provider is stored as is.
    instance.initializer = initializer;
  }
}
