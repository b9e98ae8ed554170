/*
 * Dagger factory that builds ExperimentService from an experiment list and a FeatureStore, either
 * through its providers or directly.
 */
package com.melnoren.android.labs;

import com.melnoren.android.flux.features.FeatureStore;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ExperimentService_Factory implements Factory<ExperimentService> {
  private final Provider<List<? extends Experiment>> experimentsProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  public ExperimentService_Factory(
      Provider<List<? extends Experiment>> experimentsProvider,
      Provider<FeatureStore> featureStoreProvider) {
    this.experimentsProvider = experimentsProvider;
    this.featureStoreProvider = featureStoreProvider;
  }

  /**
   * Asks both providers again on every call, so each get builds a new ExperimentService; this
   * factory caches nothing itself.
   */
  @Override
  public ExperimentService get() {
    return provideInstance(experimentsProvider, featureStoreProvider);
  }

  public static ExperimentService provideInstance(
      Provider<List<? extends Experiment>> experimentsProvider,
      Provider<FeatureStore> featureStoreProvider) {
    // Java evaluates arguments left to right, so the experiment list is obtained before the
    // FeatureStore.
    return new ExperimentService(experimentsProvider.get(), featureStoreProvider.get());
  }

  public static ExperimentService_Factory create(
      Provider<List<? extends Experiment>> experimentsProvider,
      Provider<FeatureStore> featureStoreProvider) {
    return new ExperimentService_Factory(experimentsProvider, featureStoreProvider);
  }

  /**
   * Skips the providers and takes dependencies the caller has already built.
   */
  public static ExperimentService newExperimentService(
      List<? extends Experiment> experiments, FeatureStore featureStore) {
    return new ExperimentService(experiments, featureStore);
  }
}
