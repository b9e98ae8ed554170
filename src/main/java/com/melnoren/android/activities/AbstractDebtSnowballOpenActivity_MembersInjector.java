/*
 * Supplies an AbstractDebtSnowballOpenActivity with seven dependencies drawn from Providers given
 * at construction. injectMembers resolves them in constructor order. It passes six to static
 * methods of BaseActivity_MembersInjector, and then the seventh, a PlatformAdapter, to
 * injectPlatformAdapter, which assigns the activity's platformAdapter field directly.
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

public final class AbstractDebtSnowballOpenActivity_MembersInjector
    implements MembersInjector<AbstractDebtSnowballOpenActivity> {
  /**
   * Providers are stored as given and asked again on every injectMembers call.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<PlatformAdapter> platformAdapterProvider;

  /**
   * Keeps the seven providers without resolving or null-checking them; a missing one fails only
   * when injectMembers calls its get().
   */
  public AbstractDebtSnowballOpenActivity_MembersInjector(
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
   * Forwards to the constructor and exposes the result through the MembersInjector interface.
   */
  public static MembersInjector<AbstractDebtSnowballOpenActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<PlatformAdapter> platformAdapterProvider) {
    return new AbstractDebtSnowballOpenActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, platformAdapterProvider);
  }

  /**
   * Exactly seven get() calls per injection, one per provider, each made right before its value is
   * assigned. A throw partway leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(AbstractDebtSnowballOpenActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // platformAdapter is the only field this class sets itself, and it is set last.
    injectPlatformAdapter(instance, platformAdapterProvider.get());
  }

  /**
   * Static, so the field can be set with a ready value without building the injector. A null
   * instance throws NullPointerException; a null adapter is stored.
   */
  public static void injectPlatformAdapter(AbstractDebtSnowballOpenActivity instance,
      PlatformAdapter platformAdapter) {
    instance.platformAdapter = platformAdapter;
  }
}
