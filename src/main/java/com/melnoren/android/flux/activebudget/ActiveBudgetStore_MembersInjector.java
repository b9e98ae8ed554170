/*
 * Completes an ActiveBudgetStore after construction. The RxStore injector fills the inherited
 * fields first, then a BudgetsActionCreator from its provider is written into the store's
 * budgetsActionCreator field. The same two final collaborators, supplied through the constructor
 * or create, serve every call.
 */
package com.melnoren.android.flux.activebudget;

import com.melnoren.android.flux.budgets.BudgetsActionCreator;
import com.jalsato.rxflux.store.RxStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveBudgetStore_MembersInjector implements MembersInjector<ActiveBudgetStore> {
  private final MembersInjector<RxStore> supertypeInjector;
  private final Provider<BudgetsActionCreator> budgetsActionCreatorProvider;

  public ActiveBudgetStore_MembersInjector(
      MembersInjector<RxStore> supertypeInjector,
      Provider<BudgetsActionCreator> budgetsActionCreatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.budgetsActionCreatorProvider = budgetsActionCreatorProvider;
  }

  @Override
  public void injectMembers(ActiveBudgetStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first; reordering it would assign the store's own field before
    // RxStore's injected fields are set.
    supertypeInjector.injectMembers(instance);
    instance.budgetsActionCreator = budgetsActionCreatorProvider.get();
  }

  public static MembersInjector<ActiveBudgetStore> create(
      MembersInjector<RxStore> supertypeInjector,
      Provider<BudgetsActionCreator> budgetsActionCreatorProvider) {
    return new ActiveBudgetStore_MembersInjector(supertypeInjector, budgetsActionCreatorProvider);
  }
}
