/*
 * Exposes ManagerModule.providesDocumentActionCreator as a Dagger Factory. The factory holds only
 * the module, and each get() calls the module method, then rejects null.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.document.DocumentActionCreator;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesDocumentActionCreatorFactory implements Factory<DocumentActionCreator> {
  private final ManagerModule module;

  public ManagerModule_ProvidesDocumentActionCreatorFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public DocumentActionCreator get() {
    DocumentActionCreator provided = module.providesDocumentActionCreator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point used to build the factory; it only stores the module, so creating it calls
   * no module code.
   */
  public static Factory<DocumentActionCreator> create(ManagerModule module) {
    return new ManagerModule_ProvidesDocumentActionCreatorFactory(module);
  }
}
