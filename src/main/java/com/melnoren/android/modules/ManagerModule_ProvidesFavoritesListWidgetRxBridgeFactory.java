/*
 * Exposes ManagerModule.providesFavoritesListWidgetRxBridge as a Dagger Factory for
 * FavoritesListWidgetRxBridge. Each get() calls the module method afresh and turns a null result
 * into NullPointerException.
 */
package com.melnoren.android.modules;

import com.melnoren.android.widgets.favorites.FavoritesListWidgetRxBridge;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesFavoritesListWidgetRxBridgeFactory implements
    Factory<FavoritesListWidgetRxBridge> {
  private final ManagerModule module;

  public ManagerModule_ProvidesFavoritesListWidgetRxBridgeFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public FavoritesListWidgetRxBridge get() {
    FavoritesListWidgetRxBridge provided = module.providesFavoritesListWidgetRxBridge();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only stores the module, so building the factory creates no bridge.
   */
  public static Factory<FavoritesListWidgetRxBridge> create(ManagerModule module) {
    return new ManagerModule_ProvidesFavoritesListWidgetRxBridgeFactory(module);
  }
}
