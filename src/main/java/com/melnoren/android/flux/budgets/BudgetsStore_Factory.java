/*
 * Builds BudgetsStore objects from a messaging client provider and a dispatcher provider. create
 * stores both providers. Each get passes them to provideInstance, which resolves them and
 * constructs a fresh store. No store is cached, so repeated get calls give separate stores unless
 * the caller scopes this factory.
 */
package com.melnoren.android.flux.budgets;

import com.melnoren.android.messaging.MessagingClient;
import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BudgetsStore_Factory implements Factory<BudgetsStore> {
  private final Provider<MessagingClient> messagingClientProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public BudgetsStore_Factory(Provider<MessagingClient> messagingClientProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.messagingClientProvider = messagingClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BudgetsStore get() {
    // Returns a new store on every call, and each new store receives whatever dispatcher the
    // provider yields at that moment.
    return provideInstance(messagingClientProvider, dispatcherProvider);
  }

  public static BudgetsStore provideInstance(Provider<MessagingClient> messagingClientProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // Messaging client is resolved before the dispatcher. If it throws, the dispatcher provider is
    // never called.
    return new BudgetsStore(messagingClientProvider.get(), dispatcherProvider.get());
  }

  public static BudgetsStore_Factory create(Provider<MessagingClient> messagingClientProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // Only wraps the providers, deferring all resolution to get.
    return new BudgetsStore_Factory(messagingClientProvider, dispatcherProvider);
  }

  public static BudgetsStore newBudgetsStore(MessagingClient messagingClient,
      Dispatcher dispatcher) {
    // Direct construction from resolved values, used when no providers are involved.
    return new BudgetsStore(messagingClient, dispatcher);
  }
}
