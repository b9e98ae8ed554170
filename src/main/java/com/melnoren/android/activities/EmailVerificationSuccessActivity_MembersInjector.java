/*
 * Fills an EmailVerificationSuccessActivity's injected fields from seven Dagger providers.
 * injectMembers first sets the six BaseActivity fields through BaseActivity_MembersInjector's
 * static setters. Then this class's own setters assign the activity's authManager and
 * hypermediaClient fields. The IAuthManager provider is read twice, once for the base setter and
 * once for the activity's own field, so whether both fields hold the same object depends on how
 * that provider is bound.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationSuccessActivity_MembersInjector
    implements MembersInjector<EmailVerificationSuccessActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Feeds the activity's hypermediaClient field, which refreshOAuthCredentials uses to send the
   * refresh request.
   */
  private final Provider<HypermediaClient> hypermediaClientProvider;

  public EmailVerificationSuccessActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<HypermediaClient> hypermediaClientProvider) {
    
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    
    this.authManagerProvider = authManagerProvider;
    
    this.experimentServiceProvider = experimentServiceProvider;
    
    this.screenLauncherProvider = screenLauncherProvider;
    
    this.hypermediaClientProvider = hypermediaClientProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<EmailVerificationSuccessActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<HypermediaClient> hypermediaClientProvider) {
    return new EmailVerificationSuccessActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, hypermediaClientProvider);
  }

  @Override
  public void injectMembers(EmailVerificationSuccessActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // A second get() supplies the authManager field declared in the activity itself, which is the
    // field that onCreate and refreshOAuthCredentials read.
    injectAuthManager(instance, authManagerProvider.get());
    injectHypermediaClient(instance, hypermediaClientProvider.get());
  }

  /**
   * These are plain field assignments that compile only because the activity's fields are
   * package-private and this class shares its package. Being public and static, they can be called
   * without an injector instance, the same way injectMembers calls BaseActivity_MembersInjector's
   * setters.
   */
  public static void injectAuthManager(EmailVerificationSuccessActivity instance,
      IAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectHypermediaClient(EmailVerificationSuccessActivity instance,
      HypermediaClient hypermediaClient) {
    instance.hypermediaClient = hypermediaClient;
  }
}
