/*
 * Hands the Dispatcher from ManagerModule.providesDispatcher to Dagger through get(), and fails
 * fast with NullPointerException when the module returns null.
 */
package com.melnoren.android.modules;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesDispatcherFactory implements Factory<Dispatcher> {
  /**
   * The module whose provides method is called; it is set once in the constructor and never
   * replaced.
   */
  private final ManagerModule module;

  public ManagerModule_ProvidesDispatcherFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    Dispatcher provided = module.providesDispatcher();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Dispatcher> create(ManagerModule module) {
    return new ManagerModule_ProvidesDispatcherFactory(module);
  }
}
