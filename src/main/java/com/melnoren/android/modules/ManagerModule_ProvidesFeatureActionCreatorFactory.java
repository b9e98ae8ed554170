/*
 * Produces a FeatureActionCreator by fetching an RxFlux from its provider and giving it to
 * ManagerModule.providesFeatureActionCreator, then rejecting a null result. The RxFlux provider is
 * called on each get(), so whether several creators share one RxFlux depends on how that provider
 * is scoped.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.features.FeatureActionCreator;
import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesFeatureActionCreatorFactory implements
    Factory<FeatureActionCreator> {
  private final ManagerModule module;

  private final Provider<RxFlux> rxFluxProvider;

  public ManagerModule_ProvidesFeatureActionCreatorFactory(
      ManagerModule module, Provider<RxFlux> rxFluxProvider) {
    this.module = module;
    this.rxFluxProvider = rxFluxProvider;
  }

  @Override
  public FeatureActionCreator get() {
    // The RxFlux is resolved here, when the creator is requested, and not when the factory is
    // built.
    FeatureActionCreator provided = module.providesFeatureActionCreator(rxFluxProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeatureActionCreator> create(
      ManagerModule module, Provider<RxFlux> rxFluxProvider) {
    return new ManagerModule_ProvidesFeatureActionCreatorFactory(module, rxFluxProvider);
  }
}
