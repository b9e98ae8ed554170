/*
 * Creates FinancialInstitutionConnectionStore instances from a Dispatcher provider. get() resolves
 * the dispatcher and constructs a new store on every call. This factory caches nothing, so the
 * store stays a single instance only if the caller keeps or wraps it.
 */
package com.melnoren.android.flux.financialinstitutionconnection;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialInstitutionConnectionStore_Factory
    implements Factory<FinancialInstitutionConnectionStore> {
  private final Provider<Dispatcher> dispatcherProvider;

  public FinancialInstitutionConnectionStore_Factory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FinancialInstitutionConnectionStore get() {
    return provideInstance(dispatcherProvider);
  }

  public static FinancialInstitutionConnectionStore provideInstance(
      Provider<Dispatcher> dispatcherProvider) {
    return new FinancialInstitutionConnectionStore(dispatcherProvider.get());
  }

  public static FinancialInstitutionConnectionStore_Factory create(
      Provider<Dispatcher> dispatcherProvider) {
    return new FinancialInstitutionConnectionStore_Factory(dispatcherProvider);
  }

  /**
   * Builds a store from a dispatcher the caller already holds.
   */
  public static FinancialInstitutionConnectionStore newFinancialInstitutionConnectionStore(
      Dispatcher dispatcher) {
    return new FinancialInstitutionConnectionStore(dispatcher);
  }
}
