/*
 * Supplies DocumentStore instances to Dagger. Each get() call resolves a Dispatcher and a
 * configuration map from their providers and passes both to the DocumentStore constructor.
 * create() builds the factory from providers, and newDocumentStore() constructs a store directly
 * from already resolved values.
 */
package com.melnoren.android.flux.document;

import com.melnoren.android.models.labs.Document;
import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DocumentStore_Factory implements Factory<DocumentStore> {
  private final Provider<Dispatcher> dispatcherProvider;

  /**
   * The map is keyed by String, and its values are Class objects for Document subclasses. The
   * wildcard lets a map whose value type is a narrower Class type be supplied.
   */
  private final Provider<Map<String, ? extends Class<? extends Document>>> configProvider;

  public DocumentStore_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<Map<String, ? extends Class<? extends Document>>> configProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DocumentStore get() {
    return provideInstance(dispatcherProvider, configProvider);
  }

  public static DocumentStore provideInstance(Provider<Dispatcher> dispatcherProvider,
      Provider<Map<String, ? extends Class<? extends Document>>> configProvider) {
    return new DocumentStore(dispatcherProvider.get(), configProvider.get());
  }

  public static DocumentStore_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<Map<String, ? extends Class<? extends Document>>> configProvider) {
    return new DocumentStore_Factory(dispatcherProvider, configProvider);
  }

  public static DocumentStore newDocumentStore(Dispatcher dispatcher,
      Map<String, ? extends Class<? extends Document>> config) {
    return new DocumentStore(dispatcher, config);
  }
}
