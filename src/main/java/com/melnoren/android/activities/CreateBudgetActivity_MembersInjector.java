/*
 * Fills a CreateBudgetActivity's injected fields: the six declared in BaseActivity plus the
 * activity's own initializer. Seven providers are kept from the constructor or create. On each
 * injectMembers call one value is taken from each provider, and the inherited ones are written
 * through BaseActivity_MembersInjector's shared static setters. The initializer is written last.
 * Fields later added to BaseActivity are not filled here until this injector also takes a provider
 * for them and calls the matching setter.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.CreateBudgetViewInitializer;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBudgetActivity_MembersInjector implements MembersInjector<CreateBudgetActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Provider for the subclass's own field, kept apart from the six that mirror
   * BaseActivity_MembersInjector.
   */
  private final Provider<CreateBudgetViewInitializer> initializerProvider;

  public CreateBudgetActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<CreateBudgetViewInitializer> initializerProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.initializerProvider = initializerProvider;
  }

  /**
   * Same-order pass-through to the constructor; it adds no logic of its own.
   */
  public static MembersInjector<CreateBudgetActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<CreateBudgetViewInitializer> initializerProvider) {
    return new CreateBudgetActivity_MembersInjector(
        transactionPollingServiceProvider,
        featureActionCreatorProvider,
        inAppMessagingServiceProvider,
        authManagerProvider,
        experimentServiceProvider,
        screenLauncherProvider,
        initializerProvider);
  }

  @Override
  public void injectMembers(CreateBudgetActivity instance) {
    // Base fields go first, through the shared setters, then the initializer; get is called once
    // per provider each time, and a throwing provider stops the remaining assignments.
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
      CreateBudgetActivity instance, CreateBudgetViewInitializer initializer) {
    // Assigns the package-visible field directly and stores whatever the provider returned,
    // including null.
    instance.initializer = initializer;
  }
}
