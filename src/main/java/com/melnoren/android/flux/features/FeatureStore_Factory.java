/*
 * Supplies FeatureStore instances to Dagger. The store depends on the document flux pieces, a
 * DocumentActionCreator and a DocumentStore, plus a MessagingClient, a Dispatcher and an
 * IFirebaseClient, each held as a provider. A get() call resolves all five through provideInstance
 * and passes them to the FeatureStore constructor in that order. Resolving a FeatureStore
 * therefore also resolves the document action creator and document store bindings.
 */
package com.melnoren.android.flux.features;

import com.melnoren.android.firebase.IFirebaseClient;
import com.melnoren.android.flux.document.DocumentActionCreator;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.messaging.MessagingClient;
import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureStore_Factory implements Factory<FeatureStore> {
  /**
   * Links the feature store to the document layer. A newly built DocumentActionCreator needs its
   * client, context, dispatcher and subscription manager, so those are resolved as well.
   */
  private final Provider<DocumentActionCreator> documentActionCreatorProvider;

  private final Provider<DocumentStore> documentStoreProvider;

  private final Provider<MessagingClient> messagingClientProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<IFirebaseClient> firebaseClientProvider;

  public FeatureStore_Factory(Provider<DocumentActionCreator> documentActionCreatorProvider,
      Provider<DocumentStore> documentStoreProvider,
      Provider<MessagingClient> messagingClientProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<IFirebaseClient> firebaseClientProvider) {
    this.documentActionCreatorProvider = documentActionCreatorProvider;
    this.documentStoreProvider = documentStoreProvider;
    this.messagingClientProvider = messagingClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.firebaseClientProvider = firebaseClientProvider;
  }

  @Override
  public FeatureStore get() {
    return provideInstance(documentActionCreatorProvider, documentStoreProvider, messagingClientProvider, dispatcherProvider, firebaseClientProvider);
  }

  public static FeatureStore provideInstance(
      Provider<DocumentActionCreator> documentActionCreatorProvider,
      Provider<DocumentStore> documentStoreProvider,
      Provider<MessagingClient> messagingClientProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<IFirebaseClient> firebaseClientProvider) {
    // Java evaluates the arguments left to right, so the five providers are resolved in
    // declaration order. A failure in any one binding shows up only when a FeatureStore is
    // requested.
    return new FeatureStore(documentActionCreatorProvider.get(), documentStoreProvider.get(), messagingClientProvider.get(), dispatcherProvider.get(), firebaseClientProvider.get());
  }

  public static FeatureStore_Factory create(
      Provider<DocumentActionCreator> documentActionCreatorProvider,
      Provider<DocumentStore> documentStoreProvider,
      Provider<MessagingClient> messagingClientProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<IFirebaseClient> firebaseClientProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new FeatureStore_Factory(documentActionCreatorProvider, documentStoreProvider, messagingClientProvider, dispatcherProvider, firebaseClientProvider);
  }

  public static FeatureStore newFeatureStore(DocumentActionCreator documentActionCreator,
      DocumentStore documentStore, MessagingClient messagingClient, Dispatcher dispatcher,
      IFirebaseClient firebaseClient) {
    return new FeatureStore(documentActionCreator, documentStore, messagingClient, dispatcher, firebaseClient);
  }
}
