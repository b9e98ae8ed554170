/*
 * Provides the EnvironmentSupplier binding by delegating get() to
 * ManagerModule.providesEnvironmentSupplier and throwing NullPointerException if the module yields
 * null.
 */
package com.melnoren.android.modules;

import com.melnoren.android.commons.EnvironmentSupplier;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesEnvironmentSupplierFactory implements Factory<EnvironmentSupplier> {
  private final ManagerModule module;

  public ManagerModule_ProvidesEnvironmentSupplierFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentSupplier get() {
    EnvironmentSupplier provided = module.providesEnvironmentSupplier();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the module without calling it; the first module call happens on the first get().
   */
  public static Factory<EnvironmentSupplier> create(ManagerModule module) {
    return new ManagerModule_ProvidesEnvironmentSupplierFactory(module);
  }
}
