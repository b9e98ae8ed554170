/*
 * Dagger's construction code for OAuthService, with a provider-backed factory for the graph plus
 * static helpers. create wraps the two providers. get and provideInstance pull a client and an
 * environment supplier and call the constructor. newOAuthService builds a service from values
 * already in hand.
 */
package com.melnoren.android.auth;

import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.lhapiclient.client.HypermediaClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OAuthService. get() does no caching: each call builds a fresh service from
 * the two providers.
 */
public final class OAuthService_Factory implements Factory<OAuthService> {
  private final Provider<HypermediaClient> clientProvider;

  private final Provider<EnvironmentSupplier> envProvider;

  public OAuthService_Factory(Provider<HypermediaClient> clientProvider,
      Provider<EnvironmentSupplier> envProvider) {
    this.clientProvider = clientProvider;
    this.envProvider = envProvider;
  }

  @Override
  public OAuthService get() {
    return provideInstance(clientProvider, envProvider);
  }

  public static OAuthService provideInstance(Provider<HypermediaClient> clientProvider,
      Provider<EnvironmentSupplier> envProvider) {
    // The providers are asked in constructor order, client first.
    return new OAuthService(clientProvider.get(), envProvider.get());
  }

  public static OAuthService_Factory create(Provider<HypermediaClient> clientProvider,
      Provider<EnvironmentSupplier> envProvider) {
    return new OAuthService_Factory(clientProvider, envProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both values.
   */
  public static OAuthService newOAuthService(HypermediaClient client, EnvironmentSupplier env) {
    return new OAuthService(client, env);
  }
}
