/*
 * Builds HypermediaClientCallbacks from MelnoRenSharedPreferences and a
 * SignInFeatureActionCreator. get() resolves the preferences first and the sign-in creator second,
 * passes both to ManagerModule.providesHypermediaClientCallbacks, and throws NullPointerException
 * if the module returns null. Both providers are held from construction and asked again on every
 * get().
 */
package com.melnoren.android.modules;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.features.SignInFeatureActionCreator;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesHypermediaClientCallbacksFactory implements
    Factory<HypermediaClientCallbacks> {
  private final ManagerModule module;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final Provider<SignInFeatureActionCreator> signInFeatureActionCreatorProvider;

  /**
   * Stores the module and both providers without resolving them, so constructing the factory has
   * no side effects on preferences or sign-in state.
   */
  public ManagerModule_ProvidesHypermediaClientCallbacksFactory(
      ManagerModule module,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<SignInFeatureActionCreator> signInFeatureActionCreatorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.signInFeatureActionCreatorProvider = signInFeatureActionCreatorProvider;
  }

  @Override
  public HypermediaClientCallbacks get() {
    // If the preferences provider throws, the sign-in creator provider is never called.
    HypermediaClientCallbacks provided = module.providesHypermediaClientCallbacks(
        preferencesProvider.get(), signInFeatureActionCreatorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HypermediaClientCallbacks> create(
      ManagerModule module,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<SignInFeatureActionCreator> signInFeatureActionCreatorProvider) {
    return new ManagerModule_ProvidesHypermediaClientCallbacksFactory(
        module, preferencesProvider, signInFeatureActionCreatorProvider);
  }
}
