/*
 * Builds PlusUpgradeAdStore objects for Dagger from providers of a FeatureStore, the app's
 * MelnoRenSharedPreferences and a Dispatcher. The providers are stored at construction and
 * resolved only when get() runs, which forwards to provideInstance. That method and
 * newPlusUpgradeAdStore pass arguments in the constructor's order: feature store, preferences,
 * dispatcher.
 */
package com.melnoren.android.flux.advertisement;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.features.FeatureStore;
import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusUpgradeAdStore_Factory implements Factory<PlusUpgradeAdStore> {
  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<MelnoRenSharedPreferences> sharedPrefsProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public PlusUpgradeAdStore_Factory(Provider<FeatureStore> featureStoreProvider,
      Provider<MelnoRenSharedPreferences> sharedPrefsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.featureStoreProvider = featureStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PlusUpgradeAdStore get() {
    return provideInstance(featureStoreProvider, sharedPrefsProvider, dispatcherProvider);
  }

  public static PlusUpgradeAdStore provideInstance(
      Provider<FeatureStore> featureStoreProvider,
      Provider<MelnoRenSharedPreferences> sharedPrefsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new PlusUpgradeAdStore(featureStoreProvider.get(), sharedPrefsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so no dependency is created here.
   */
  public static PlusUpgradeAdStore_Factory create(
      Provider<FeatureStore> featureStoreProvider,
      Provider<MelnoRenSharedPreferences> sharedPrefsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new PlusUpgradeAdStore_Factory(featureStoreProvider, sharedPrefsProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for dependencies that are already resolved; no Provider is involved.
   */
  public static PlusUpgradeAdStore newPlusUpgradeAdStore(FeatureStore featureStore,
      MelnoRenSharedPreferences sharedPrefs, Dispatcher dispatcher) {
    return new PlusUpgradeAdStore(featureStore, sharedPrefs, dispatcher);
  }
}
