/*
 * Dagger Factory for IAuthManager. Each get() resolves an ISessionDataManager from the stored
 * provider and passes it to ManagerModule.provideAuthManager. The result is null-checked and not
 * cached, so the module method runs once per call.
 */
package com.melnoren.android.modules;

import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.managers.sharedpreferences.ISessionDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideAuthManagerFactory implements Factory<IAuthManager> {
  private final ManagerModule module;

  /**
   * Resolved on every get(), so each IAuthManager the module builds receives whatever
   * ISessionDataManager the binding supplies at that moment.
   */
  private final Provider<ISessionDataManager> sharedPreferencesManagerProvider;

  public ManagerModule_ProvideAuthManagerFactory(ManagerModule module,
      Provider<ISessionDataManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public IAuthManager get() {
    return provideInstance(module, sharedPreferencesManagerProvider);
  }

  public static IAuthManager provideInstance(ManagerModule module,
      Provider<ISessionDataManager> sharedPreferencesManagerProvider) {
    // Resolves the session data manager first; if that provider throws, the module method is never
    // reached.
    return proxyProvideAuthManager(module, sharedPreferencesManagerProvider.get());
  }

  public static ManagerModule_ProvideAuthManagerFactory create(ManagerModule module,
      Provider<ISessionDataManager> sharedPreferencesManagerProvider) {
    return new ManagerModule_ProvideAuthManagerFactory(module, sharedPreferencesManagerProvider);
  }

  public static IAuthManager proxyProvideAuthManager(ManagerModule instance,
      ISessionDataManager sharedPreferencesManager) {
    // A null auth manager from the module fails here with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideAuthManager(sharedPreferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
