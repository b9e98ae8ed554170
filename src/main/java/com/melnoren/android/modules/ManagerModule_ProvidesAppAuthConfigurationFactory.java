/*
 * Supplies the AppAuth library's AppAuthConfiguration by delegating every get to
 * providesAppAuthConfiguration on the held module.
 */
package com.melnoren.android.modules;

import dagger.internal.Factory;

import net.openid.appauth.AppAuthConfiguration;

public final class ManagerModule_ProvidesAppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  private final ManagerModule module;

  public ManagerModule_ProvidesAppAuthConfigurationFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public AppAuthConfiguration get() {
    AppAuthConfiguration result = module.providesAppAuthConfiguration();
    // The module method is not marked nullable, so a null configuration becomes a
    // NullPointerException at this point.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<AppAuthConfiguration> create(ManagerModule module) {
    return new ManagerModule_ProvidesAppAuthConfigurationFactory(module);
  }
}
