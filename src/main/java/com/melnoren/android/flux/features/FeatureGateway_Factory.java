/*
 * Supplies FeatureGateway instances to Dagger, holding providers for a HypermediaClient, an
 * IAuthManager and an Android Context. Each get() call goes through provideInstance, which
 * resolves all three providers and passes them in that order to the FeatureGateway constructor.
 * create() builds the factory itself, and newFeatureGateway() constructs a gateway from ready
 * values.
 */
package com.melnoren.android.flux.features;

import android.content.Context;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureGateway_Factory implements Factory<FeatureGateway> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  /**
   * The Context is whatever the component binds. This factory does not choose between an
   * application context and an activity context.
   */
  private final Provider<Context> contextProvider;

  public FeatureGateway_Factory(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureGateway get() {
    return provideInstance(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static FeatureGateway provideInstance(
      Provider<HypermediaClient> hypermediaClientProvider, Provider<IAuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    // The argument order must match the FeatureGateway constructor: client, then auth manager,
    // then context. The providers are not resolved until this call.
    return new FeatureGateway(hypermediaClientProvider.get(), authManagerProvider.get(), contextProvider.get());
  }

  public static FeatureGateway_Factory create(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider, Provider<Context> contextProvider) {
    return new FeatureGateway_Factory(hypermediaClientProvider, authManagerProvider, contextProvider);
  }

  public static FeatureGateway newFeatureGateway(HypermediaClient hypermediaClient,
      IAuthManager authManager, Context context) {
    return new FeatureGateway(hypermediaClient, authManager, context);
  }
}
