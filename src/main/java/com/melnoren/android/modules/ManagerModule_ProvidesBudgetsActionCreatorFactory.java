/*
 * Supplies the BudgetsActionCreator by calling providesBudgetsActionCreator on the held module
 * each time get runs, with no caching in this class.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.budgets.BudgetsActionCreator;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesBudgetsActionCreatorFactory implements Factory<BudgetsActionCreator> {
  private final ManagerModule module;

  public ManagerModule_ProvidesBudgetsActionCreatorFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public BudgetsActionCreator get() {
    BudgetsActionCreator result = module.providesBudgetsActionCreator();
    // A null creator is rejected here because the module method is not declared nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<BudgetsActionCreator> create(ManagerModule module) {
    return new ManagerModule_ProvidesBudgetsActionCreatorFactory(module);
  }
}
