/*
 * Builds BudgetsActionCreator objects from four injected providers. create only stores the
 * providers, and each get call resolves all four through provideInstance and constructs a new
 * creator. Nothing is cached here, so two get calls return two distinct creators. Whether they
 * share a gateway, dispatcher, subscription manager or coroutine context depends on the providers
 * supplied.
 */
package com.melnoren.android.flux.budgets;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class BudgetsActionCreator_Factory implements Factory<BudgetsActionCreator> {
  /**
   * Kept unresolved until get runs, so a provider that throws fails at that call and not when the
   * factory is built.
   */
  private final Provider<BudgetsGateway> gatewayProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public BudgetsActionCreator_Factory(Provider<BudgetsGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public BudgetsActionCreator get() {
    // Delegates to the static path so that both the instance route and the static route build the
    // creator the same way.
    return provideInstance(gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static BudgetsActionCreator provideInstance(Provider<BudgetsGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Providers are resolved left to right in constructor argument order. If one throws, the
    // providers after it are never called and no creator is built.
    return new BudgetsActionCreator(gatewayProvider.get(), dispatcherProvider.get(), managerProvider.get(), coroutineContextProvider.get());
  }

  public static BudgetsActionCreator_Factory create(Provider<BudgetsGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Wraps the providers without calling any of them, so building the factory has no side
    // effects.
    return new BudgetsActionCreator_Factory(gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static BudgetsActionCreator newBudgetsActionCreator(BudgetsGateway gateway,
      Dispatcher dispatcher, SubscriptionManager manager, CoroutineContext coroutineContext) {
    // Takes already-resolved dependencies for callers that hold them directly, bypassing every
    // provider.
    return new BudgetsActionCreator(gateway, dispatcher, manager, coroutineContext);
  }
}
