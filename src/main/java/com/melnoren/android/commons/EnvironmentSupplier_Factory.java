/*
 * Dagger factory for EnvironmentSupplier: get and provideInstance take a HypermediaClient from the
 * provider and pass it to the constructor, while newEnvironmentSupplier takes the client directly.
 */
package com.melnoren.android.commons;

import com.melnoren.lhapiclient.client.HypermediaClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentSupplier_Factory implements Factory<EnvironmentSupplier> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  public EnvironmentSupplier_Factory(Provider<HypermediaClient> hypermediaClientProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
  }

  @Override
  public EnvironmentSupplier get() {
    return provideInstance(hypermediaClientProvider);
  }

  public static EnvironmentSupplier provideInstance(Provider<HypermediaClient> hypermediaClientProvider) {
    // The client is fetched from the provider on each build, so each supplier made here gets
    // whatever instance the provider yields at that moment.
    return new EnvironmentSupplier(hypermediaClientProvider.get());
  }

  public static EnvironmentSupplier_Factory create(Provider<HypermediaClient> hypermediaClientProvider) {
    return new EnvironmentSupplier_Factory(hypermediaClientProvider);
  }

  public static EnvironmentSupplier newEnvironmentSupplier(HypermediaClient hypermediaClient) {
    return new EnvironmentSupplier(hypermediaClient);
  }
}
