/*
 * Sets the single HypermediaClient field of a BudgetsActionCreator after construction, once the
 * RxActionCreator injector has filled the inherited fields. Both collaborators are fixed at
 * construction. injectMembers may be called repeatedly, and each call asks the provider again.
 */
package com.melnoren.android.flux.budgets;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetsActionCreator_MembersInjector
    implements MembersInjector<BudgetsActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<HypermediaClient> hypermediaClientProvider;

  public BudgetsActionCreator_MembersInjector(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
  }

  @Override
  public void injectMembers(BudgetsActionCreator instance) {
    // The guard comes first, so a null target fails before the supertype injector ever sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.hypermediaClient = hypermediaClientProvider.get();
  }

  public static MembersInjector<BudgetsActionCreator> create(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider) {
    // Equivalent to calling the constructor directly.
    return new BudgetsActionCreator_MembersInjector(supertypeInjector, hypermediaClientProvider);
  }
}
