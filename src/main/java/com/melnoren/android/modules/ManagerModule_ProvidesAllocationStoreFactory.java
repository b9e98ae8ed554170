/*
 * Builds the AllocationStore by fetching an RxFlux from its provider and passing it to
 * providesAllocationStore. This is the same pattern as the allocation action creator factory, and
 * each get repeats both steps.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.allocation.AllocationStore;
import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesAllocationStoreFactory implements Factory<AllocationStore> {
  private final ManagerModule module;

  private final Provider<RxFlux> rxFluxProvider;

  public ManagerModule_ProvidesAllocationStoreFactory(ManagerModule module,
      Provider<RxFlux> rxFluxProvider) {
    this.module = module;
    this.rxFluxProvider = rxFluxProvider;
  }

  @Override
  public AllocationStore get() {
    // The RxFlux dependency is obtained before the module runs; an exception from its provider
    // leaves the module method uncalled.
    AllocationStore result = module.providesAllocationStore(rxFluxProvider.get());
    // A null store is rejected because the module method is not declared nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<AllocationStore> create(ManagerModule module,
      Provider<RxFlux> rxFluxProvider) {
    return new ManagerModule_ProvidesAllocationStoreFactory(module, rxFluxProvider);
  }
}
