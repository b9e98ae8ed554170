/*
 * Supplies a BudgetItemDeleteDialogFactory by delegating each get to
 * providesBudgetItemDeleteDialogFactory on the held module; this class adds no caching, so
 * instance sharing is decided elsewhere.
 */
package com.melnoren.android.modules;

import com.melnoren.android.ui.BudgetItemDeleteDialogFactory;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesBudgetItemDeleteDialogFactoryFactory implements Factory<BudgetItemDeleteDialogFactory> {
  private final ManagerModule module;

  public ManagerModule_ProvidesBudgetItemDeleteDialogFactoryFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public BudgetItemDeleteDialogFactory get() {
    BudgetItemDeleteDialogFactory result = module.providesBudgetItemDeleteDialogFactory();
    // The module method is not marked nullable, so a null return is turned into an immediate
    // NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<BudgetItemDeleteDialogFactory> create(ManagerModule module) {
    return new ManagerModule_ProvidesBudgetItemDeleteDialogFactoryFactory(module);
  }
}
