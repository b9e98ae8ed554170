/*
 * Builds DebugSharedPreferences through Dagger's Factory interface by passing it one
 * SharedPreferencesGateway taken from the stored provider. create() wraps a provider, while
 * newDebugSharedPreferences() skips providers when the caller already holds a gateway.
 */
package com.melnoren.android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSharedPreferences_Factory implements Factory<DebugSharedPreferences> {
  private final Provider<SharedPreferencesGateway> gatewayProvider;

  public DebugSharedPreferences_Factory(Provider<SharedPreferencesGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public DebugSharedPreferences get() {
    // No instance is cached here, so each call constructs a new DebugSharedPreferences around
    // whatever gateway the provider returns.
    return provideInstance(gatewayProvider);
  }

  public static DebugSharedPreferences provideInstance(
      Provider<SharedPreferencesGateway> gatewayProvider) {
    return new DebugSharedPreferences(gatewayProvider.get());
  }

  public static DebugSharedPreferences_Factory create(
      Provider<SharedPreferencesGateway> gatewayProvider) {
    return new DebugSharedPreferences_Factory(gatewayProvider);
  }

  public static DebugSharedPreferences newDebugSharedPreferences(
      SharedPreferencesGateway gateway) {
    return new DebugSharedPreferences(gateway);
  }
}
