/*
 * Builds TransactionActionCreator instances for Dagger from five dependencies: a
 * TransactionGateway, the AllocationStore, a Dispatcher, a SubscriptionManager and a
 * CoroutineContext. The constructor only stores providers, and none is asked for a value until
 * get() or provideInstance runs, so dependencies are resolved per creation. create wraps providers
 * into a factory, and newTransactionActionCreator skips providers for callers that already hold
 * the values.
 */
package com.melnoren.android.flux.transactions;

import com.melnoren.android.flux.allocation.AllocationStore;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class TransactionActionCreator_Factory implements Factory<TransactionActionCreator> {
  private final Provider<TransactionGateway> gatewayProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public TransactionActionCreator_Factory(Provider<TransactionGateway> gatewayProvider,
      Provider<AllocationStore> allocationStoreProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TransactionActionCreator get() {
    // Each call resolves all five providers again and builds a new creator, so whether instances
    // are shared depends on what the providers themselves return.
    return provideInstance(gatewayProvider, allocationStoreProvider, dispatcherProvider,
        managerProvider, coroutineContextProvider);
  }

  public static TransactionActionCreator provideInstance(Provider<TransactionGateway> gatewayProvider,
      Provider<AllocationStore> allocationStoreProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Argument order must match the TransactionActionCreator constructor. Providers are resolved
    // left to right, gateway first and coroutine context last, and a null provider throws
    // NullPointerException before the creator is built.
    return new TransactionActionCreator(gatewayProvider.get(), allocationStoreProvider.get(), dispatcherProvider.get(), managerProvider.get(), coroutineContextProvider.get());
  }

  public static TransactionActionCreator_Factory create(
      Provider<TransactionGateway> gatewayProvider,
      Provider<AllocationStore> allocationStoreProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new TransactionActionCreator_Factory(gatewayProvider, allocationStoreProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  /**
   * Takes already-resolved values, so no provider lookup happens here.
   */
  public static TransactionActionCreator newTransactionActionCreator(TransactionGateway gateway,
      AllocationStore allocationStore, Dispatcher dispatcher, SubscriptionManager manager,
      CoroutineContext coroutineContext) {
    return new TransactionActionCreator(gateway, allocationStore, dispatcher, manager, coroutineContext);
  }
}
