/*
 * Supplies MelnoRenBudgetCelebrationState objects for Dagger; create hands out the one factory
 * held in INSTANCE, which keeps no state, while get and both static builders construct a new state
 * object on every call.
 */
package com.melnoren.android.ui.animation;

import dagger.internal.Factory;

public final class MelnoRenBudgetCelebrationState_Factory implements Factory<MelnoRenBudgetCelebrationState> {
  private static final MelnoRenBudgetCelebrationState_Factory INSTANCE = new MelnoRenBudgetCelebrationState_Factory();

  @Override
  public MelnoRenBudgetCelebrationState get() {  
    return provideInstance();
  }

  public static MelnoRenBudgetCelebrationState provideInstance() {
    return new MelnoRenBudgetCelebrationState();
  }

  public static MelnoRenBudgetCelebrationState_Factory create() {  
    return INSTANCE;
  }

  public static MelnoRenBudgetCelebrationState newMelnoRenBudgetCelebrationState() {  
    return new MelnoRenBudgetCelebrationState();
  }
}
