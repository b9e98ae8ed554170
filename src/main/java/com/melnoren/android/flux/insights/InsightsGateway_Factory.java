/*
 * Builds InsightsGateway instances from providers of a date formatter, a hypermedia client, an
 * auth manager and an Android Context. The constructor and create() keep the providers unresolved.
 * get() calls provideInstance, which resolves all four once per call, in that order, and passes
 * them to the gateway's constructor. newInsightsGateway takes resolved values instead, and nothing
 * is cached, so each get() builds a new gateway.
 */
package com.melnoren.android.flux.insights;

import android.content.Context;

import com.melnoren.android.utils.DateFormatter;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsGateway_Factory implements Factory<InsightsGateway> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  /**
   * The Context is resolved inside get(), not when the factory is constructed, so it is looked up
   * each time a gateway is built.
   */
  private final Provider<Context> contextProvider;

  public InsightsGateway_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InsightsGateway get() {
    return provideInstance(dateFormatterProvider, hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  /**
   * The order of values here must match the gateway constructor: formatter, client, auth manager,
   * context.
   */
  public static InsightsGateway provideInstance(Provider<DateFormatter> dateFormatterProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    return new InsightsGateway(dateFormatterProvider.get(), hypermediaClientProvider.get(), authManagerProvider.get(), contextProvider.get());
  }

  public static InsightsGateway_Factory create(Provider<DateFormatter> dateFormatterProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    return new InsightsGateway_Factory(dateFormatterProvider, hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static InsightsGateway newInsightsGateway(DateFormatter dateFormatter,
      HypermediaClient hypermediaClient, IAuthManager authManager, Context context) {
    return new InsightsGateway(dateFormatter, hypermediaClient, authManager, context);
  }
}
