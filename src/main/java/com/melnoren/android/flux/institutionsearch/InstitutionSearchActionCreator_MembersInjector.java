/*
 * Injects an InstitutionSearchActionCreator in two steps: the RxActionCreator base injector fills
 * inherited members, then the single HypermediaClient field is set from its provider.
 */
package com.melnoren.android.flux.institutionsearch;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstitutionSearchActionCreator_MembersInjector implements MembersInjector<InstitutionSearchActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<HypermediaClient> hypermediaClientProvider;

  public InstitutionSearchActionCreator_MembersInjector(MembersInjector<RxActionCreator> supertypeInjector, Provider<HypermediaClient> hypermediaClientProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
  }

  @Override
  public void injectMembers(InstitutionSearchActionCreator instance) {
    // A null input throws before either step, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so injecting the same instance again replaces the client
    // with whatever the provider returns at that moment.
    instance.hypermediaClient = hypermediaClientProvider.get();
  }

  public static MembersInjector<InstitutionSearchActionCreator> create(MembersInjector<RxActionCreator> supertypeInjector, Provider<HypermediaClient> hypermediaClientProvider) {  
      return new InstitutionSearchActionCreator_MembersInjector(supertypeInjector, hypermediaClientProvider);
  }
}
