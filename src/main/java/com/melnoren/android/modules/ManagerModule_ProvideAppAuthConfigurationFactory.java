/*
 * Dagger Factory yielding the AppAuth AppAuthConfiguration from
 * ManagerModule.provideAppAuthConfiguration. The get(), provideInstance and proxy methods form one
 * delegation chain, and each get() invokes the module method afresh.
 */
package com.melnoren.android.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.AppAuthConfiguration;

public final class ManagerModule_ProvideAppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  private final ManagerModule module;

  public ManagerModule_ProvideAppAuthConfigurationFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public AppAuthConfiguration get() {
    return provideInstance(module);
  }

  public static AppAuthConfiguration provideInstance(ManagerModule module) {
    return proxyProvideAppAuthConfiguration(module);
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the module; nothing is
   * provided until get() is called.
   */
  public static ManagerModule_ProvideAppAuthConfigurationFactory create(ManagerModule module) {
    return new ManagerModule_ProvideAppAuthConfigurationFactory(module);
  }

  public static AppAuthConfiguration proxyProvideAppAuthConfiguration(ManagerModule instance) {
    // A null result from the module fails here with NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideAppAuthConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
