/*
 * Builds ClientMessageGateway objects from providers of the hypermedia client, auth manager and
 * Android context. The providers are stored on construction and resolved only when get runs
 * provideInstance. Each get returns a new gateway, because this factory keeps no instance. The
 * static newClientMessageGateway builds the same object from resolved values.
 */
package com.melnoren.android.flux.clientmessaging;

import android.content.Context;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientMessageGateway_Factory implements Factory<ClientMessageGateway> {
  /**
   * Held as a provider rather than a client, so each get call asks it again for a client.
   */
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  /**
   * The context is passed through untouched. Which context it is depends on the provider supplied.
   */
  private final Provider<Context> contextProvider;

  public ClientMessageGateway_Factory(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientMessageGateway get() {
    // No caching, so calling this twice constructs two gateways.
    return provideInstance(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static ClientMessageGateway provideInstance(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    // Fetches client, auth manager and context in that order. An exception from one prevents the
    // later calls.
    return new ClientMessageGateway(hypermediaClientProvider.get(), authManagerProvider.get(), contextProvider.get());
  }

  public static ClientMessageGateway_Factory create(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    // Stores the providers only, with no resolution and no side effects.
    return new ClientMessageGateway_Factory(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static ClientMessageGateway newClientMessageGateway(HypermediaClient hypermediaClient,
      IAuthManager authManager, Context context) {
    // Direct construction for callers holding the three dependencies already.
    return new ClientMessageGateway(hypermediaClient, authManager, context);
  }
}
