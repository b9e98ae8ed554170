/*
 * Produces HypermediaClient from an IAuthManager, HypermediaClientCallbacks and
 * MelnoRenSharedPreferences. get() resolves the three, in that order, from providers held since
 * construction, then passes them to ManagerModule.providesHypermediaClient and rejects a null
 * client with NullPointerException. Because the callbacks arrive through a Provider, they are
 * obtained only when a client is requested.
 */
package com.melnoren.android.modules;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesHypermediaClientFactory implements Factory<HypermediaClient> {
  private final ManagerModule module;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<HypermediaClientCallbacks> callbacksProvider;

  private final Provider<MelnoRenSharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the module and the three providers; none of them is called until get().
   */
  public ManagerModule_ProvidesHypermediaClientFactory(
      ManagerModule module,
      Provider<IAuthManager> authManagerProvider,
      Provider<HypermediaClientCallbacks> callbacksProvider,
      Provider<MelnoRenSharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.callbacksProvider = callbacksProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HypermediaClient get() {
    // The arguments are evaluated left to right, so the auth manager is resolved before the
    // callbacks and the preferences. Any provider failure aborts the build before the module
    // method runs.
    HypermediaClient provided = module.providesHypermediaClient(
        authManagerProvider.get(), callbacksProvider.get(), sharedPreferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HypermediaClient> create(
      ManagerModule module,
      Provider<IAuthManager> authManagerProvider,
      Provider<HypermediaClientCallbacks> callbacksProvider,
      Provider<MelnoRenSharedPreferences> sharedPreferencesProvider) {
    return new ManagerModule_ProvidesHypermediaClientFactory(
        module, authManagerProvider, callbacksProvider, sharedPreferencesProvider);
  }
}
