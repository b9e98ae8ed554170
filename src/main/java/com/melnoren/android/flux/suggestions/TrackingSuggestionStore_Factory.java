/*
 * Builds TrackingSuggestionStore instances for Dagger from a Dispatcher and a Function0<DateTime>
 * clock. get() delegates to provideInstance, which resolves both providers at call time, while
 * newTrackingSuggestionStore takes the values directly.
 */
package com.melnoren.android.flux.suggestions;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import org.joda.time.DateTime;

public final class TrackingSuggestionStore_Factory implements Factory<TrackingSuggestionStore> {
  private final Provider<Dispatcher> dispatcherProvider;

  /**
   * Yields a function rather than a DateTime value, so the time is not fixed when the store is
   * built; it is read whenever the function is invoked.
   */
  private final Provider<Function0<DateTime>> nowProvider;

  public TrackingSuggestionStore_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<Function0<DateTime>> nowProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.nowProvider = nowProvider;
  }

  @Override
  public TrackingSuggestionStore get() {
    return provideInstance(dispatcherProvider, nowProvider);
  }

  public static TrackingSuggestionStore provideInstance(Provider<Dispatcher> dispatcherProvider,
      Provider<Function0<DateTime>> nowProvider) {
    // The dispatcher provider is resolved before the clock provider because Java evaluates
    // arguments left to right, and each call builds a new store.
    return new TrackingSuggestionStore(dispatcherProvider.get(), nowProvider.get());
  }

  public static TrackingSuggestionStore_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<Function0<DateTime>> nowProvider) {
    return new TrackingSuggestionStore_Factory(dispatcherProvider, nowProvider);
  }

  public static TrackingSuggestionStore newTrackingSuggestionStore(Dispatcher dispatcher,
      Function0<DateTime> now) {
    return new TrackingSuggestionStore(dispatcher, now);
  }
}
