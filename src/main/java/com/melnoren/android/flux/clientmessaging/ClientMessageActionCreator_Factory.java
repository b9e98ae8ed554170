/*
 * Builds ClientMessageActionCreator objects from providers of the gateway, dispatcher,
 * subscription manager and coroutine context. create stores the providers without calling them.
 * Each get resolves all four through provideInstance and returns a new creator, since nothing is
 * cached in this factory. newClientMessageActionCreator takes already-resolved values and
 * constructs the creator directly.
 */
package com.melnoren.android.flux.clientmessaging;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ClientMessageActionCreator_Factory implements Factory<ClientMessageActionCreator> {
  /**
   * Resolved only inside provideInstance, so the gateway is fetched once per get call and never
   * held by the factory itself.
   */
  private final Provider<ClientMessageGateway> gatewayProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  /**
   * Supplies the coroutine context handed to the creator. The factory does not inspect it and only
   * passes through what the provider returns.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  public ClientMessageActionCreator_Factory(Provider<ClientMessageGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ClientMessageActionCreator get() {
    // The instance path forwards its stored providers to the static method, so there is a single
    // construction routine.
    return provideInstance(gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static ClientMessageActionCreator provideInstance(
      Provider<ClientMessageGateway> gatewayProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Resolution order follows the constructor arguments: gateway, dispatcher, manager, then
    // context. If a provider throws, the later ones are skipped and no creator is returned.
    return new ClientMessageActionCreator(gatewayProvider.get(), dispatcherProvider.get(), managerProvider.get(), coroutineContextProvider.get());
  }

  public static ClientMessageActionCreator_Factory create(
      Provider<ClientMessageGateway> gatewayProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Building the factory calls no provider, so dependency failures appear only on get.
    return new ClientMessageActionCreator_Factory(gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static ClientMessageActionCreator newClientMessageActionCreator(
      ClientMessageGateway gateway, Dispatcher dispatcher, SubscriptionManager manager,
      CoroutineContext coroutineContext) {
    // Bypasses the providers for callers that already have all four dependencies in hand.
    return new ClientMessageActionCreator(gateway, dispatcher, manager, coroutineContext);
  }
}
