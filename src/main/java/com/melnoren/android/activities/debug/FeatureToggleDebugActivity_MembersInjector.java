/*
 * Fills a FeatureToggleDebugActivity's injected fields from eight providers in two stages. The six
 * inherited BaseActivity members are set through BaseActivity_MembersInjector. Then a debug action
 * creator, a feature action creator and a feature store are set through this class's static
 * setters. featureActionCreatorProvider serves both stages, so injectMembers reads it twice,
 * writing the base-class member before the activity's own one.
 */
package com.melnoren.android.activities.debug;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.debug.DebugActionCreator;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Apart from the final provider references the injector keeps no state, so one instance can fill
 * any number of activities.
 */
public final class FeatureToggleDebugActivity_MembersInjector implements MembersInjector<FeatureToggleDebugActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<DebugActionCreator> debugActionCreatorProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  /**
   * Only stores references. No provider is called here, and a null one fails later at its get()
   * call.
   */
  public FeatureToggleDebugActivity_MembersInjector(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<DebugActionCreator> debugActionCreatorProvider, Provider<FeatureStore> featureStoreProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.debugActionCreatorProvider = debugActionCreatorProvider;
    this.featureStoreProvider = featureStoreProvider;
  }

  /**
   * Forwards unchanged to the constructor. Every Provider parameter has a different type argument,
   * so swapped arguments fail to compile.
   */
  public static MembersInjector<FeatureToggleDebugActivity> create(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<DebugActionCreator> debugActionCreatorProvider, Provider<FeatureStore> featureStoreProvider) {
    return new FeatureToggleDebugActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, debugActionCreatorProvider, featureStoreProvider);
  }

  /**
   * Makes nine get() calls over eight providers. All base-class writes happen first, then the
   * three subclass writes.
   */
  @Override
  public void injectMembers(FeatureToggleDebugActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    injectDebugActionCreator(instance, debugActionCreatorProvider.get());
    // Second featureActionCreatorProvider.get(). If the provider returns a new object per call,
    // the base-class member and this field hold different instances. If
    // instance.featureActionCreator resolves to the base field, this value overwrites the earlier
    // one.
    injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
  }

  /**
   * Each setter is a plain field write with no null check. The fields debugActionCreator,
   * featureActionCreator and featureStore must be accessible from this package for these
   * assignments to compile.
   */
  public static void injectDebugActionCreator(FeatureToggleDebugActivity instance,
      DebugActionCreator debugActionCreator) {
    instance.debugActionCreator = debugActionCreator;
  }

  public static void injectFeatureActionCreator(FeatureToggleDebugActivity instance,
      FeatureActionCreator featureActionCreator) {
    instance.featureActionCreator = featureActionCreator;
  }

  public static void injectFeatureStore(FeatureToggleDebugActivity instance,
      FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }
}
