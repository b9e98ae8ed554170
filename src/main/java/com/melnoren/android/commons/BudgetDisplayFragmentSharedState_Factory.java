/*
 * Dagger factory for BudgetDisplayFragmentSharedState, which needs no dependencies; get,
 * provideInstance and newBudgetDisplayFragmentSharedState each construct a fresh object.
 */
package com.melnoren.android.commons;

import dagger.internal.Factory;

public final class BudgetDisplayFragmentSharedState_Factory implements Factory<BudgetDisplayFragmentSharedState> {
  /**
   * The factory holds no state, so create hands out this one shared instance instead of building a
   * new factory.
   */
  private static final BudgetDisplayFragmentSharedState_Factory INSTANCE = new BudgetDisplayFragmentSharedState_Factory();

  @Override
  public BudgetDisplayFragmentSharedState get() {
    return provideInstance();
  }

  public static BudgetDisplayFragmentSharedState provideInstance() {
    return new BudgetDisplayFragmentSharedState();
  }

  public static BudgetDisplayFragmentSharedState_Factory create() {
    return INSTANCE;
  }

  public static BudgetDisplayFragmentSharedState newBudgetDisplayFragmentSharedState() {
    return new BudgetDisplayFragmentSharedState();
  }
}
