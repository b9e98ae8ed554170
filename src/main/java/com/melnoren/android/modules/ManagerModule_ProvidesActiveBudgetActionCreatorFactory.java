/*
 * Supplies the ActiveBudgetActionCreator by calling
 * ManagerModule.providesActiveBudgetActionCreator on every get. It does no caching of its own, so
 * whether one instance is shared is decided by the module or by any scope wrapped around this
 * factory.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesActiveBudgetActionCreatorFactory implements Factory<ActiveBudgetActionCreator> {
  private final ManagerModule module;

  public ManagerModule_ProvidesActiveBudgetActionCreatorFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public ActiveBudgetActionCreator get() {
    ActiveBudgetActionCreator result = module.providesActiveBudgetActionCreator();
    // The module method is not marked nullable, so a null return fails here instead of reaching an
    // injection site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ActiveBudgetActionCreator> create(ManagerModule module) {
    return new ManagerModule_ProvidesActiveBudgetActionCreatorFactory(module);
  }
}
