/*
 * Supplies a BroadcastPendingIntentFactory by calling providesBroadcastPendingIntentFactory on the
 * held module on every get; whether callers share one instance depends on the module or an outer
 * scope.
 */
package com.melnoren.android.modules;

import com.melnoren.android.services.BroadcastPendingIntentFactory;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesBroadcastPendingIntentFactoryFactory implements Factory<BroadcastPendingIntentFactory> {
  private final ManagerModule module;

  public ManagerModule_ProvidesBroadcastPendingIntentFactoryFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public BroadcastPendingIntentFactory get() {
    BroadcastPendingIntentFactory result = module.providesBroadcastPendingIntentFactory();
    // A null return fails here with a NullPointerException instead of reaching an injection site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<BroadcastPendingIntentFactory> create(ManagerModule module) {
    return new ManagerModule_ProvidesBroadcastPendingIntentFactoryFactory(module);
  }
}
