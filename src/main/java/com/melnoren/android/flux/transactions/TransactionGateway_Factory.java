/*
 * Builds TransactionGateway instances for Dagger from a HypermediaClient, an IAuthManager, an
 * Android Context and a DateFormatter. Providers are stored on construction and resolved only
 * inside provideInstance, which get() calls, so each get() yields a new gateway built from
 * whatever the providers return at that moment. create is the provider-based entry point and
 * newTransactionGateway the value-based one.
 */
package com.melnoren.android.flux.transactions;

import android.content.Context;

import com.melnoren.android.utils.DateFormatter;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionGateway_Factory implements Factory<TransactionGateway> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  /**
   * The kind of Context supplied, application or activity, is decided by whatever binds this
   * provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public TransactionGateway_Factory(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public TransactionGateway get() {
    return provideInstance(hypermediaClientProvider, authManagerProvider, contextProvider, dateFormatterProvider);
  }

  public static TransactionGateway provideInstance(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // All four parameter types differ, so putting these arguments in an order that disagrees with
    // the constructor fails to compile rather than passing a wrong value.
    return new TransactionGateway(hypermediaClientProvider.get(), authManagerProvider.get(), contextProvider.get(), dateFormatterProvider.get());
  }

  public static TransactionGateway_Factory create(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new TransactionGateway_Factory(hypermediaClientProvider, authManagerProvider, contextProvider, dateFormatterProvider);
  }

  public static TransactionGateway newTransactionGateway(HypermediaClient hypermediaClient,
      IAuthManager authManager, Context context, DateFormatter dateFormatter) {
    return new TransactionGateway(hypermediaClient, authManager, context, dateFormatter);
  }
}
