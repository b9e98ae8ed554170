/*
 * Builds RamseyProActionCreator objects for Dagger from five providers: a gateway, a GlideProxy, a
 * Dispatcher, a SubscriptionManager and a CoroutineContext. The instance get() forwards to the
 * static provideInstance, which reads every provider at call time and calls new, so each get()
 * yields a fresh creator. create() wraps the providers in a factory without resolving anything.
 * newRamseyProActionCreator takes values that are already resolved, for callers that hold them
 * directly.
 */
package com.melnoren.android.flux.ramseypro;

import com.melnoren.android.commons.GlideProxy;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RamseyProActionCreator_Factory implements Factory<RamseyProActionCreator> {
  private final Provider<RamseyProGateway> gatewayProvider;

  private final Provider<GlideProxy> glideProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  /**
   * Supplies the coroutine context that goes last into the constructor as postingContext.
   */
  private final Provider<CoroutineContext> postingContextProvider;

  public RamseyProActionCreator_Factory(Provider<RamseyProGateway> gatewayProvider,
      Provider<GlideProxy> glideProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> postingContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.glideProvider = glideProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.postingContextProvider = postingContextProvider;
  }

  @Override
  public RamseyProActionCreator get() {
    return provideInstance(gatewayProvider, glideProvider, dispatcherProvider, managerProvider, postingContextProvider);
  }

  /**
   * Calls get() on each provider from left to right, so a failing provider stops construction
   * before the creator exists.
   */
  public static RamseyProActionCreator provideInstance(
      Provider<RamseyProGateway> gatewayProvider, Provider<GlideProxy> glideProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> postingContextProvider) {
    return new RamseyProActionCreator(gatewayProvider.get(), glideProvider.get(), dispatcherProvider.get(), managerProvider.get(), postingContextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static RamseyProActionCreator_Factory create(
      Provider<RamseyProGateway> gatewayProvider, Provider<GlideProxy> glideProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> postingContextProvider) {
    return new RamseyProActionCreator_Factory(gatewayProvider, glideProvider, dispatcherProvider, managerProvider, postingContextProvider);
  }

  public static RamseyProActionCreator newRamseyProActionCreator(RamseyProGateway gateway,
      GlideProxy glide, Dispatcher dispatcher, SubscriptionManager manager,
      CoroutineContext postingContext) {
    return new RamseyProActionCreator(gateway, glide, dispatcher, manager, postingContext);
  }
}
