/*
 * Injects a TransactionStore. The RxStore base injector runs first, then the AllocationStore and
 * TransactionActionCreator fields are set from their providers, in that order.
 */
package com.melnoren.android.flux.transactions;

import com.melnoren.android.flux.allocation.AllocationStore;
import com.jalsato.rxflux.store.RxStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionStore_MembersInjector implements MembersInjector<TransactionStore> {
  private final MembersInjector<RxStore> supertypeInjector;
  private final Provider<AllocationStore> allocationStoreProvider;
  /**
   * Held as a Provider and resolved only when injectMembers runs, not when this injector is built.
   */
  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  public TransactionStore_MembersInjector(MembersInjector<RxStore> supertypeInjector, Provider<AllocationStore> allocationStoreProvider, Provider<TransactionActionCreator> transactionActionCreatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.allocationStoreProvider = allocationStoreProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
  }

  @Override
  public void injectMembers(TransactionStore instance) {
    if (instance == null) {
      // Thrown before any injection, so a null target causes no provider calls.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.allocationStore = allocationStoreProvider.get();
    // Both providers are queried on every call, so injecting the same store twice reassigns both
    // fields with whatever the providers return then.
    instance.transactionActionCreator = transactionActionCreatorProvider.get();
  }

  public static MembersInjector<TransactionStore> create(MembersInjector<RxStore> supertypeInjector, Provider<AllocationStore> allocationStoreProvider, Provider<TransactionActionCreator> transactionActionCreatorProvider) {  
      return new TransactionStore_MembersInjector(supertypeInjector, allocationStoreProvider, transactionActionCreatorProvider);
  }
}
