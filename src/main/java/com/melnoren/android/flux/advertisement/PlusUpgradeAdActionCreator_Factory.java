/*
 * Builds PlusUpgradeAdActionCreator objects for Dagger from three providers: a Dispatcher, a
 * SubscriptionManager and a CoroutineContext. The factory only holds the providers, and get()
 * resolves all three and passes them to the constructor in that fixed order. provideInstance,
 * create and newPlusUpgradeAdActionCreator all follow the same order as the constructor.
 */
package com.melnoren.android.flux.advertisement;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PlusUpgradeAdActionCreator_Factory implements Factory<PlusUpgradeAdActionCreator> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public PlusUpgradeAdActionCreator_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PlusUpgradeAdActionCreator get() {
    return provideInstance(dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static PlusUpgradeAdActionCreator provideInstance(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PlusUpgradeAdActionCreator(dispatcherProvider.get(), managerProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static PlusUpgradeAdActionCreator_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PlusUpgradeAdActionCreator_Factory(dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  /**
   * Skips providers for callers that already hold the three dependencies.
   */
  public static PlusUpgradeAdActionCreator newPlusUpgradeAdActionCreator(Dispatcher dispatcher,
      SubscriptionManager manager, CoroutineContext coroutineContext) {
    return new PlusUpgradeAdActionCreator(dispatcher, manager, coroutineContext);
  }
}
