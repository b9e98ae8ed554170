/*
 * Builds the AllocationActionCreator by fetching an RxFlux from its provider and passing it to
 * providesAllocationActionCreator. Both the lookup and the module call happen on every get, with
 * no caching in between.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesAllocationActionCreatorFactory implements Factory<AllocationActionCreator> {
  private final ManagerModule module;

  private final Provider<RxFlux> rxFluxProvider;

  public ManagerModule_ProvidesAllocationActionCreatorFactory(ManagerModule module,
      Provider<RxFlux> rxFluxProvider) {
    this.module = module;
    this.rxFluxProvider = rxFluxProvider;
  }

  @Override
  public AllocationActionCreator get() {
    // The RxFlux is resolved first, so if its provider throws, the module method is never reached.
    AllocationActionCreator result = module.providesAllocationActionCreator(rxFluxProvider.get());
    // A null creator fails here with a NullPointerException instead of being injected anywhere.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<AllocationActionCreator> create(ManagerModule module,
      Provider<RxFlux> rxFluxProvider) {
    return new ManagerModule_ProvidesAllocationActionCreatorFactory(module, rxFluxProvider);
  }
}
