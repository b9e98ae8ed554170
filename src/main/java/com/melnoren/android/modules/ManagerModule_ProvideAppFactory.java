/*
 * Dagger Factory that supplies the MelnoRenApp instance. It does this by calling
 * ManagerModule.provideApp on every get(), passing through provideInstance and the null-checking
 * proxy.
 */
package com.melnoren.android.modules;

import com.melnoren.android.MelnoRenApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideAppFactory implements Factory<MelnoRenApp> {
  private final ManagerModule module;

  public ManagerModule_ProvideAppFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public MelnoRenApp get() {
    return provideInstance(module);
  }

  public static MelnoRenApp provideInstance(ManagerModule module) {
    return proxyProvideApp(module);
  }

  public static ManagerModule_ProvideAppFactory create(ManagerModule module) {
    return new ManagerModule_ProvideAppFactory(module);
  }

  public static MelnoRenApp proxyProvideApp(ManagerModule instance) {
    // Throws NullPointerException with the given message when provideApp returns null.
    return Preconditions.checkNotNull(
        instance.provideApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
