/*
 * Builds an ISessionDataManager for Dagger by resolving a SharedPreferencesGateway and passing it
 * to ManagerModule.provideSharedPreferencesManager. get hands the stored provider to
 * provideInstance, which resolves the gateway and calls the proxy method. There the module runs
 * and a null result is rejected.
 */
package com.melnoren.android.modules;

import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.lhapiclient.managers.sharedpreferences.ISessionDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideSharedPreferencesManagerFactory implements Factory<ISessionDataManager> {
  private final ManagerModule module;
  /**
   * Queried on each get call, so the gateway passed to the module is whatever this provider
   * returns at that time.
   */
  private final Provider<SharedPreferencesGateway> gatewayProvider;

  public ManagerModule_ProvideSharedPreferencesManagerFactory(ManagerModule module,
      Provider<SharedPreferencesGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ISessionDataManager get() {
    return provideInstance(module, gatewayProvider);
  }

  public static ISessionDataManager provideInstance(ManagerModule module,
      Provider<SharedPreferencesGateway> gatewayProvider) {
    return proxyProvideSharedPreferencesManager(module, gatewayProvider.get());
  }

  public static ManagerModule_ProvideSharedPreferencesManagerFactory create(ManagerModule module,
      Provider<SharedPreferencesGateway> gatewayProvider) {
    return new ManagerModule_ProvideSharedPreferencesManagerFactory(module, gatewayProvider);
  }

  public static ISessionDataManager proxyProvideSharedPreferencesManager(ManagerModule instance,
      SharedPreferencesGateway sharedPreferencesGateway) {
    // A null manager from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideSharedPreferencesManager(sharedPreferencesGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
