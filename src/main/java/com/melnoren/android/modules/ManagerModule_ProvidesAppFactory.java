/*
 * Supplies the MelnoRenApp instance by calling providesApp on the held module on each get.
 */
package com.melnoren.android.modules;

import com.melnoren.android.MelnoRenApp;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesAppFactory implements Factory<MelnoRenApp> {
  private final ManagerModule module;

  public ManagerModule_ProvidesAppFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public MelnoRenApp get() {
    MelnoRenApp result = module.providesApp();
    // A null app from the module fails here rather than being injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<MelnoRenApp> create(ManagerModule module) {
    return new ManagerModule_ProvidesAppFactory(module);
  }
}
