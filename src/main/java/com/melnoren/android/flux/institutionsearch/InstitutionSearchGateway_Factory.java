/*
 * Builds InstitutionSearchGateway objects for Dagger from providers of a hypermedia client, an
 * auth manager and an Android Context. get() forwards the stored providers to provideInstance,
 * which resolves them and calls the constructor with client, auth manager and context in that
 * order. create() wraps the three providers in a factory, and newInstitutionSearchGateway()
 * constructs directly from resolved values.
 */
package com.melnoren.android.flux.institutionsearch;

import android.content.Context;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstitutionSearchGateway_Factory implements Factory<InstitutionSearchGateway> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<Context> contextProvider;

  public InstitutionSearchGateway_Factory(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstitutionSearchGateway get() {
    return provideInstance(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  /**
   * There is no caching: every call resolves all three providers and returns a newly constructed
   * gateway.
   */
  public static InstitutionSearchGateway provideInstance(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    return new InstitutionSearchGateway(
        hypermediaClientProvider.get(),
        authManagerProvider.get(),
        contextProvider.get());
  }

  public static InstitutionSearchGateway_Factory create(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    return new InstitutionSearchGateway_Factory(
        hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  /**
   * Makes the same constructor call as provideInstance, but the caller supplies the values.
   */
  public static InstitutionSearchGateway newInstitutionSearchGateway(
      HypermediaClient hypermediaClient, IAuthManager authManager, Context context) {
    return new InstitutionSearchGateway(hypermediaClient, authManager, context);
  }
}
