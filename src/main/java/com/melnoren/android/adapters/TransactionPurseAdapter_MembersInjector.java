/*
 * Sets the adapter's allocationStore and featureStore fields from two providers. injectMembers
 * asks each provider for a value on every call and assigns it straight to the package-private
 * field. That direct assignment only compiles from inside the adapter's package. The static inject
 * methods do the same for values already in hand.
 */
package com.melnoren.android.adapters;

import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionPurseAdapter_MembersInjector implements MembersInjector<TransactionPurseAdapter> {
  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  public TransactionPurseAdapter_MembersInjector(Provider<AllocationStore> allocationStoreProvider,
      Provider<FeatureStore> featureStoreProvider) {
    this.allocationStoreProvider = allocationStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
  }

  /**
   * Builds an injector over the given providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<TransactionPurseAdapter> create(
      Provider<AllocationStore> allocationStoreProvider,
      Provider<FeatureStore> featureStoreProvider) {
    return new TransactionPurseAdapter_MembersInjector(allocationStoreProvider, featureStoreProvider);
  }

  @Override
  public void injectMembers(TransactionPurseAdapter instance) {
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
  }

  public static void injectAllocationStore(TransactionPurseAdapter instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectFeatureStore(TransactionPurseAdapter instance, FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }
}
