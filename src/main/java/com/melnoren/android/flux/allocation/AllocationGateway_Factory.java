/*
 * Builds AllocationGateway objects for Dagger from a HypermediaClient, an IAuthManager and an
 * Android Context. get() forwards to provideInstance, which resolves each provider once per call
 * and passes the results to the constructor in that order. create only stores the providers, and
 * newAllocationGateway skips them when the caller already has the dependencies.
 */
package com.melnoren.android.flux.allocation;

import android.content.Context;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocationGateway_Factory implements Factory<AllocationGateway> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  /**
   * The Context also comes through a provider, so the binding, not this factory, decides which
   * Context the gateway receives.
   */
  private final Provider<Context> contextProvider;

  public AllocationGateway_Factory(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllocationGateway get() {
    return provideInstance(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static AllocationGateway provideInstance(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    // Each call constructs a new gateway; the factory keeps no instance of its own.
    return new AllocationGateway(hypermediaClientProvider.get(), authManagerProvider.get(), contextProvider.get());
  }

  public static AllocationGateway_Factory create(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    return new AllocationGateway_Factory(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static AllocationGateway newAllocationGateway(HypermediaClient hypermediaClient,
      IAuthManager authManager, Context context) {
    return new AllocationGateway(hypermediaClient, authManager, context);
  }
}
