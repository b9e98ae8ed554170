/*
 * Completes a FeatureActionCreator by filling its fields after construction. injectMembers
 * delegates the inherited fields to the RxActionCreator injector, then assigns a HypermediaClient
 * and a shared-preferences object, each obtained from its provider during the call. The providers
 * are held in final fields and only read, so this class keeps no mutable state of its own.
 */
package com.melnoren.android.flux.features;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureActionCreator_MembersInjector
    implements MembersInjector<FeatureActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  public FeatureActionCreator_MembersInjector(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(FeatureActionCreator instance) {
    // Null targets fail fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.hypermediaClient = hypermediaClientProvider.get();
    // The preferences field is set last, so an exception from the client provider leaves it
    // unassigned.
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<FeatureActionCreator> create(
      MembersInjector<RxActionCreator> supertypeInjector,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    return new FeatureActionCreator_MembersInjector(
        supertypeInjector, hypermediaClientProvider, preferencesProvider);
  }
}
