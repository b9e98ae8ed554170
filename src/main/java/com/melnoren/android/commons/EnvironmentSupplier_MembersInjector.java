/*
 * Dagger members injector for EnvironmentSupplier. create wraps one HypermediaClient provider, and
 * injectMembers throws NullPointerException for a null instance; otherwise it sets the
 * hypermediaClient field from the provider.
 */
package com.melnoren.android.commons;

import com.melnoren.lhapiclient.client.HypermediaClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentSupplier_MembersInjector implements MembersInjector<EnvironmentSupplier> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  public EnvironmentSupplier_MembersInjector(Provider<HypermediaClient> hypermediaClientProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
  }

  @Override
  public void injectMembers(EnvironmentSupplier instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There is no supertype step here; this single field is the only one set.
    instance.hypermediaClient = hypermediaClientProvider.get();
  }

  public static MembersInjector<EnvironmentSupplier> create(Provider<HypermediaClient> hypermediaClientProvider) {
    return new EnvironmentSupplier_MembersInjector(hypermediaClientProvider);
  }
}
