/*
 * Gives a SampleDocumentActivity its document store and document action creator once the activity
 * has been created. The constructor or create stores a provider for each, and injectMembers
 * fetches both values and assigns them through the two static setters. No base-activity fields are
 * touched here, so these two assignments are the whole injection for this class.
 */
package com.melnoren.android.activities.debug;

import com.melnoren.android.flux.document.DocumentActionCreator;
import com.melnoren.android.flux.document.DocumentStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SampleDocumentActivity_MembersInjector implements MembersInjector<SampleDocumentActivity> {
  private final Provider<DocumentStore> documentStoreProvider;
  private final Provider<DocumentActionCreator> documentActionCreatorProvider;

  public SampleDocumentActivity_MembersInjector(Provider<DocumentStore> documentStoreProvider,
      Provider<DocumentActionCreator> documentActionCreatorProvider) {
    this.documentStoreProvider = documentStoreProvider;
    this.documentActionCreatorProvider = documentActionCreatorProvider;
  }

  public static MembersInjector<SampleDocumentActivity> create(
      Provider<DocumentStore> documentStoreProvider,
      Provider<DocumentActionCreator> documentActionCreatorProvider) {
    return new SampleDocumentActivity_MembersInjector(documentStoreProvider, documentActionCreatorProvider);
  }

  @Override
  public void injectMembers(SampleDocumentActivity instance) {
    // The store is assigned first. A failing get() on the store provider stops the method before
    // documentActionCreator is set.
    injectDocumentStore(instance, documentStoreProvider.get());
    injectDocumentActionCreator(instance, documentActionCreatorProvider.get());
  }

  /**
   * Static so it can be called without holding providers. The value is assigned as passed and is
   * not checked for null.
   */
  public static void injectDocumentStore(SampleDocumentActivity instance,
      DocumentStore documentStore) {
    instance.documentStore = documentStore;
  }

  public static void injectDocumentActionCreator(SampleDocumentActivity instance,
      DocumentActionCreator documentActionCreator) {
    instance.documentActionCreator = documentActionCreator;
  }
}
