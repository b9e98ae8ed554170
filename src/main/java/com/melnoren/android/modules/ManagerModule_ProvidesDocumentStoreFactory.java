/*
 * Supplies DocumentStore to Dagger by calling ManagerModule.providesDocumentStore on every get().
 * A null return ends the request with NullPointerException.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.document.DocumentStore;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesDocumentStoreFactory implements Factory<DocumentStore> {
  private final ManagerModule module;

  public ManagerModule_ProvidesDocumentStoreFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public DocumentStore get() {
    DocumentStore provided = module.providesDocumentStore();
    // Null is rejected because the binding is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DocumentStore> create(ManagerModule module) {
    return new ManagerModule_ProvidesDocumentStoreFactory(module);
  }
}
