/*
 * Provides FeatureActionCreator instances through Dagger's Factory interface. It keeps four
 * providers: the gateway, the dispatcher, the subscription manager and a Kotlin CoroutineContext.
 * On every get() call it resolves each one and hands the results, in that order, to the
 * FeatureActionCreator constructor. create() wraps a set of providers into a factory, and
 * newFeatureActionCreator() builds an instance from values the caller already has.
 */
package com.melnoren.android.flux.features;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FeatureActionCreator_Factory implements Factory<FeatureActionCreator> {
  private final Provider<FeatureGateway> gatewayProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  /**
   * Kotlin's CoroutineContext type is injected here, so this Java factory needs the Kotlin
   * standard library on the classpath.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  public FeatureActionCreator_Factory(Provider<FeatureGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FeatureActionCreator get() {
    return provideInstance(gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static FeatureActionCreator provideInstance(Provider<FeatureGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Each provider is resolved only now, once per get(). Whether a call gets a fresh or a shared
    // dependency depends on that provider's scope.
    return new FeatureActionCreator(gatewayProvider.get(), dispatcherProvider.get(), managerProvider.get(), coroutineContextProvider.get());
  }

  public static FeatureActionCreator_Factory create(Provider<FeatureGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FeatureActionCreator_Factory(gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static FeatureActionCreator newFeatureActionCreator(FeatureGateway gateway,
      Dispatcher dispatcher, SubscriptionManager manager, CoroutineContext coroutineContext) {
    return new FeatureActionCreator(gateway, dispatcher, manager, coroutineContext);
  }
}
