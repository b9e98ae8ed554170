/*
 * Supplies the BudgetDisplayFragmentSharedState by calling
 * providesBudgetDisplayFragmentSharedState on every get. Whether fragments share one state object
 * therefore depends on the module method or a scope around this factory, not on this class.
 */
package com.melnoren.android.modules;

import com.melnoren.android.commons.BudgetDisplayFragmentSharedState;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesBudgetDisplayFragmentSharedStateFactory implements Factory<BudgetDisplayFragmentSharedState> {
  private final ManagerModule module;

  public ManagerModule_ProvidesBudgetDisplayFragmentSharedStateFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public BudgetDisplayFragmentSharedState get() {
    BudgetDisplayFragmentSharedState result = module.providesBudgetDisplayFragmentSharedState();
    // A null state object from the module throws here rather than being injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<BudgetDisplayFragmentSharedState> create(ManagerModule module) {
    return new ManagerModule_ProvidesBudgetDisplayFragmentSharedStateFactory(module);
  }
}
