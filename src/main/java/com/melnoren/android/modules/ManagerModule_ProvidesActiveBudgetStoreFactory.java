/*
 * Supplies the ActiveBudgetStore by delegating each get to providesActiveBudgetStore on the held
 * module; create is the static way to build the factory from that module.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.activebudget.ActiveBudgetStore;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesActiveBudgetStoreFactory implements Factory<ActiveBudgetStore> {
  private final ManagerModule module;

  public ManagerModule_ProvidesActiveBudgetStoreFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public ActiveBudgetStore get() {
    ActiveBudgetStore result = module.providesActiveBudgetStore();
    // A null store from the module is turned into an immediate NullPointerException rather than
    // being handed out.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ActiveBudgetStore> create(ManagerModule module) {
    return new ManagerModule_ProvidesActiveBudgetStoreFactory(module);
  }
}
