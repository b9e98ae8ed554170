/*
 * Dagger Factory for a Kotlin CoroutineContext. Each get() runs through provideInstance and the
 * proxy to call ManagerModule.provideCoroutineContext, which takes no arguments. The result is
 * checked for null and not cached.
 */
package com.melnoren.android.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ManagerModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final ManagerModule module;

  public ManagerModule_ProvideCoroutineContextFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideInstance(module);
  }

  public static CoroutineContext provideInstance(ManagerModule module) {
    return proxyProvideCoroutineContext(module);
  }

  public static ManagerModule_ProvideCoroutineContextFactory create(ManagerModule module) {
    return new ManagerModule_ProvideCoroutineContextFactory(module);
  }

  public static CoroutineContext proxyProvideCoroutineContext(ManagerModule instance) {
    // Throws NullPointerException with this message if provideCoroutineContext returns null.
    return Preconditions.checkNotNull(
        instance.provideCoroutineContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
