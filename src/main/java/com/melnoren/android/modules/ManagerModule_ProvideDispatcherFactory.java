/*
 * Dagger Factory for the rxflux Dispatcher. Each get() calls ManagerModule.provideDispatcher
 * through provideInstance and the proxy method, which rejects null. Instances are not cached by
 * this class.
 */
package com.melnoren.android.modules;

import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final ManagerModule module;

  public ManagerModule_ProvideDispatcherFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return provideInstance(module);
  }

  public static Dispatcher provideInstance(ManagerModule module) {
    return proxyProvideDispatcher(module);
  }

  public static ManagerModule_ProvideDispatcherFactory create(ManagerModule module) {
    return new ManagerModule_ProvideDispatcherFactory(module);
  }

  public static Dispatcher proxyProvideDispatcher(ManagerModule instance) {
    // The module's result is null-checked here; null becomes NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideDispatcher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
