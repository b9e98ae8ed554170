/*
 * Builds AllocationStore objects for Dagger from a single Dispatcher provider, which is resolved
 * only when get() runs.
 */
package com.melnoren.android.flux.allocation;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocationStore_Factory implements Factory<AllocationStore> {
  private final Provider<Dispatcher> dispatcherProvider;

  public AllocationStore_Factory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AllocationStore get() {
    return provideInstance(dispatcherProvider);
  }

  public static AllocationStore provideInstance(Provider<Dispatcher> dispatcherProvider) {
    return new AllocationStore(dispatcherProvider.get());
  }

  public static AllocationStore_Factory create(Provider<Dispatcher> dispatcherProvider) {
    return new AllocationStore_Factory(dispatcherProvider);
  }

  /**
   * Direct path for a caller that already holds a Dispatcher.
   */
  public static AllocationStore newAllocationStore(Dispatcher dispatcher) {
    return new AllocationStore(dispatcher);
  }
}
