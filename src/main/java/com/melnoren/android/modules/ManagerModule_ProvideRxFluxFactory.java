/*
 * Hands Dagger the RxFlux from ManagerModule.provideRxFlux. With no dependencies, get forwards the
 * module through provideInstance to the proxy, which calls the module method and refuses null.
 */
package com.melnoren.android.modules;

import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideRxFluxFactory implements Factory<RxFlux> {
  private final ManagerModule module;

  public ManagerModule_ProvideRxFluxFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public RxFlux get() {
    return provideInstance(module);
  }

  public static RxFlux provideInstance(ManagerModule module) {
    return proxyProvideRxFlux(module);
  }

  public static ManagerModule_ProvideRxFluxFactory create(ManagerModule module) {
    return new ManagerModule_ProvideRxFluxFactory(module);
  }

  public static RxFlux proxyProvideRxFlux(ManagerModule instance) {
    // No instance is kept here, so each get reaches provideRxFlux again, and null throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideRxFlux(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
