/*
 * Passes Dagger the MessagingClient from ManagerModule.provideMessagingClient, a no-argument
 * module method. The factory stores only the module, and get runs through provideInstance into the
 * proxy method, which calls it and null-checks the result.
 */
package com.melnoren.android.modules;

import com.melnoren.android.messaging.MessagingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideMessagingClientFactory implements Factory<MessagingClient> {
  private final ManagerModule module;

  public ManagerModule_ProvideMessagingClientFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public MessagingClient get() {
    return provideInstance(module);
  }

  public static MessagingClient provideInstance(ManagerModule module) {
    return proxyProvideMessagingClient(module);
  }

  public static ManagerModule_ProvideMessagingClientFactory create(ManagerModule module) {
    return new ManagerModule_ProvideMessagingClientFactory(module);
  }

  public static MessagingClient proxyProvideMessagingClient(ManagerModule instance) {
    // Null from the module becomes a NullPointerException with this message, and nothing is cached
    // between calls.
    return Preconditions.checkNotNull(instance.provideMessagingClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
