/*
 * Supplies Dagger with the Optimizely SDK's OptimizelyManager as built by
 * ManagerModule.provideOptimizelyManager. With no dependencies, get forwards the stored module
 * through provideInstance to the proxy method, which calls the module and rejects null.
 */
package com.melnoren.android.modules;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideOptimizelyManagerFactory implements Factory<OptimizelyManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideOptimizelyManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public OptimizelyManager get() {
    return provideInstance(module);
  }

  public static OptimizelyManager provideInstance(ManagerModule module) {
    return proxyProvideOptimizelyManager(module);
  }

  public static ManagerModule_ProvideOptimizelyManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideOptimizelyManagerFactory(module);
  }

  public static OptimizelyManager proxyProvideOptimizelyManager(ManagerModule instance) {
    // Each get calls the module again, since no result is kept here, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOptimizelyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
