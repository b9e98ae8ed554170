/*
 * Supplies RamseyTrustedNavExperiment objects built from a split-test client and a feature store.
 * get() passes both stored providers to provideInstance, which resolves each and calls the
 * constructor. create() wraps providers in a factory, and newRamseyTrustedNavExperiment takes
 * resolved values and skips providers entirely.
 */
package com.melnoren.android.splittest;

import com.melnoren.android.flux.features.FeatureStore;

import dagger.internal.Factory;

public final class RamseyTrustedNavExperiment_Factory implements Factory<RamseyTrustedNavExperiment> {
  private final javax.inject.Provider<SplitTestClient> splitTestClientProvider;

  private final javax.inject.Provider<FeatureStore> featureStoreProvider;

  public RamseyTrustedNavExperiment_Factory(
      javax.inject.Provider<SplitTestClient> splitTestClientProvider,
      javax.inject.Provider<FeatureStore> featureStoreProvider) {
    this.splitTestClientProvider = splitTestClientProvider;
    this.featureStoreProvider = featureStoreProvider;
  }

  /**
   * Nothing is cached in this factory, so each call returns a freshly constructed experiment.
   */
  @Override
  public RamseyTrustedNavExperiment get() {
    return provideInstance(splitTestClientProvider, featureStoreProvider);
  }

  public static RamseyTrustedNavExperiment provideInstance(
      javax.inject.Provider<SplitTestClient> splitTestClientProvider,
      javax.inject.Provider<FeatureStore> featureStoreProvider) {
    // The split-test client is resolved before the feature store, in the constructor's parameter
    // order; if the first provider throws, the second is never asked.
    return new RamseyTrustedNavExperiment(splitTestClientProvider.get(), featureStoreProvider.get());
  }

  public static RamseyTrustedNavExperiment_Factory create(
      javax.inject.Provider<SplitTestClient> splitTestClientProvider,
      javax.inject.Provider<FeatureStore> featureStoreProvider) {
    return new RamseyTrustedNavExperiment_Factory(splitTestClientProvider, featureStoreProvider);
  }

  public static RamseyTrustedNavExperiment newRamseyTrustedNavExperiment(
      SplitTestClient splitTestClient, FeatureStore featureStore) {
    return new RamseyTrustedNavExperiment(splitTestClient, featureStore);
  }
}
