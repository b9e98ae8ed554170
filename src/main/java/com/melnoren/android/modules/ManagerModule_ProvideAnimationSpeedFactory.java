/*
 * Dagger Factory for AnimationSpeed. It keeps a ManagerModule, and each get() reaches
 * provideAnimationSpeed through the static provideInstance and proxy methods. Nothing here caches,
 * so every call invokes the module method again.
 */
package com.melnoren.android.modules;

import com.melnoren.android.commons.AnimationSpeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideAnimationSpeedFactory implements Factory<AnimationSpeed> {
  private final ManagerModule module;

  public ManagerModule_ProvideAnimationSpeedFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public AnimationSpeed get() {
    return provideInstance(module);
  }

  public static AnimationSpeed provideInstance(ManagerModule module) {
    return proxyProvideAnimationSpeed(module);
  }

  public static ManagerModule_ProvideAnimationSpeedFactory create(ManagerModule module) {
    return new ManagerModule_ProvideAnimationSpeedFactory(module);
  }

  public static AnimationSpeed proxyProvideAnimationSpeed(ManagerModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideAnimationSpeed(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
