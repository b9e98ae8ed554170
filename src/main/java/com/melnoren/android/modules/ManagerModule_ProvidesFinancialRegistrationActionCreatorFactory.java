/*
 * Supplies RegistrationActionCreator to Dagger through
 * ManagerModule.providesFinancialRegistrationActionCreator, calling it on each get() and rejecting
 * null.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.registration.RegistrationActionCreator;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesFinancialRegistrationActionCreatorFactory
    implements Factory<RegistrationActionCreator> {
  private final ManagerModule module;

  public ManagerModule_ProvidesFinancialRegistrationActionCreatorFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public RegistrationActionCreator get() {
    // The module method name differs from the returned type, but the result is typed
    // RegistrationActionCreator and is bound as that type.
    RegistrationActionCreator provided = module.providesFinancialRegistrationActionCreator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegistrationActionCreator> create(ManagerModule module) {
    return new ManagerModule_ProvidesFinancialRegistrationActionCreatorFactory(module);
  }
}
