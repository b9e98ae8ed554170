/*
 * Supplies the BudgetItemDueDatesExperiment by calling providesBudgetItemDueDatesExperiment on the
 * held module for each get, returning whatever object the module builds.
 */
package com.melnoren.android.modules;

import com.melnoren.android.labs.BudgetItemDueDatesExperiment;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesBudgetItemDueDatesExperimentFactory implements Factory<BudgetItemDueDatesExperiment> {
  private final ManagerModule module;

  public ManagerModule_ProvidesBudgetItemDueDatesExperimentFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public BudgetItemDueDatesExperiment get() {
    BudgetItemDueDatesExperiment result = module.providesBudgetItemDueDatesExperiment();
    // A null experiment from the module fails here instead of being handed to callers.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<BudgetItemDueDatesExperiment> create(ManagerModule module) {
    return new ManagerModule_ProvidesBudgetItemDueDatesExperimentFactory(module);
  }
}
