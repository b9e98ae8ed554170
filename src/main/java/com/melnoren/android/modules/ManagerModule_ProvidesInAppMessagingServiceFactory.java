/*
 * Supplies InAppMessagingService to Dagger by calling ManagerModule.providesInAppMessagingService
 * on each get() and rejecting null with NullPointerException.
 */
package com.melnoren.android.modules;

import com.melnoren.android.commons.InAppMessagingService;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesInAppMessagingServiceFactory implements Factory<InAppMessagingService> {
  private final ManagerModule module;

  public ManagerModule_ProvidesInAppMessagingServiceFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public InAppMessagingService get() {
    InAppMessagingService provided = module.providesInAppMessagingService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only wraps the module; no service exists until get() is called.
   */
  public static Factory<InAppMessagingService> create(ManagerModule module) {
    return new ManagerModule_ProvidesInAppMessagingServiceFactory(module);
  }
}
