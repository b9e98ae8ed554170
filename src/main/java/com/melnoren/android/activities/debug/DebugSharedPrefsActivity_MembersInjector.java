/*
 * Supplies a DebugSharedPrefsActivity with eight provider-backed dependencies, calling get() once
 * per provider during injectMembers. The constructor or the create factory captures the providers;
 * after that they are never replaced, so the same injector can serve repeated injections. Obtained
 * values go straight into the activity and are not kept by the injector. Inherited members go
 * through BaseActivity_MembersInjector's static setters, while the two activity-specific members
 * go through the static setters declared here.
 */
package com.melnoren.android.activities.debug;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a DebugSharedPrefsActivity: first the six BaseActivity members, then gateway and
 * melnoRenSharedPrefs. Unlike the other debug injectors, this one does not query any base-class
 * provider a second time.
 */
public final class DebugSharedPrefsActivity_MembersInjector implements MembersInjector<DebugSharedPrefsActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<SharedPreferencesGateway> gatewayProvider;

  private final Provider<MelnoRenSharedPreferences> melnoRenSharedPrefsProvider;

  /**
   * Holds the providers without calling them. A null provider goes unnoticed until injectMembers
   * calls get() on it and a NullPointerException is thrown.
   */
  public DebugSharedPrefsActivity_MembersInjector(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<SharedPreferencesGateway> gatewayProvider, Provider<MelnoRenSharedPreferences> melnoRenSharedPrefsProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.gatewayProvider = gatewayProvider;
    this.melnoRenSharedPrefsProvider = melnoRenSharedPrefsProvider;
  }

  /**
   * Equivalent to calling the constructor. The eight Provider type arguments all differ, so the
   * compiler rejects arguments passed in the wrong order.
   */
  public static MembersInjector<DebugSharedPrefsActivity> create(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<SharedPreferencesGateway> gatewayProvider, Provider<MelnoRenSharedPreferences> melnoRenSharedPrefsProvider) {
    return new DebugSharedPrefsActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, gatewayProvider, melnoRenSharedPrefsProvider);
  }

  /**
   * The get() calls run again for every activity passed in. With providers that return a new
   * object per call, each activity receives its own gateway and preferences objects.
   */
  @Override
  public void injectMembers(DebugSharedPrefsActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The two activity-specific providers are queried only after all inherited members are set.
    // Their relative order only decides which of the two providers creates its object first.
    injectGateway(instance, gatewayProvider.get());
    injectMelnoRenSharedPrefs(instance, melnoRenSharedPrefsProvider.get());
  }

  /**
   * These are plain field writes with no null check. The gateway and melnoRenSharedPrefs fields
   * must stay accessible from this package, since no setter is involved.
   */
  public static void injectGateway(DebugSharedPrefsActivity instance, SharedPreferencesGateway gateway) {
    instance.gateway = gateway;
  }

  /**
   * Same unchecked assignment as injectGateway. A null argument simply leaves melnoRenSharedPrefs
   * null.
   */
  public static void injectMelnoRenSharedPrefs(DebugSharedPrefsActivity instance, MelnoRenSharedPreferences melnoRenSharedPrefs) {
    instance.melnoRenSharedPrefs = melnoRenSharedPrefs;
  }
}
