/*
 * Builds InsightsActionCreator instances from providers of the insights gateway, the dispatcher,
 * the subscription manager and a Kotlin coroutine context. The constructor and create() only store
 * the providers. get() goes through provideInstance, which resolves each provider once, in that
 * order, and passes the values to the action creator's constructor. Nothing is cached, so each
 * get() yields a new creator built from whatever the providers return at that moment.
 */
package com.melnoren.android.flux.insights;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class InsightsActionCreator_Factory implements Factory<InsightsActionCreator> {
  private final Provider<InsightsGateway> gatewayProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public InsightsActionCreator_Factory(Provider<InsightsGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InsightsActionCreator get() {
    return provideInstance(gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  /**
   * Calls get() on all four providers per invocation; if a provider returns a new object each
   * time, every creator gets its own copy of that dependency.
   */
  public static InsightsActionCreator provideInstance(Provider<InsightsGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InsightsActionCreator(gatewayProvider.get(), dispatcherProvider.get(), managerProvider.get(), coroutineContextProvider.get());
  }

  public static InsightsActionCreator_Factory create(Provider<InsightsGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InsightsActionCreator_Factory(gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four dependencies.
   */
  public static InsightsActionCreator newInsightsActionCreator(InsightsGateway gateway,
      Dispatcher dispatcher, SubscriptionManager manager, CoroutineContext coroutineContext) {
    return new InsightsActionCreator(gateway, dispatcher, manager, coroutineContext);
  }
}
