/*
 * Dagger Factory for DocumentStore. It keeps a ManagerModule and, on every get(), calls
 * provideDocumentStore through provideInstance and the proxy, which refuses null. There are no
 * other dependencies and no caching.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.document.DocumentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideDocumentStoreFactory implements Factory<DocumentStore> {
  private final ManagerModule module;

  public ManagerModule_ProvideDocumentStoreFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public DocumentStore get() {
    return provideInstance(module);
  }

  public static DocumentStore provideInstance(ManagerModule module) {
    return proxyProvideDocumentStore(module);
  }

  public static ManagerModule_ProvideDocumentStoreFactory create(ManagerModule module) {
    return new ManagerModule_ProvideDocumentStoreFactory(module);
  }

  public static DocumentStore proxyProvideDocumentStore(ManagerModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with the given message if
    // provideDocumentStore returns null.
    return Preconditions.checkNotNull(
        instance.provideDocumentStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
