/*
 * Gives a DocumentActionCreator its HypermediaClient once it has been constructed. The
 * RxActionCreator injector runs on the instance first, then the client from the provider is stored
 * in the hypermediaClient field. The same two collaborators are used for every instance injected.
 */
package com.melnoren.android.flux.document;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentActionCreator_MembersInjector
    implements MembersInjector<DocumentActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<HypermediaClient> hypermediaClientProvider;

  public DocumentActionCreator_MembersInjector(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
  }

  @Override
  public void injectMembers(DocumentActionCreator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injector throws, hypermediaClient keeps its previous value, because the
    // assignment only happens afterwards.
    supertypeInjector.injectMembers(instance);
    instance.hypermediaClient = hypermediaClientProvider.get();
  }

  public static MembersInjector<DocumentActionCreator> create(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider) {
    return new DocumentActionCreator_MembersInjector(supertypeInjector, hypermediaClientProvider);
  }
}
