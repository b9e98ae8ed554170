/*
 * Supplies TransactionListViewService objects to Dagger, built from a transaction store, an
 * allocation store, a registration store and a feature store. get() hands the four stored
 * providers to the static provideInstance, which resolves each one once and calls the constructor.
 * So every get() yields a new service whose stores are whatever the providers return at that
 * moment. create builds the factory from providers without resolving any, and
 * newTransactionListViewService constructs a service directly from values already in hand.
 */
package com.melnoren.android.adapters;

import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.flux.transactions.TransactionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionListViewService_Factory implements Factory<TransactionListViewService> {
  /**
   * These are providers, not resolved stores, so nothing is looked up until get() is called.
   */
  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<RegistrationStore> registrationStoreProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  public TransactionListViewService_Factory(Provider<TransactionStore> transactionStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<FeatureStore> featureStoreProvider) {
    this.transactionStoreProvider = transactionStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.registrationStoreProvider = registrationStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
  }

  @Override
  public TransactionListViewService get() {
    return provideInstance(transactionStoreProvider, allocationStoreProvider, registrationStoreProvider, featureStoreProvider);
  }

  public static TransactionListViewService provideInstance(
      Provider<TransactionStore> transactionStoreProvider,
      Provider<AllocationStore> allocationStoreProvider, Provider<RegistrationStore> registrationStoreProvider,
      Provider<FeatureStore> featureStoreProvider) {
    // The stores are requested in argument order, and a provider that throws stops the sequence
    // before the constructor runs.
    return new TransactionListViewService(transactionStoreProvider.get(), allocationStoreProvider.get(), registrationStoreProvider.get(), featureStoreProvider.get());
  }

  public static TransactionListViewService_Factory create(
      Provider<TransactionStore> transactionStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<FeatureStore> featureStoreProvider) {
    return new TransactionListViewService_Factory(transactionStoreProvider, allocationStoreProvider, registrationStoreProvider, featureStoreProvider);
  }

  public static TransactionListViewService newTransactionListViewService(
      TransactionStore transactionStore, AllocationStore allocationStore,
      RegistrationStore registrationStore, FeatureStore featureStore) {
    // Calls the constructor directly, for use where no providers are involved.
    return new TransactionListViewService(transactionStore, allocationStore, registrationStore, featureStore);
  }
}
