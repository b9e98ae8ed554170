/*
 * Creates UntrackedTransactionNotificationGateway objects whose single dependency is the
 * MelnoRenApp instance, fetched from a provider each time get is called.
 */
package com.melnoren.android.services.untracked;

import com.melnoren.android.MelnoRenApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UntrackedTransactionNotificationGateway_Factory implements Factory<UntrackedTransactionNotificationGateway> {
  private final Provider<MelnoRenApp> appProvider;

  public UntrackedTransactionNotificationGateway_Factory(Provider<MelnoRenApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UntrackedTransactionNotificationGateway get() {
    return provideInstance(appProvider);
  }

  public static UntrackedTransactionNotificationGateway provideInstance(
      Provider<MelnoRenApp> appProvider) {
    // A new gateway is built on every call. The app object it receives is whatever the provider
    // returns, so whether one gateway is shared depends on how the graph uses this factory.
    return new UntrackedTransactionNotificationGateway(appProvider.get());
  }

  public static UntrackedTransactionNotificationGateway_Factory create(
      Provider<MelnoRenApp> appProvider) {
    return new UntrackedTransactionNotificationGateway_Factory(appProvider);
  }

  public static UntrackedTransactionNotificationGateway newUntrackedTransactionNotificationGateway(
      MelnoRenApp app) {
    return new UntrackedTransactionNotificationGateway(app);
  }
}
