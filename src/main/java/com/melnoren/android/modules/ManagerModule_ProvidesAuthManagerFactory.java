/*
 * Supplies an IAuthManager by fetching an ISessionDataManager from its provider and passing it to
 * providesAuthManager. The provider lookup and the module call both happen on each get, with no
 * caching of the result here.
 */
package com.melnoren.android.modules;

import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.managers.sharedpreferences.ISessionDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesAuthManagerFactory implements Factory<IAuthManager> {
  private final ManagerModule module;

  /**
   * Despite the shared-preferences wording of its name, this provider yields an
   * ISessionDataManager, which goes straight into the module method.
   */
  private final Provider<ISessionDataManager> sharedPreferencesManagerProvider;

  public ManagerModule_ProvidesAuthManagerFactory(ManagerModule module,
      Provider<ISessionDataManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public IAuthManager get() {
    // The session data manager is resolved first; if its provider throws, the module method is
    // never called.
    IAuthManager result = module.providesAuthManager(sharedPreferencesManagerProvider.get());
    // A null auth manager is rejected because the module method is not declared nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IAuthManager> create(ManagerModule module,
      Provider<ISessionDataManager> sharedPreferencesManagerProvider) {
    return new ManagerModule_ProvidesAuthManagerFactory(module, sharedPreferencesManagerProvider);
  }
}
