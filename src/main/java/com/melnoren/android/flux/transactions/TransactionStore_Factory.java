/*
 * Builds TransactionStore instances for Dagger from the AllocationStore and a Dispatcher. get()
 * delegates to the static provideInstance, which resolves both providers on every call, so
 * repeated get() calls construct separate stores.
 */
package com.melnoren.android.flux.transactions;

import com.melnoren.android.flux.allocation.AllocationStore;
import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionStore_Factory implements Factory<TransactionStore> {
  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public TransactionStore_Factory(Provider<AllocationStore> allocationStoreProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.allocationStoreProvider = allocationStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransactionStore get() {
    return provideInstance(allocationStoreProvider, dispatcherProvider);
  }

  public static TransactionStore provideInstance(Provider<AllocationStore> allocationStoreProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // The AllocationStore provider is resolved before the Dispatcher provider, and if either
    // provider's get() throws, no store is created.
    return new TransactionStore(allocationStoreProvider.get(), dispatcherProvider.get());
  }

  public static TransactionStore_Factory create(Provider<AllocationStore> allocationStoreProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new TransactionStore_Factory(allocationStoreProvider, dispatcherProvider);
  }

  /**
   * For callers that already hold the values, so no provider is consulted.
   */
  public static TransactionStore newTransactionStore(AllocationStore allocationStore,
      Dispatcher dispatcher) {
    return new TransactionStore(allocationStore, dispatcher);
  }
}
