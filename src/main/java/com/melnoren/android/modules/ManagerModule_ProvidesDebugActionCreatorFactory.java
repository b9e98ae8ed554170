/*
 * Wraps ManagerModule.providesDebugActionCreator as a Dagger Factory so the graph can obtain a
 * DebugActionCreator on demand. The module is kept from construction and called again on each
 * get().
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.debug.DebugActionCreator;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesDebugActionCreatorFactory implements Factory<DebugActionCreator> {
  private final ManagerModule module;

  public ManagerModule_ProvidesDebugActionCreatorFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public DebugActionCreator get() {
    DebugActionCreator provided = module.providesDebugActionCreator();
    // A null from the module stops resolution here rather than being injected downstream.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DebugActionCreator> create(ManagerModule module) {
    return new ManagerModule_ProvidesDebugActionCreatorFactory(module);
  }
}
