/*
 * Supplies UpgradeScreenRedesignExperiment objects from a split-test client provider and a feature
 * store provider. get() delegates to the static provideInstance, which resolves both providers and
 * calls the constructor once. create() builds a factory around the two providers, while
 * newUpgradeScreenRedesignExperiment constructs an experiment directly from values the caller
 * already holds.
 */
package com.melnoren.android.splittest;

import com.melnoren.android.flux.features.FeatureStore;

import dagger.internal.Factory;

public final class UpgradeScreenRedesignExperiment_Factory implements Factory<UpgradeScreenRedesignExperiment> {
  private final javax.inject.Provider<SplitTestClient> splitTestClientProvider;

  private final javax.inject.Provider<FeatureStore> featureStoreProvider;

  public UpgradeScreenRedesignExperiment_Factory(
      javax.inject.Provider<SplitTestClient> splitTestClientProvider,
      javax.inject.Provider<FeatureStore> featureStoreProvider) {
    this.splitTestClientProvider = splitTestClientProvider;
    this.featureStoreProvider = featureStoreProvider;
  }

  /**
   * A new experiment object is returned on each call; this class keeps no instance between calls.
   */
  @Override
  public UpgradeScreenRedesignExperiment get() {
    return provideInstance(splitTestClientProvider, featureStoreProvider);
  }

  public static UpgradeScreenRedesignExperiment provideInstance(
      javax.inject.Provider<SplitTestClient> splitTestClientProvider,
      javax.inject.Provider<FeatureStore> featureStoreProvider) {
    // Arguments are evaluated left to right, so the split-test client is resolved first and the
    // feature store second.
    return new UpgradeScreenRedesignExperiment(splitTestClientProvider.get(), featureStoreProvider.get());
  }

  public static UpgradeScreenRedesignExperiment_Factory create(
      javax.inject.Provider<SplitTestClient> splitTestClientProvider,
      javax.inject.Provider<FeatureStore> featureStoreProvider) {
    return new UpgradeScreenRedesignExperiment_Factory(splitTestClientProvider, featureStoreProvider);
  }

  public static UpgradeScreenRedesignExperiment newUpgradeScreenRedesignExperiment(
      SplitTestClient splitTestClient, FeatureStore featureStore) {
    return new UpgradeScreenRedesignExperiment(splitTestClient, featureStore);
  }
}
