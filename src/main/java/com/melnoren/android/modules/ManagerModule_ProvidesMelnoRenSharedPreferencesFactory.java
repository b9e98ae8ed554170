/*
 * Supplies MelnoRenSharedPreferences, which the HypermediaClientCallbacks and HypermediaClient
 * factories request, by resolving a SharedPreferencesGateway and passing it to
 * ManagerModule.providesMelnoRenSharedPreferences. Each get() resolves the gateway again, and a
 * null result is rejected with NullPointerException.
 */
package com.melnoren.android.modules;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.data.SharedPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesMelnoRenSharedPreferencesFactory implements
    Factory<MelnoRenSharedPreferences> {
  private final ManagerModule module;

  private final Provider<SharedPreferencesGateway> gatewayProvider;

  public ManagerModule_ProvidesMelnoRenSharedPreferencesFactory(
      ManagerModule module, Provider<SharedPreferencesGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public MelnoRenSharedPreferences get() {
    // The gateway is obtained at request time; if its provider throws, the module method is not
    // called.
    MelnoRenSharedPreferences provided = module.providesMelnoRenSharedPreferences(gatewayProvider
        .get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MelnoRenSharedPreferences> create(
      ManagerModule module, Provider<SharedPreferencesGateway> gatewayProvider) {
    return new ManagerModule_ProvidesMelnoRenSharedPreferencesFactory(module, gatewayProvider);
  }
}
