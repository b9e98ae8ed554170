/*
 * Builds DebugActionCreator objects from a dispatcher provider and a subscription manager
 * provider. Unlike the other action-creator factories, it takes no gateway or coroutine context.
 * create stores the providers, and each get resolves both through provideInstance to make a new
 * creator. No instance is kept between calls.
 */
package com.melnoren.android.flux.debug;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugActionCreator_Factory implements Factory<DebugActionCreator> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  public DebugActionCreator_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DebugActionCreator get() {
    // Delegates to the static method and returns a distinct creator each time.
    return provideInstance(dispatcherProvider, managerProvider);
  }

  public static DebugActionCreator provideInstance(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider) {
    // Dispatcher is resolved first, then the manager. If the dispatcher provider throws, the
    // manager provider is never called.
    return new DebugActionCreator(dispatcherProvider.get(), managerProvider.get());
  }

  public static DebugActionCreator_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider) {
    // Wraps the providers without calling them, deferring any failure to get.
    return new DebugActionCreator_Factory(dispatcherProvider, managerProvider);
  }

  public static DebugActionCreator newDebugActionCreator(Dispatcher dispatcher,
      SubscriptionManager manager) {
    // Builds the creator from dependencies the caller already holds, without any provider.
    return new DebugActionCreator(dispatcher, manager);
  }
}
