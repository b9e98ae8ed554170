/*
 * Builds DocumentActionCreator instances for Dagger's Factory interface. The four providers are
 * stored at construction. Each get() call goes through provideInstance, which pulls one value from
 * every provider and passes them, in that order, to the DocumentActionCreator constructor.
 * create() wraps a set of providers into a factory, while newDocumentActionCreator() skips
 * providers and builds from values the caller already holds.
 */
package com.melnoren.android.flux.document;

import android.content.Context;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentActionCreator_Factory implements Factory<DocumentActionCreator> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  public DocumentActionCreator_Factory(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<Context> contextProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DocumentActionCreator get() {
    // The instance path and the static path share one construction routine. Whether repeated calls
    // get the same dependency objects depends on each Provider's own scoping.
    return provideInstance(hypermediaClientProvider, contextProvider, dispatcherProvider, managerProvider);
  }

  public static DocumentActionCreator provideInstance(
      Provider<HypermediaClient> hypermediaClientProvider, Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider) {
    // Provider.get() is called once per dependency at this moment, so none of the four values is
    // resolved until a DocumentActionCreator is requested.
    return new DocumentActionCreator(hypermediaClientProvider.get(), contextProvider.get(), dispatcherProvider.get(), managerProvider.get());
  }

  public static DocumentActionCreator_Factory create(
      Provider<HypermediaClient> hypermediaClientProvider, Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider) {
    return new DocumentActionCreator_Factory(hypermediaClientProvider, contextProvider, dispatcherProvider, managerProvider);
  }

  public static DocumentActionCreator newDocumentActionCreator(HypermediaClient hypermediaClient,
      Context context, Dispatcher dispatcher, SubscriptionManager manager) {
    return new DocumentActionCreator(hypermediaClient, context, dispatcher, manager);
  }
}
