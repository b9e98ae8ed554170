/*
 * Creates InsightsStore instances from a Dispatcher provider. get() resolves the dispatcher
 * through provideInstance and builds a new store on each call, while newInsightsStore takes a
 * dispatcher directly. The factory keeps no instance, so sharing a single store is up to the
 * caller.
 */
package com.melnoren.android.flux.insights;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsStore_Factory implements Factory<InsightsStore> {
  private final Provider<Dispatcher> dispatcherProvider;

  public InsightsStore_Factory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InsightsStore get() {
    return provideInstance(dispatcherProvider);
  }

  public static InsightsStore provideInstance(Provider<Dispatcher> dispatcherProvider) {
    return new InsightsStore(dispatcherProvider.get());
  }

  public static InsightsStore_Factory create(Provider<Dispatcher> dispatcherProvider) {
    return new InsightsStore_Factory(dispatcherProvider);
  }

  public static InsightsStore newInsightsStore(Dispatcher dispatcher) {
    return new InsightsStore(dispatcher);
  }
}
