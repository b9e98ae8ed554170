/*
 * Fills a DebtSnowballTransitionActivity's injected fields from seven Dagger providers. The
 * constructor and the static create factory only store the providers, and nothing is resolved
 * until injectMembers runs. That method calls get() on each provider once per call and hands the
 * result to a static setter. Six values go through BaseActivity_MembersInjector's setters and the
 * last one through AbstractDebtSnowballOpenActivity_MembersInjector's, so the base-class fields
 * are set first.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.PlatformAdapter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebtSnowballTransitionActivity_MembersInjector
    implements MembersInjector<DebtSnowballTransitionActivity> {
  /**
   * There is one provider per injected field; they are final and never replaced, so one injector
   * can fill any number of activity instances.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<PlatformAdapter> platformAdapterProvider;

  public DebtSnowballTransitionActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<PlatformAdapter> platformAdapterProvider) {
    
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    
    this.authManagerProvider = authManagerProvider;
    
    this.experimentServiceProvider = experimentServiceProvider;
    
    this.screenLauncherProvider = screenLauncherProvider;
    
    this.platformAdapterProvider = platformAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns the
   * MembersInjector interface type rather than this class.
   */
  public static MembersInjector<DebtSnowballTransitionActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<PlatformAdapter> platformAdapterProvider) {
    return new DebtSnowballTransitionActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, platformAdapterProvider);
  }

  /**
   * Each call takes a fresh get() from every provider, so whether two activities share an object
   * depends on how that provider is bound, not on this class.
   */
  @Override
  public void injectMembers(DebtSnowballTransitionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // platformAdapter is the one field not set through BaseActivity_MembersInjector; its setter
    // comes from AbstractDebtSnowballOpenActivity_MembersInjector rather than from this class.
    AbstractDebtSnowballOpenActivity_MembersInjector.injectPlatformAdapter(instance, platformAdapterProvider.get());
  }
}
