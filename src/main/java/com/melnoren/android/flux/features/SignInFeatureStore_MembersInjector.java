/*
 * Gives a SignInFeatureStore its FeatureActionCreator once it has been constructed. The RxStore
 * injector fills the inherited fields first, then the value from the provider is written into
 * featureActionCreator. The injector holds only these two final collaborators and can be reused
 * for any number of stores.
 */
package com.melnoren.android.flux.features;

import com.jalsato.rxflux.store.RxStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFeatureStore_MembersInjector
    implements MembersInjector<SignInFeatureStore> {
  private final MembersInjector<RxStore> supertypeInjector;
  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  public SignInFeatureStore_MembersInjector(
      MembersInjector<RxStore> supertypeInjector,
      Provider<FeatureActionCreator> featureActionCreatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
  }

  @Override
  public void injectMembers(SignInFeatureStore instance) {
    // Null is rejected before either collaborator is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.featureActionCreator = featureActionCreatorProvider.get();
  }

  public static MembersInjector<SignInFeatureStore> create(
      MembersInjector<RxStore> supertypeInjector,
      Provider<FeatureActionCreator> featureActionCreatorProvider) {
    // A thin factory over the constructor, with no extra logic.
    return new SignInFeatureStore_MembersInjector(supertypeInjector, featureActionCreatorProvider);
  }
}
