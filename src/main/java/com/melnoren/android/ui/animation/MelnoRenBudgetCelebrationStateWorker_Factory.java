/*
 * Creates MelnoRenBudgetCelebrationStateWorker objects for Dagger: get builds a worker with its
 * no-argument constructor and then sets its state field from the held provider through the members
 * injector's static injectState.
 */
package com.melnoren.android.ui.animation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MelnoRenBudgetCelebrationStateWorker_Factory implements Factory<MelnoRenBudgetCelebrationStateWorker> {
  private final Provider<MelnoRenBudgetCelebrationState> stateProvider;

  public MelnoRenBudgetCelebrationStateWorker_Factory(Provider<MelnoRenBudgetCelebrationState> stateProvider) {  
    this.stateProvider = stateProvider;
  }

  @Override
  public MelnoRenBudgetCelebrationStateWorker get() {  
    return provideInstance(stateProvider);
  }

  /**
   * Construction comes before injection, so state is still null inside the constructor and is set
   * only once this method runs; the provider is asked for a state value once per worker.
   */
  public static MelnoRenBudgetCelebrationStateWorker provideInstance(Provider<MelnoRenBudgetCelebrationState> stateProvider) {
    MelnoRenBudgetCelebrationStateWorker instance = new MelnoRenBudgetCelebrationStateWorker();
    MelnoRenBudgetCelebrationStateWorker_MembersInjector.injectState(instance, stateProvider.get());
    return instance;
  }

  public static MelnoRenBudgetCelebrationStateWorker_Factory create(Provider<MelnoRenBudgetCelebrationState> stateProvider) {  
    return new MelnoRenBudgetCelebrationStateWorker_Factory(stateProvider);
  }

  /**
   * Returns a bare worker whose state field is left unset.
   */
  public static MelnoRenBudgetCelebrationStateWorker newMelnoRenBudgetCelebrationStateWorker() {  
    return new MelnoRenBudgetCelebrationStateWorker();
  }
}
