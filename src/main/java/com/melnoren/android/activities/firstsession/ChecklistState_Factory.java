/*
 * Builds ChecklistState objects for Dagger. get() delegates to provideInstance, which takes a
 * FeatureStore from the stored provider and constructs a new ChecklistState on every call.
 * newChecklistState skips the provider and uses the FeatureStore it is given.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.flux.features.FeatureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistState_Factory implements Factory<ChecklistState> {
  private final Provider<FeatureStore> featureStoreProvider;

  public ChecklistState_Factory(Provider<FeatureStore> featureStoreProvider) {
    this.featureStoreProvider = featureStoreProvider;
  }

  @Override
  public ChecklistState get() {
    return provideInstance(featureStoreProvider);
  }

  /**
   * No caching here, so two calls return two distinct ChecklistState objects.
   */
  public static ChecklistState provideInstance(Provider<FeatureStore> featureStoreProvider) {
    return new ChecklistState(featureStoreProvider.get());
  }

  public static ChecklistState_Factory create(Provider<FeatureStore> featureStoreProvider) {
    return new ChecklistState_Factory(featureStoreProvider);
  }

  public static ChecklistState newChecklistState(FeatureStore featureStore) {
    return new ChecklistState(featureStore);
  }
}
