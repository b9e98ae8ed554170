/*
 * Sets the single featureStore field of an ExperimentService from a FeatureStore Provider when
 * Dagger injects the service, and create builds that injector from the provider.
 */
package com.melnoren.android.labs;

import com.melnoren.android.flux.features.FeatureStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperimentService_MembersInjector implements MembersInjector<ExperimentService> {
  private final Provider<FeatureStore> featureStoreProvider;

  public ExperimentService_MembersInjector(Provider<FeatureStore> featureStoreProvider) {
    this.featureStoreProvider = featureStoreProvider;
  }

  @Override
  public void injectMembers(ExperimentService instance) {
    if (instance == null) {
      // A null service fails here with a NullPointerException before the provider is asked for a
      // FeatureStore.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.featureStore = featureStoreProvider.get();
  }

  public static MembersInjector<ExperimentService> create(
      Provider<FeatureStore> featureStoreProvider) {
    return new ExperimentService_MembersInjector(featureStoreProvider);
  }
}
