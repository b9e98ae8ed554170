/*
 * Hands Dagger the GlideProxy produced by ManagerModule.providesGlide. With no dependencies, get
 * sends the stored module through provideInstance to the proxy method, which calls the module and
 * rejects null.
 */
package com.melnoren.android.modules;

import com.melnoren.android.commons.GlideProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvidesGlideFactory implements Factory<GlideProxy> {
  private final ManagerModule module;

  public ManagerModule_ProvidesGlideFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public GlideProxy get() {
    return provideInstance(module);
  }

  public static GlideProxy provideInstance(ManagerModule module) {
    return proxyProvidesGlide(module);
  }

  public static ManagerModule_ProvidesGlideFactory create(ManagerModule module) {
    return new ManagerModule_ProvidesGlideFactory(module);
  }

  public static GlideProxy proxyProvidesGlide(ManagerModule instance) {
    // Each get calls providesGlide again, since nothing is cached here, and null throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providesGlide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
