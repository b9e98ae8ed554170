/*
 * Supplies Context to Dagger: each get() asks ManagerModule.providesContext for the value and
 * throws NullPointerException instead of passing on null.
 */
package com.melnoren.android.modules;

import android.content.Context;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesContextFactory implements Factory<Context> {
  private final ManagerModule module;

  public ManagerModule_ProvidesContextFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.providesContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only wraps the module; the module is not called until get() runs.
   */
  public static Factory<Context> create(ManagerModule module) {
    return new ManagerModule_ProvidesContextFactory(module);
  }
}
