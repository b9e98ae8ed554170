/*
 * Dagger Factory for AppsFlyerClient. On each get() it resolves an Android Context and a
 * MelnoRenSharedPreferences from its providers and passes them to
 * ManagerModule.provideAppsFlyerClient. The static provideInstance and proxy methods expose the
 * same steps for callers that already hold providers or values.
 */
package com.melnoren.android.modules;

import android.content.Context;

import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.data.MelnoRenSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideAppsFlyerClientFactory implements Factory<AppsFlyerClient> {
  private final ManagerModule module;

  /**
   * Held as a provider so the Context is obtained at get() time, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  public ManagerModule_ProvideAppsFlyerClientFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<MelnoRenSharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppsFlyerClient get() {
    // Delegates with the stored module and both providers; nothing is cached between calls.
    return provideInstance(module, contextProvider, preferencesProvider);
  }

  public static AppsFlyerClient provideInstance(ManagerModule module,
      Provider<Context> contextProvider, Provider<MelnoRenSharedPreferences> preferencesProvider) {
    // The context is resolved before the preferences, and both are resolved again on every call.
    return proxyProvideAppsFlyerClient(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ManagerModule_ProvideAppsFlyerClientFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<MelnoRenSharedPreferences> preferencesProvider) {
    return new ManagerModule_ProvideAppsFlyerClientFactory(module, contextProvider, preferencesProvider);
  }

  public static AppsFlyerClient proxyProvideAppsFlyerClient(ManagerModule instance, Context context,
      MelnoRenSharedPreferences preferences) {
    // Rejects a null client from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideAppsFlyerClient(context, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
