/*
 * Builds FinancialInstitutionConnectionStore for Dagger by resolving an RxFlux from the held
 * provider on each get() and handing it to
 * ManagerModule.providesFinancialInstitutionConnectionStore. A null store is turned into
 * NullPointerException, so consumers never receive null.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore;
import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesFinancialInstitutionConnectionStoreFactory
    implements Factory<FinancialInstitutionConnectionStore> {
  private final ManagerModule module;

  private final Provider<RxFlux> rxFluxProvider;

  public ManagerModule_ProvidesFinancialInstitutionConnectionStoreFactory(
      ManagerModule module, Provider<RxFlux> rxFluxProvider) {
    this.module = module;
    this.rxFluxProvider = rxFluxProvider;
  }

  @Override
  public FinancialInstitutionConnectionStore get() {
    FinancialInstitutionConnectionStore provided = module
        .providesFinancialInstitutionConnectionStore(rxFluxProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only stores the module and the provider; creating the factory resolves neither the RxFlux nor
   * the store.
   */
  public static Factory<FinancialInstitutionConnectionStore> create(
      ManagerModule module, Provider<RxFlux> rxFluxProvider) {
    return new ManagerModule_ProvidesFinancialInstitutionConnectionStoreFactory(
        module, rxFluxProvider);
  }
}
