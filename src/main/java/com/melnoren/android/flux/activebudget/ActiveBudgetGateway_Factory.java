/*
 * Builds ActiveBudgetGateway for Dagger from providers of a DateFormatter, HypermediaClient,
 * IAuthManager and Android Context. get() forwards the stored providers to provideInstance(),
 * which reads each provider once and constructs a new gateway on every call. create() wraps
 * providers, and newActiveBudgetGateway() takes dependencies that are already resolved.
 */
package com.melnoren.android.flux.activebudget;

import android.content.Context;

import com.melnoren.android.utils.DateFormatter;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveBudgetGateway_Factory implements Factory<ActiveBudgetGateway> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The four provider type arguments all differ, so a reordered call to this constructor or to
   * create() fails to compile instead of swapping dependencies.
   */
  public ActiveBudgetGateway_Factory(Provider<DateFormatter> dateFormatterProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActiveBudgetGateway get() {
    return provideInstance(dateFormatterProvider, hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static ActiveBudgetGateway provideInstance(Provider<DateFormatter> dateFormatterProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    // Providers are read left to right in this order, which differs from
    // ActiveBudgetActionCreator's: there the gateway comes first and the date formatter third, so
    // keep each factory aligned with its own constructor when adding parameters.
    return new ActiveBudgetGateway(dateFormatterProvider.get(), hypermediaClientProvider.get(), authManagerProvider.get(), contextProvider.get());
  }

  public static ActiveBudgetGateway_Factory create(Provider<DateFormatter> dateFormatterProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    return new ActiveBudgetGateway_Factory(dateFormatterProvider, hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static ActiveBudgetGateway newActiveBudgetGateway(DateFormatter dateFormatter, HypermediaClient hypermediaClient, IAuthManager authManager, Context context) {
    return new ActiveBudgetGateway(dateFormatter, hypermediaClient, authManager, context);
  }
}
