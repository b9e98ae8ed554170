/*
 * Builds RegistrationActionCreator objects for Dagger from providers of the HypermediaClient, an
 * Android Context, the Dispatcher and a SubscriptionManager. get() delegates to the static
 * provideInstance, which resolves the four providers in constructor order and calls new on every
 * call. This class alone therefore does not enforce the @Singleton scope declared on the creator.
 * create() stores providers without resolving them, and newRegistrationActionCreator accepts
 * values that are already resolved.
 */
package com.melnoren.android.flux.registration;

import android.content.Context;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationActionCreator_Factory implements Factory<RegistrationActionCreator> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  public RegistrationActionCreator_Factory(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Context> contextProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RegistrationActionCreator get() {
    return provideInstance(hypermediaClientProvider, contextProvider, dispatcherProvider, managerProvider);
  }

  public static RegistrationActionCreator provideInstance(
      Provider<HypermediaClient> hypermediaClientProvider, Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider) {
    // The constructor reads the network manager from the client straight away, so
    // hypermediaClientProvider must return a client that is ready to use.
    return new RegistrationActionCreator(hypermediaClientProvider.get(), contextProvider.get(), dispatcherProvider.get(), managerProvider.get());
  }

  /**
   * Stores the four providers; nothing is resolved until get().
   */
  public static RegistrationActionCreator_Factory create(
      Provider<HypermediaClient> hypermediaClientProvider, Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider) {
    return new RegistrationActionCreator_Factory(hypermediaClientProvider, contextProvider, dispatcherProvider, managerProvider);
  }

  public static RegistrationActionCreator newRegistrationActionCreator(
      HypermediaClient hypermediaClient, Context context, Dispatcher dispatcher,
      SubscriptionManager subscriptionManager) {
    return new RegistrationActionCreator(hypermediaClient, context, dispatcher, subscriptionManager);
  }
}
