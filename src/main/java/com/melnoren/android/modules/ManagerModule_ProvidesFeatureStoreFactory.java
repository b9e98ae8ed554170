/*
 * Builds FeatureStore for Dagger: get() obtains an RxFlux from the held provider, passes it to
 * ManagerModule.providesFeatureStore, and throws NullPointerException on a null store. Both the
 * RxFlux and the store are requested again on every get().
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.features.FeatureStore;
import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesFeatureStoreFactory implements Factory<FeatureStore> {
  private final ManagerModule module;

  private final Provider<RxFlux> rxFluxProvider;

  public ManagerModule_ProvidesFeatureStoreFactory(
      ManagerModule module, Provider<RxFlux> rxFluxProvider) {
    this.module = module;
    this.rxFluxProvider = rxFluxProvider;
  }

  @Override
  public FeatureStore get() {
    // If the RxFlux provider throws, the module method is never reached.
    FeatureStore provided = module.providesFeatureStore(rxFluxProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeatureStore> create(
      ManagerModule module, Provider<RxFlux> rxFluxProvider) {
    return new ManagerModule_ProvidesFeatureStoreFactory(module, rxFluxProvider);
  }
}
