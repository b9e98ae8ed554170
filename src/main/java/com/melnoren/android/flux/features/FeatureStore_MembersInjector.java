/*
 * Fills the four injected fields of a FeatureStore after construction. The RxStore injector runs
 * first. Then a DocumentActionCreator, a DocumentStore, a LoggingActionCreator and a
 * shared-preferences object are each fetched from their own provider and assigned in that fixed
 * order. Nothing is fetched when the injector is built, only when injectMembers is called, so each
 * provider can defer creating its object until a store is injected.
 */
package com.melnoren.android.flux.features;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.document.DocumentActionCreator;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.jalsato.rxflux.store.RxStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureStore_MembersInjector implements MembersInjector<FeatureStore> {
  private final MembersInjector<RxStore> supertypeInjector;
  private final Provider<DocumentActionCreator> documentActionCreatorProvider;
  private final Provider<DocumentStore> documentStoreProvider;
  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;
  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  public FeatureStore_MembersInjector(
      MembersInjector<RxStore> supertypeInjector,
      Provider<DocumentActionCreator> documentActionCreatorProvider,
      Provider<DocumentStore> documentStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    this.supertypeInjector = supertypeInjector;
    this.documentActionCreatorProvider = documentActionCreatorProvider;
    this.documentStoreProvider = documentStoreProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(FeatureStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited RxStore fields come first. The four assignments below run one after another, so an
    // exception from one provider leaves the later fields unassigned.
    supertypeInjector.injectMembers(instance);
    // The document action creator and the document store come from separate providers and are not
    // tied to each other here.
    instance.documentActionCreator = documentActionCreatorProvider.get();
    instance.documentStore = documentStoreProvider.get();
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Parameters follow the constructor's order. All five arguments have distinct types, so mixing
   * them up fails to compile.
   */
  public static MembersInjector<FeatureStore> create(
      MembersInjector<RxStore> supertypeInjector,
      Provider<DocumentActionCreator> documentActionCreatorProvider,
      Provider<DocumentStore> documentStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    return new FeatureStore_MembersInjector(
        supertypeInjector,
        documentActionCreatorProvider,
        documentStoreProvider,
        loggingActionCreatorProvider,
        preferencesProvider);
  }
}
