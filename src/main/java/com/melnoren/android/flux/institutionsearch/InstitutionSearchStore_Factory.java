/*
 * Builds InstitutionSearchStore objects for Dagger from a single Dispatcher provider. get() and
 * provideInstance resolve the dispatcher and construct the store, create() wraps the provider, and
 * newInstitutionSearchStore() takes a dispatcher directly.
 */
package com.melnoren.android.flux.institutionsearch;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstitutionSearchStore_Factory implements Factory<InstitutionSearchStore> {
  private final Provider<Dispatcher> dispatcherProvider;

  public InstitutionSearchStore_Factory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstitutionSearchStore get() {
    return provideInstance(dispatcherProvider);
  }

  /**
   * Creates a new store on each call, and this method does no caching of its own.
   */
  public static InstitutionSearchStore provideInstance(
      Provider<Dispatcher> dispatcherProvider) {
    return new InstitutionSearchStore(dispatcherProvider.get());
  }

  public static InstitutionSearchStore_Factory create(
      Provider<Dispatcher> dispatcherProvider) {
    return new InstitutionSearchStore_Factory(dispatcherProvider);
  }

  public static InstitutionSearchStore newInstitutionSearchStore(Dispatcher dispatcher) {
    return new InstitutionSearchStore(dispatcher);
  }
}
