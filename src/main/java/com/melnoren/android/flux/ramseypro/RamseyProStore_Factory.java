/*
 * Builds RamseyProStore objects for Dagger from a single Dispatcher provider. get() resolves the
 * provider and constructs a new store on each call. create() wraps a provider without resolving
 * it, and newRamseyProStore takes a Dispatcher directly.
 */
package com.melnoren.android.flux.ramseypro;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RamseyProStore_Factory implements Factory<RamseyProStore> {
  private final Provider<Dispatcher> dispatcherProvider;

  public RamseyProStore_Factory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RamseyProStore get() {
    return provideInstance(dispatcherProvider);
  }

  public static RamseyProStore provideInstance(Provider<Dispatcher> dispatcherProvider) {
    // The dispatcher is read here, at construction time, not when the factory is created.
    return new RamseyProStore(dispatcherProvider.get());
  }

  public static RamseyProStore_Factory create(Provider<Dispatcher> dispatcherProvider) {
    return new RamseyProStore_Factory(dispatcherProvider);
  }

  public static RamseyProStore newRamseyProStore(Dispatcher dispatcher) {
    return new RamseyProStore(dispatcher);
  }
}
