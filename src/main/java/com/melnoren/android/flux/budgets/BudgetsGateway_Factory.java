/*
 * Builds BudgetsGateway objects from providers of the hypermedia client, auth manager and Android
 * context. The constructor and create only store the providers. Each get call resolves all three
 * through provideInstance and returns a new gateway, because this factory caches nothing.
 * newBudgetsGateway offers the same construction from values the caller already holds.
 */
package com.melnoren.android.flux.budgets;

import android.content.Context;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BudgetsGateway_Factory implements Factory<BudgetsGateway> {
  /**
   * Stored unresolved, so whatever client this provider hands out is fetched anew on every get.
   */
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<Context> contextProvider;

  public BudgetsGateway_Factory(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BudgetsGateway get() {
    // Each call yields a separate gateway, and any sharing of the client or auth manager comes
    // from the providers themselves.
    return provideInstance(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static BudgetsGateway provideInstance(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    // Dependencies are fetched in argument order, client, then auth manager, then context. A
    // throwing provider stops the later ones from being called.
    return new BudgetsGateway(hypermediaClientProvider.get(), authManagerProvider.get(),
        contextProvider.get());
  }

  public static BudgetsGateway_Factory create(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    // No provider is touched here, so construction cannot fail on a missing dependency.
    return new BudgetsGateway_Factory(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static BudgetsGateway newBudgetsGateway(HypermediaClient hypermediaClient,
      IAuthManager authManager, Context context) {
    // Skips the providers entirely for callers that already hold the three dependencies.
    return new BudgetsGateway(hypermediaClient, authManager, context);
  }
}
