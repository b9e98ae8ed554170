/*
 * Builds RamseyProGateway objects for Dagger from providers of a HypermediaClient, an
 * EnvironmentSupplier and a GsonManager. get() delegates to the static provideInstance, which
 * resolves the three providers in that order at call time and constructs a new gateway each time.
 * create() only stores the providers, while newRamseyProGateway takes ready values.
 */
package com.melnoren.android.flux.ramseypro;

import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.GsonManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RamseyProGateway_Factory implements Factory<RamseyProGateway> {
  private final Provider<HypermediaClient> clientProvider;

  private final Provider<EnvironmentSupplier> envProvider;

  private final Provider<GsonManager> gsonProvider;

  public RamseyProGateway_Factory(Provider<HypermediaClient> clientProvider,
      Provider<EnvironmentSupplier> envProvider, Provider<GsonManager> gsonProvider) {
    this.clientProvider = clientProvider;
    this.envProvider = envProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RamseyProGateway get() {
    return provideInstance(clientProvider, envProvider, gsonProvider);
  }

  /**
   * Nothing is cached here, so whether two gateways share a client depends entirely on what
   * clientProvider returns.
   */
  public static RamseyProGateway provideInstance(Provider<HypermediaClient> clientProvider,
      Provider<EnvironmentSupplier> envProvider, Provider<GsonManager> gsonProvider) {
    return new RamseyProGateway(clientProvider.get(), envProvider.get(), gsonProvider.get());
  }

  public static RamseyProGateway_Factory create(Provider<HypermediaClient> clientProvider,
      Provider<EnvironmentSupplier> envProvider, Provider<GsonManager> gsonProvider) {
    return new RamseyProGateway_Factory(clientProvider, envProvider, gsonProvider);
  }

  public static RamseyProGateway newRamseyProGateway(HypermediaClient client,
      EnvironmentSupplier env, GsonManager gson) {
    return new RamseyProGateway(client, env, gson);
  }
}
