/*
 * Builds RegistrationGateway objects for Dagger from providers of a HypermediaClient, an
 * IAuthManager and an Android Context. get() forwards to the static provideInstance, which
 * resolves the three providers in that order and constructs a new gateway on each call. create()
 * only stores the providers for later resolution, while newRegistrationGateway takes values that
 * are already resolved.
 */
package com.melnoren.android.flux.registration;

import android.content.Context;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationGateway_Factory implements Factory<RegistrationGateway> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<Context> contextProvider;

  public RegistrationGateway_Factory(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationGateway get() {
    return provideInstance(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  /**
   * Providers are read at call time, so each gateway gets whatever the providers return at that
   * moment.
   */
  public static RegistrationGateway provideInstance(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    return new RegistrationGateway(hypermediaClientProvider.get(), authManagerProvider.get(), contextProvider.get());
  }

  public static RegistrationGateway_Factory create(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    return new RegistrationGateway_Factory(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  /**
   * The argument order matches the gateway constructor: client, then auth manager, then context.
   */
  public static RegistrationGateway newRegistrationGateway(HypermediaClient hypermediaClient,
      IAuthManager authManager, Context context) {
    return new RegistrationGateway(hypermediaClient, authManager, context);
  }
}
