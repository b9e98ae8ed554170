/*
 * Supplies FinancialInstitutionConnectionActionCreator to Dagger. Each get() resolves an RxFlux
 * from its provider and then calls
 * ManagerModule.providesFinancialInstitutionConnectionActionCreator with it. The provider is
 * stored unresolved, so the RxFlux is obtained only when a creator is requested, and a null
 * creator is rejected with NullPointerException.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActionCreator;
import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesFinancialInstitutionConnectionActionCreatorFactory
    implements Factory<FinancialInstitutionConnectionActionCreator> {
  private final ManagerModule module;

  private final Provider<RxFlux> rxFluxProvider;

  public ManagerModule_ProvidesFinancialInstitutionConnectionActionCreatorFactory(
      ManagerModule module, Provider<RxFlux> rxFluxProvider) {
    this.module = module;
    this.rxFluxProvider = rxFluxProvider;
  }

  @Override
  public FinancialInstitutionConnectionActionCreator get() {
    // The RxFlux is fetched before the module is called; a failure in the provider ends the
    // request before the module runs.
    FinancialInstitutionConnectionActionCreator provided = module
        .providesFinancialInstitutionConnectionActionCreator(rxFluxProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FinancialInstitutionConnectionActionCreator> create(
      ManagerModule module, Provider<RxFlux> rxFluxProvider) {
    return new ManagerModule_ProvidesFinancialInstitutionConnectionActionCreatorFactory(
        module, rxFluxProvider);
  }
}
