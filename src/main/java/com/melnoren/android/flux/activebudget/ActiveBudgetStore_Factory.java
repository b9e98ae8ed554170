/*
 * Supplies ActiveBudgetStore for Dagger: each get() takes a Dispatcher from the provider and
 * passes it to a new store. create() wraps the provider, and newActiveBudgetStore() accepts a
 * Dispatcher directly.
 */
package com.melnoren.android.flux.activebudget;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveBudgetStore_Factory implements Factory<ActiveBudgetStore> {
  private final Provider<Dispatcher> dispatcherProvider;

  public ActiveBudgetStore_Factory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ActiveBudgetStore get() {
    return provideInstance(dispatcherProvider);
  }

  public static ActiveBudgetStore provideInstance(Provider<Dispatcher> dispatcherProvider) {
    // Nothing is cached here, so two calls give two stores, each holding whatever Dispatcher the
    // provider returned.
    return new ActiveBudgetStore(dispatcherProvider.get());
  }

  public static ActiveBudgetStore_Factory create(Provider<Dispatcher> dispatcherProvider) {
    return new ActiveBudgetStore_Factory(dispatcherProvider);
  }

  public static ActiveBudgetStore newActiveBudgetStore(Dispatcher dispatcher) {
    return new ActiveBudgetStore(dispatcher);
  }
}
