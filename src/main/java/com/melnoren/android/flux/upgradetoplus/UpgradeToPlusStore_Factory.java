/*
 * Builds UpgradeToPlusStore instances for Dagger from a single Dispatcher provider. get() and
 * provideInstance resolve it on each call and create a new store, while newUpgradeToPlusStore
 * takes the dispatcher directly.
 */
package com.melnoren.android.flux.upgradetoplus;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeToPlusStore_Factory implements Factory<UpgradeToPlusStore> {
  private final Provider<Dispatcher> dispatcherProvider;

  public UpgradeToPlusStore_Factory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpgradeToPlusStore get() {
    return provideInstance(dispatcherProvider);
  }

  public static UpgradeToPlusStore provideInstance(Provider<Dispatcher> dispatcherProvider) {
    // A null dispatcherProvider fails here with NullPointerException rather than at factory
    // construction, because the constructor never calls it.
    return new UpgradeToPlusStore(dispatcherProvider.get());
  }

  public static UpgradeToPlusStore_Factory create(Provider<Dispatcher> dispatcherProvider) {
    return new UpgradeToPlusStore_Factory(dispatcherProvider);
  }

  public static UpgradeToPlusStore newUpgradeToPlusStore(Dispatcher dispatcher) {
    return new UpgradeToPlusStore(dispatcher);
  }
}
