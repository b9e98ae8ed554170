/*
 * Supplies the AnimationSpeed by calling providesAnimationSpeed on the held module each time get
 * is called.
 */
package com.melnoren.android.modules;

import com.melnoren.android.commons.AnimationSpeed;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesAnimationSpeedFactory implements Factory<AnimationSpeed> {
  private final ManagerModule module;

  public ManagerModule_ProvidesAnimationSpeedFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public AnimationSpeed get() {
    AnimationSpeed result = module.providesAnimationSpeed();
    // A null from the module throws here, so injection sites never receive a null AnimationSpeed.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<AnimationSpeed> create(ManagerModule module) {
    return new ManagerModule_ProvidesAnimationSpeedFactory(module);
  }
}
