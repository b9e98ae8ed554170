/*
 * Fills the injectable fields of a BankAccountDetailActivity for Dagger's member injection. Seven
 * providers are stored at construction, and injectMembers takes one value from each. Six of those
 * values go to fields shared with other activities through BaseActivity_MembersInjector's static
 * setters. The registration action creator goes through this class's own setter.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountDetailActivity_MembersInjector implements MembersInjector<BankAccountDetailActivity> {
  /**
   * Each provider is kept rather than its value, so no dependency is obtained until injectMembers
   * calls get.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  /**
   * Assigns the seven providers as given; no argument is checked, so a null provider fails only
   * when injectMembers reaches it.
   */
  public BankAccountDetailActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<RegistrationActionCreator> registrationActionCreatorProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.registrationActionCreatorProvider = registrationActionCreatorProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<BankAccountDetailActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<RegistrationActionCreator> registrationActionCreatorProvider) {
    return new BankAccountDetailActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, registrationActionCreatorProvider);
  }

  /**
   * Each call fetches values from the providers anew, so injecting the same activity twice can
   * replace its fields with different objects when a binding is unscoped. Base-class fields come
   * first, then the one field this activity declares.
   */
  @Override
  public void injectMembers(BankAccountDetailActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    injectRegistrationActionCreator(instance, registrationActionCreatorProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to be visible from this package. Because
   * it is public and static, it can be called without an injector instance, the same way this
   * class calls the base-class setters. A null argument is stored as it is.
   */
  public static void injectRegistrationActionCreator(BankAccountDetailActivity instance,
      RegistrationActionCreator registrationActionCreator) {
    instance.registrationActionCreator = registrationActionCreator;
  }
}
