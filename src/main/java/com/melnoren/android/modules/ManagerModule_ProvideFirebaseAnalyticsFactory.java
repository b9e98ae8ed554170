/*
 * Hands Dagger the IFirebaseClient made by ManagerModule.provideFirebaseAnalytics, which takes no
 * arguments. The factory therefore holds only the module, and every get goes straight through
 * provideInstance to the null-checked module call.
 */
package com.melnoren.android.modules;

import com.melnoren.android.firebase.IFirebaseClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideFirebaseAnalyticsFactory implements Factory<IFirebaseClient> {
  private final ManagerModule module;

  public ManagerModule_ProvideFirebaseAnalyticsFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public IFirebaseClient get() {
    return provideInstance(module);
  }

  public static IFirebaseClient provideInstance(ManagerModule module) {
    return proxyProvideFirebaseAnalytics(module);
  }

  public static ManagerModule_ProvideFirebaseAnalyticsFactory create(ManagerModule module) {
    return new ManagerModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static IFirebaseClient proxyProvideFirebaseAnalytics(ManagerModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
