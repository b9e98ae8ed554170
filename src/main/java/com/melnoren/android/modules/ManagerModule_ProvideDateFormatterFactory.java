/*
 * Dagger Factory for DateFormatter. It calls ManagerModule.provideDateFormatter on every get() via
 * provideInstance and a null-checking proxy, without holding any providers or cached values.
 */
package com.melnoren.android.modules;

import com.melnoren.android.utils.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideDateFormatterFactory implements Factory<DateFormatter> {
  private final ManagerModule module;

  public ManagerModule_ProvideDateFormatterFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public DateFormatter get() {
    return provideInstance(module);
  }

  public static DateFormatter provideInstance(ManagerModule module) {
    return proxyProvideDateFormatter(module);
  }

  public static ManagerModule_ProvideDateFormatterFactory create(ManagerModule module) {
    return new ManagerModule_ProvideDateFormatterFactory(module);
  }

  public static DateFormatter proxyProvideDateFormatter(ManagerModule instance) {
    // A null formatter from the module fails here with NullPointerException rather than being
    // handed on.
    return Preconditions.checkNotNull(
        instance.provideDateFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
