/*
 * Builds UserStore objects from eight injected Provider dependencies under Dagger's Factory
 * contract. create wraps the providers in a factory instance. get hands them to provideInstance,
 * which resolves every provider and passes the eight values to the UserStore constructor in the
 * same order the fields are declared. newUserStore is the route without providers, for callers
 * that already hold the values. No instance is cached, so each get builds a new UserStore.
 */
package com.melnoren.android.flux.user;

import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.firebase.IFirebaseClient;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.messaging.MessagingClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStore_Factory implements Factory<UserStore> {
  /**
   * All eight fields are final and set only in the constructor, so one factory always uses the
   * same providers.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final Provider<IFirebaseClient> firebaseClientProvider;

  private final Provider<AppsFlyerClient> appsFlyerClientProvider;

  private final Provider<MessagingClient> messagingClientProvider;

  private final Provider<EnvironmentSupplier> envSupplierProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  /**
   * Arguments are stored without null checks; a null provider fails only later, when get
   * dereferences it.
   */
  public UserStore_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<IFirebaseClient> firebaseClientProvider,
      Provider<AppsFlyerClient> appsFlyerClientProvider,
      Provider<MessagingClient> messagingClientProvider,
      Provider<EnvironmentSupplier> envSupplierProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseClientProvider = firebaseClientProvider;
    this.appsFlyerClientProvider = appsFlyerClientProvider;
    this.messagingClientProvider = messagingClientProvider;
    this.envSupplierProvider = envSupplierProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public UserStore get() {
    // Each call resolves the providers again: two get calls make two UserStore objects and sixteen
    // provider lookups.
    return provideInstance(dispatcherProvider, featureActionCreatorProvider, preferencesProvider,
        firebaseClientProvider, appsFlyerClientProvider, messagingClientProvider,
        envSupplierProvider, crashlyticsProvider);
  }

  public static UserStore provideInstance(Provider<Dispatcher> dispatcherProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<IFirebaseClient> firebaseClientProvider,
      Provider<AppsFlyerClient> appsFlyerClientProvider,
      Provider<MessagingClient> messagingClientProvider,
      Provider<EnvironmentSupplier> envSupplierProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    // Providers are queried left to right; an exception from any of them stops construction before
    // the later providers run.
    return new UserStore(dispatcherProvider.get(), featureActionCreatorProvider.get(),
        preferencesProvider.get(), firebaseClientProvider.get(), appsFlyerClientProvider.get(),
        messagingClientProvider.get(), envSupplierProvider.get(), crashlyticsProvider.get());
  }

  /**
   * Only wraps the providers; none of them is queried until get runs.
   */
  public static UserStore_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<IFirebaseClient> firebaseClientProvider,
      Provider<AppsFlyerClient> appsFlyerClientProvider,
      Provider<MessagingClient> messagingClientProvider,
      Provider<EnvironmentSupplier> envSupplierProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    // Argument order matches the constructor's parameter list one for one. All eight Provider
    // types differ, so a misplaced argument would not compile.
    return new UserStore_Factory(dispatcherProvider, featureActionCreatorProvider, preferencesProvider, firebaseClientProvider, appsFlyerClientProvider, messagingClientProvider, envSupplierProvider, crashlyticsProvider);
  }

  /**
   * Performs no provider lookups and no caching; every call builds a separate UserStore from the
   * values given.
   */
  public static UserStore newUserStore(Dispatcher dispatcher,
      FeatureActionCreator featureActionCreator, MelnoRenSharedPreferences preferences,
      IFirebaseClient firebaseClient, AppsFlyerClient appsFlyerClient,
      MessagingClient messagingClient, EnvironmentSupplier envSupplier,
      FirebaseCrashlytics crashlytics) {
    return new UserStore(dispatcher, featureActionCreator, preferences, firebaseClient, appsFlyerClient, messagingClient, envSupplier, crashlytics);
  }
}
