/*
 * Builds AppLifecycleActionCreator objects for Dagger from providers of a Dispatcher, a
 * SubscriptionManager and a CoroutineContext. The factory holds only the providers, and get()
 * forwards to provideInstance. That method resolves them and calls the constructor with
 * dispatcher, manager and context in that order. create wraps providers without resolving them,
 * and newAppLifecycleActionCreator takes dependencies that are already resolved.
 */
package com.melnoren.android.flux.applifecycle;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AppLifecycleActionCreator_Factory implements Factory<AppLifecycleActionCreator> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public AppLifecycleActionCreator_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AppLifecycleActionCreator get() {
    return provideInstance(dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static AppLifecycleActionCreator provideInstance(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Java evaluates arguments left to right, so the providers are invoked dispatcher first and
    // coroutine context last.
    return new AppLifecycleActionCreator(dispatcherProvider.get(), managerProvider.get(), coroutineContextProvider.get());
  }

  public static AppLifecycleActionCreator_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new AppLifecycleActionCreator_Factory(dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static AppLifecycleActionCreator newAppLifecycleActionCreator(Dispatcher dispatcher,
      SubscriptionManager manager, CoroutineContext coroutineContext) {
    return new AppLifecycleActionCreator(dispatcher, manager, coroutineContext);
  }
}
