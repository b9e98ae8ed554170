/*
 * Supplies MelnoRenSharedPreferences through Dagger's Factory interface: get() delegates to the
 * static provideInstance(), which pulls a SharedPreferencesGateway from the stored provider and
 * passes it to the constructor. create() builds the factory from a provider, and
 * newMelnoRenSharedPreferences() constructs one directly from an existing gateway without touching
 * a provider.
 */
package com.melnoren.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is kept between calls: every get() asks the provider for a gateway and builds a new
 * MelnoRenSharedPreferences.
 */
public final class MelnoRenSharedPreferences_Factory
    implements Factory<MelnoRenSharedPreferences> {
  private final Provider<SharedPreferencesGateway> gatewayProvider;

  public MelnoRenSharedPreferences_Factory(Provider<SharedPreferencesGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public MelnoRenSharedPreferences get() {
    return provideInstance(gatewayProvider);
  }

  public static MelnoRenSharedPreferences provideInstance(
      Provider<SharedPreferencesGateway> gatewayProvider) {
    // The provider is consulted only here, each time an instance is requested, and not when the
    // factory itself is built.
    return new MelnoRenSharedPreferences(gatewayProvider.get());
  }

  public static MelnoRenSharedPreferences_Factory create(
      Provider<SharedPreferencesGateway> gatewayProvider) {
    return new MelnoRenSharedPreferences_Factory(gatewayProvider);
  }

  public static MelnoRenSharedPreferences newMelnoRenSharedPreferences(
      SharedPreferencesGateway gateway) {
    return new MelnoRenSharedPreferences(gateway);
  }
}
