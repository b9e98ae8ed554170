/*
 * Fills the injectable fields of an already built ActiveBudgetActionCreator. injectMembers first
 * passes the instance to the RxActionCreator injector for the inherited fields, then writes one
 * HypermediaClient and one DateFormatter into the instance, each taken from its provider. The
 * collaborators sit in final fields, so one injector can serve many instances.
 */
package com.melnoren.android.flux.activebudget;

import com.melnoren.android.utils.DateFormatter;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveBudgetActionCreator_MembersInjector
    implements MembersInjector<ActiveBudgetActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  public ActiveBudgetActionCreator_MembersInjector(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(ActiveBudgetActionCreator instance) {
    // Null is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() runs again on every injection; whether it hands back a shared object depends on how
    // the provider is bound.
    instance.hypermediaClient = hypermediaClientProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  public static MembersInjector<ActiveBudgetActionCreator> create(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ActiveBudgetActionCreator_MembersInjector(
        supertypeInjector, hypermediaClientProvider, dateFormatterProvider);
  }
}
