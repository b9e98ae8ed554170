/*
 * Builds OptimizelySplitTestClient objects for the injection graph from four providers: the user
 * store, the shared preferences, the Optimizely manager and the app object. get() hands the stored
 * providers to the static provideInstance, which resolves one value from each and passes them to
 * the constructor in that fixed order. create() wraps providers in a new factory, and
 * newOptimizelySplitTestClient builds a client from values that are already resolved.
 */
package com.melnoren.android.splittest;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.user.UserStore;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;

public final class OptimizelySplitTestClient_Factory implements Factory<OptimizelySplitTestClient> {
  private final javax.inject.Provider<UserStore> userStoreProvider;

  private final javax.inject.Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final javax.inject.Provider<OptimizelyManager> optimizelyManagerProvider;

  private final javax.inject.Provider<MelnoRenApp> appProvider;

  /**
   * Only keeps the providers; none is resolved here, so a provider that cannot supply its value
   * fails later, when get() runs.
   */
  public OptimizelySplitTestClient_Factory(javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<MelnoRenSharedPreferences> preferencesProvider,
      javax.inject.Provider<OptimizelyManager> optimizelyManagerProvider,
      javax.inject.Provider<MelnoRenApp> appProvider) {
    this.userStoreProvider = userStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
    this.appProvider = appProvider;
  }

  /**
   * Every call constructs a new client, because provideInstance calls the constructor each time;
   * whether the four dependencies are shared depends only on the providers passed in.
   */
  @Override
  public OptimizelySplitTestClient get() {
    return provideInstance(userStoreProvider, preferencesProvider, optimizelyManagerProvider, appProvider);
  }

  public static OptimizelySplitTestClient provideInstance(javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<MelnoRenSharedPreferences> preferencesProvider,
      javax.inject.Provider<OptimizelyManager> optimizelyManagerProvider,
      javax.inject.Provider<MelnoRenApp> appProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order user store,
    // preferences, manager, app; an exception from one stops construction before the later
    // providers run.
    return new OptimizelySplitTestClient(userStoreProvider.get(), preferencesProvider.get(), optimizelyManagerProvider.get(), appProvider.get());
  }

  public static OptimizelySplitTestClient_Factory create(javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<MelnoRenSharedPreferences> preferencesProvider,
      javax.inject.Provider<OptimizelyManager> optimizelyManagerProvider,
      javax.inject.Provider<MelnoRenApp> appProvider) {
    return new OptimizelySplitTestClient_Factory(userStoreProvider, preferencesProvider, optimizelyManagerProvider, appProvider);
  }

  public static OptimizelySplitTestClient newOptimizelySplitTestClient(UserStore userStore,
      MelnoRenSharedPreferences preferences, OptimizelyManager optimizelyManager,
      MelnoRenApp app) {
    return new OptimizelySplitTestClient(userStore, preferences, optimizelyManager, app);
  }
}
