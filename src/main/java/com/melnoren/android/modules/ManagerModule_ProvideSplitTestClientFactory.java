/*
 * Builds the SplitTestClient for Dagger from four inputs: a UserStore, MelnoRenSharedPreferences,
 * the Optimizely SDK's OptimizelyManager and the MelnoRenApp, each taken from its own provider and
 * passed to ManagerModule.provideSplitTestClient. get forwards the stored providers to
 * provideInstance, which resolves them and calls proxyProvideSplitTestClient. That method runs the
 * module and throws if it returns null, and the static create and proxy methods expose the same
 * path.
 */
package com.melnoren.android.modules;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.splittest.SplitTestClient;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideSplitTestClientFactory implements Factory<SplitTestClient> {
  private final ManagerModule module;
  private final Provider<UserStore> userStoreProvider;
  private final Provider<MelnoRenSharedPreferences> preferenceProvider;
  private final Provider<OptimizelyManager> managerProvider;
  /**
   * The last of the four providers, and the last argument handed to the module.
   */
  private final Provider<MelnoRenApp> appProvider;

  public ManagerModule_ProvideSplitTestClientFactory(ManagerModule module,
      Provider<UserStore> userStoreProvider,
      Provider<MelnoRenSharedPreferences> preferenceProvider,
      Provider<OptimizelyManager> managerProvider, Provider<MelnoRenApp> appProvider) {
    this.module = module;
    this.userStoreProvider = userStoreProvider;
    this.preferenceProvider = preferenceProvider;
    this.managerProvider = managerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SplitTestClient get() {
    return provideInstance(module, userStoreProvider, preferenceProvider, managerProvider, appProvider);
  }

  public static SplitTestClient provideInstance(ManagerModule module,
      Provider<UserStore> userStoreProvider,
      Provider<MelnoRenSharedPreferences> preferenceProvider,
      Provider<OptimizelyManager> managerProvider, Provider<MelnoRenApp> appProvider) {
    // Providers resolve left to right on each call: user store, preferences, Optimizely manager,
    // then app. An exception from an earlier one keeps the later ones from being asked, and
    // nothing is cached here.
    return proxyProvideSplitTestClient(module, userStoreProvider.get(), preferenceProvider.get(), managerProvider.get(), appProvider.get());
  }

  public static ManagerModule_ProvideSplitTestClientFactory create(ManagerModule module,
      Provider<UserStore> userStoreProvider,
      Provider<MelnoRenSharedPreferences> preferenceProvider,
      Provider<OptimizelyManager> managerProvider, Provider<MelnoRenApp> appProvider) {
    return new ManagerModule_ProvideSplitTestClientFactory(module, userStoreProvider, preferenceProvider, managerProvider, appProvider);
  }

  public static SplitTestClient proxyProvideSplitTestClient(ManagerModule instance,
      UserStore userStore, MelnoRenSharedPreferences preferenceManager,
      OptimizelyManager optimizelyManager, MelnoRenApp app) {
    // A null client from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSplitTestClient(userStore, preferenceManager, optimizelyManager, app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
