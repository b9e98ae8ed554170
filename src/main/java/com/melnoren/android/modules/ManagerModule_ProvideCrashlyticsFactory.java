/*
 * Dagger Factory for FirebaseCrashlytics. It stores a ManagerModule, and on each get() calls
 * provideCrashlytics through provideInstance and the proxy method. It neither caches the result
 * nor takes further dependencies.
 */
package com.melnoren.android.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final ManagerModule module;

  public ManagerModule_ProvideCrashlyticsFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideInstance(module);
  }

  public static FirebaseCrashlytics provideInstance(ManagerModule module) {
    return proxyProvideCrashlytics(module);
  }

  public static ManagerModule_ProvideCrashlyticsFactory create(ManagerModule module) {
    return new ManagerModule_ProvideCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics proxyProvideCrashlytics(ManagerModule instance) {
    // Preconditions.checkNotNull turns a null from the module into NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
        instance.provideCrashlytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
