/*
 * Builds ClientMessageStore objects from a shared-preferences provider and a dispatcher provider.
 * create keeps both providers unresolved. Each get resolves them through provideInstance and
 * constructs a new store. Because nothing is cached, two get calls yield two stores that may still
 * share one preferences object if the provider returns the same one.
 */
package com.melnoren.android.flux.clientmessaging;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientMessageStore_Factory implements Factory<ClientMessageStore> {
  private final Provider<MelnoRenSharedPreferences> sharedPrefsProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public ClientMessageStore_Factory(Provider<MelnoRenSharedPreferences> sharedPrefsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClientMessageStore get() {
    // Every call builds a fresh store rather than returning a previous one.
    return provideInstance(sharedPrefsProvider, dispatcherProvider);
  }

  public static ClientMessageStore provideInstance(
      Provider<MelnoRenSharedPreferences> sharedPrefsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // Preferences are resolved before the dispatcher. A throwing preferences provider means the
    // dispatcher provider is not called.
    return new ClientMessageStore(sharedPrefsProvider.get(), dispatcherProvider.get());
  }

  public static ClientMessageStore_Factory create(
      Provider<MelnoRenSharedPreferences> sharedPrefsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // Only captures the providers, so no preferences are read when the factory is built.
    return new ClientMessageStore_Factory(sharedPrefsProvider, dispatcherProvider);
  }

  public static ClientMessageStore newClientMessageStore(
      MelnoRenSharedPreferences sharedPrefs, Dispatcher dispatcher) {
    // Constructs from already-resolved preferences and dispatcher, skipping the providers.
    return new ClientMessageStore(sharedPrefs, dispatcher);
  }
}
