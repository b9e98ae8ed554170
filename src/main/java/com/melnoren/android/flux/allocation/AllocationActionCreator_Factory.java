/*
 * Builds AllocationActionCreator objects for Dagger from seven providers: the allocation gateway,
 * the transaction store and action creator, the allocation store, a Dispatcher, a
 * SubscriptionManager and a CoroutineContext. The providers are kept as fields and resolved only
 * inside provideInstance, which get() calls, so making the factory creates no dependency. Every
 * construction path passes arguments in one fixed order that must match the
 * AllocationActionCreator constructor. Because the seven types all differ, a mismatch in that
 * order shows up as a compile error rather than a wrong wiring.
 */
package com.melnoren.android.flux.allocation;

import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AllocationActionCreator_Factory implements Factory<AllocationActionCreator> {
  private final Provider<AllocationGateway> gatewayProvider;

  /**
   * The creator receives both the transaction store and the transaction action creator. The
   * allocation feature therefore needs the transaction feature's objects resolvable from the same
   * providers.
   */
  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  /**
   * The allocation store is passed in as a dependency, not built here. The creator and any other
   * user of this provider get whatever instance the provider returns.
   */
  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public AllocationActionCreator_Factory(Provider<AllocationGateway> gatewayProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AllocationActionCreator get() {
    return provideInstance(gatewayProvider, transactionStoreProvider, transactionActionCreatorProvider, allocationStoreProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static AllocationActionCreator provideInstance(Provider<AllocationGateway> gatewayProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Java evaluates arguments left to right, so the gateway provider is called first and the
    // coroutine context provider last. Any side effects of those providers happen in that order.
    return new AllocationActionCreator(gatewayProvider.get(), transactionStoreProvider.get(), transactionActionCreatorProvider.get(), allocationStoreProvider.get(), dispatcherProvider.get(), managerProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static entry point that only captures the providers; nothing is resolved until get().
   */
  public static AllocationActionCreator_Factory create(Provider<AllocationGateway> gatewayProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new AllocationActionCreator_Factory(gatewayProvider, transactionStoreProvider, transactionActionCreatorProvider, allocationStoreProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  /**
   * Bypasses providers for callers that already hold all seven dependencies, in the same order as
   * the constructor.
   */
  public static AllocationActionCreator newAllocationActionCreator(AllocationGateway gateway,
      TransactionStore transactionStore, TransactionActionCreator transactionActionCreator,
      AllocationStore allocationStore, Dispatcher dispatcher, SubscriptionManager manager,
      CoroutineContext coroutineContext) {
    return new AllocationActionCreator(gateway, transactionStore, transactionActionCreator, allocationStore, dispatcher, manager, coroutineContext);
  }
}
