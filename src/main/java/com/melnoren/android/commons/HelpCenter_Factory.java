/*
 * Dagger factory for HelpCenter that holds providers for its FeatureStore and EnvironmentSupplier
 * and draws from both each time it builds an instance; newHelpCenter takes the two objects
 * directly.
 */
package com.melnoren.android.commons;

import com.melnoren.android.flux.features.FeatureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenter_Factory implements Factory<HelpCenter> {
  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<EnvironmentSupplier> environmentSupplierProvider;

  public HelpCenter_Factory(
      Provider<FeatureStore> featureStoreProvider,
      Provider<EnvironmentSupplier> environmentSupplierProvider) {
    this.featureStoreProvider = featureStoreProvider;
    this.environmentSupplierProvider = environmentSupplierProvider;
  }

  @Override
  public HelpCenter get() {
    // get delegates to the static builder so both paths create the object the same way.
    return provideInstance(featureStoreProvider, environmentSupplierProvider);
  }

  public static HelpCenter provideInstance(
      Provider<FeatureStore> featureStoreProvider,
      Provider<EnvironmentSupplier> environmentSupplierProvider) {
    // Arguments go in the constructor's order: feature store, then environment supplier.
    // HelpCenter keeps the supplier rather than its current environment, so intents it builds
    // later follow an environment that was switched after construction.
    return new HelpCenter(featureStoreProvider.get(), environmentSupplierProvider.get());
  }

  public static HelpCenter_Factory create(
      Provider<FeatureStore> featureStoreProvider,
      Provider<EnvironmentSupplier> environmentSupplierProvider) {
    return new HelpCenter_Factory(featureStoreProvider, environmentSupplierProvider);
  }

  public static HelpCenter newHelpCenter(
      FeatureStore featureStore, EnvironmentSupplier environmentSupplier) {
    return new HelpCenter(featureStore, environmentSupplier);
  }
}
