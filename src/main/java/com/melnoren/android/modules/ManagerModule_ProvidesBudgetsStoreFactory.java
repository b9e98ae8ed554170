/*
 * Supplies the BudgetsStore by delegating every get to providesBudgetsStore on the held module.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.budgets.BudgetsStore;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesBudgetsStoreFactory implements Factory<BudgetsStore> {
  private final ManagerModule module;

  public ManagerModule_ProvidesBudgetsStoreFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public BudgetsStore get() {
    BudgetsStore result = module.providesBudgetsStore();
    // A null store from the module throws here, so no injection site receives null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<BudgetsStore> create(ManagerModule module) {
    return new ManagerModule_ProvidesBudgetsStoreFactory(module);
  }
}
