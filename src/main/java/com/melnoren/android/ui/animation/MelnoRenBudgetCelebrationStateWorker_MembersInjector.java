/*
 * Sets the state field of an existing MelnoRenBudgetCelebrationStateWorker: injectMembers pulls
 * one value from the provider and passes it to the static injectState, which the worker factory
 * also calls directly after construction.
 */
package com.melnoren.android.ui.animation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MelnoRenBudgetCelebrationStateWorker_MembersInjector implements MembersInjector<MelnoRenBudgetCelebrationStateWorker> {
  private final Provider<MelnoRenBudgetCelebrationState> stateProvider;

  public MelnoRenBudgetCelebrationStateWorker_MembersInjector(Provider<MelnoRenBudgetCelebrationState> stateProvider) {  
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<MelnoRenBudgetCelebrationStateWorker> create(Provider<MelnoRenBudgetCelebrationState> stateProvider) {  
      return new MelnoRenBudgetCelebrationStateWorker_MembersInjector(stateProvider);
  }

  @Override
  public void injectMembers(MelnoRenBudgetCelebrationStateWorker instance) {  
    injectState(instance, stateProvider.get());
  }

  /**
   * Overwrites the field on each call, so injecting twice replaces the earlier state.
   */
  public static void injectState(MelnoRenBudgetCelebrationStateWorker instance, MelnoRenBudgetCelebrationState state) {  
    instance.state = state;
  }
}
