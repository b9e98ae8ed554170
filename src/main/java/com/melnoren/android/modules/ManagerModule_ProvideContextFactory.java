package com.melnoren.android.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for the context again; this class holds only the module reference.
 */
public final class ManagerModule_ProvideContextFactory implements Factory<Context> {
  private final ManagerModule module;

  public ManagerModule_ProvideContextFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ManagerModule module) {
    return proxyProvideContext(module);
  }

  public static ManagerModule_ProvideContextFactory create(ManagerModule module) {
    return new ManagerModule_ProvideContextFactory(module);
  }

  /**
   * Fails fast with NullPointerException if provideContext returns null.
   */
  public static Context proxyProvideContext(ManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
