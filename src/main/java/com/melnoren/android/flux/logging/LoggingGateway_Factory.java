/*
 * Builds LoggingGateway objects for Dagger from providers of an environment supplier, a hypermedia
 * client, an auth manager and an Android Context. get() forwards the four stored providers to
 * provideInstance, which resolves each one and passes them to the constructor in that order.
 * create() wraps the providers, and newLoggingGateway() constructs from values the caller already
 * holds.
 */
package com.melnoren.android.flux.logging;

import android.content.Context;

import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingGateway_Factory implements Factory<LoggingGateway> {
  private final Provider<EnvironmentSupplier> environmentProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are only stored here; none is queried until get() runs.
   */
  public LoggingGateway_Factory(
      Provider<EnvironmentSupplier> environmentProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    this.environmentProvider = environmentProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingGateway get() {
    return provideInstance(
        environmentProvider, hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  /**
   * Resolves every provider on each call and constructs a fresh gateway, since the factory keeps
   * no instance between calls.
   */
  public static LoggingGateway provideInstance(
      Provider<EnvironmentSupplier> environmentProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    return new LoggingGateway(
        environmentProvider.get(),
        hypermediaClientProvider.get(),
        authManagerProvider.get(),
        contextProvider.get());
  }

  public static LoggingGateway_Factory create(
      Provider<EnvironmentSupplier> environmentProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    return new LoggingGateway_Factory(
        environmentProvider, hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  /**
   * Argument order matches provideInstance: environment, client, auth manager, context.
   */
  public static LoggingGateway newLoggingGateway(
      EnvironmentSupplier environmentSupplier,
      HypermediaClient hypermediaClient,
      IAuthManager authManager,
      Context context) {
    return new LoggingGateway(environmentSupplier, hypermediaClient, authManager, context);
  }
}
