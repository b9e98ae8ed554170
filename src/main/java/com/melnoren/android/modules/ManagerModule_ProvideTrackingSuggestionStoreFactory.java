/*
 * Builds a TrackingSuggestionStore for Dagger by resolving the rxflux Dispatcher from its provider
 * and passing it to ManagerModule.provideTrackingSuggestionStore. get forwards the stored provider
 * to provideInstance, which resolves the dispatcher and calls the proxy method. There the module
 * runs and a null result is rejected.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.suggestions.TrackingSuggestionStore;
import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideTrackingSuggestionStoreFactory implements Factory<TrackingSuggestionStore> {
  private final ManagerModule module;
  private final Provider<Dispatcher> dispatcherProvider;

  public ManagerModule_ProvideTrackingSuggestionStoreFactory(ManagerModule module,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrackingSuggestionStore get() {
    return provideInstance(module, dispatcherProvider);
  }

  public static TrackingSuggestionStore provideInstance(ManagerModule module,
      Provider<Dispatcher> dispatcherProvider) {
    // The dispatcher is resolved on every call before the module runs, and this class keeps no
    // store between calls.
    return proxyProvideTrackingSuggestionStore(module, dispatcherProvider.get());
  }

  public static ManagerModule_ProvideTrackingSuggestionStoreFactory create(ManagerModule module,
      Provider<Dispatcher> dispatcherProvider) {
    return new ManagerModule_ProvideTrackingSuggestionStoreFactory(module, dispatcherProvider);
  }

  public static TrackingSuggestionStore proxyProvideTrackingSuggestionStore(ManagerModule instance,
      Dispatcher dispatcher) {
    // A null store throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTrackingSuggestionStore(dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
