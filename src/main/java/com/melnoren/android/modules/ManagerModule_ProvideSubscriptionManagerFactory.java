/*
 * Supplies Dagger with the rxflux SubscriptionManager returned by
 * ManagerModule.provideSubscriptionManager. With no dependencies, get passes the stored module
 * through provideInstance to the proxy method, which calls the module and null-checks the result.
 */
package com.melnoren.android.modules;

import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideSubscriptionManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionManager get() {
    return provideInstance(module);
  }

  public static SubscriptionManager provideInstance(ManagerModule module) {
    return proxyProvideSubscriptionManager(module);
  }

  public static ManagerModule_ProvideSubscriptionManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideSubscriptionManagerFactory(module);
  }

  public static SubscriptionManager proxyProvideSubscriptionManager(ManagerModule instance) {
    // Nothing is cached, so every get reaches the module method again, and null throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSubscriptionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
