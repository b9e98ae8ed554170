/*
 * Builds a HypermediaClient for Dagger by resolving an IAuthManager, HypermediaClientCallbacks and
 * MelnoRenSharedPreferences from their providers and passing all three to
 * ManagerModule.provideHypermediaClient. get forwards the stored providers to provideInstance,
 * which resolves them and calls proxyProvideHypermediaClient. That method runs the module and
 * rejects a null result, and the static create and proxy methods reach the same path with either
 * providers or resolved values.
 */
package com.melnoren.android.modules;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideHypermediaClientFactory implements Factory<HypermediaClient> {
  private final ManagerModule module;
  private final Provider<IAuthManager> authManagerProvider;
  private final Provider<HypermediaClientCallbacks> callbacksProvider;
  /**
   * Passed to the module as its preferences argument, third after the auth manager and the
   * callbacks.
   */
  private final Provider<MelnoRenSharedPreferences> sharedPreferencesProvider;

  public ManagerModule_ProvideHypermediaClientFactory(ManagerModule module,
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
    return provideInstance(module, authManagerProvider, callbacksProvider, sharedPreferencesProvider);
  }

  public static HypermediaClient provideInstance(ManagerModule module,
      Provider<IAuthManager> authManagerProvider,
      Provider<HypermediaClientCallbacks> callbacksProvider,
      Provider<MelnoRenSharedPreferences> sharedPreferencesProvider) {
    // Providers resolve in argument order on every call: auth manager, callbacks, then
    // preferences. Nothing is cached here, so each get yields whatever those providers hand out at
    // that moment.
    return proxyProvideHypermediaClient(module, authManagerProvider.get(), callbacksProvider.get(), sharedPreferencesProvider.get());
  }

  public static ManagerModule_ProvideHypermediaClientFactory create(ManagerModule module,
      Provider<IAuthManager> authManagerProvider,
      Provider<HypermediaClientCallbacks> callbacksProvider,
      Provider<MelnoRenSharedPreferences> sharedPreferencesProvider) {
    return new ManagerModule_ProvideHypermediaClientFactory(module, authManagerProvider, callbacksProvider, sharedPreferencesProvider);
  }

  public static HypermediaClient proxyProvideHypermediaClient(ManagerModule instance,
      IAuthManager authManager, HypermediaClientCallbacks hypermediaClientCallbacks,
      MelnoRenSharedPreferences preferences) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHypermediaClient(authManager, hypermediaClientCallbacks, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
