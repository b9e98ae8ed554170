/*
 * Supplies Dagger with the GsonManager returned by ManagerModule.provideGson. With no
 * dependencies, get passes through provideInstance to the proxy method, which calls the module and
 * rejects a null result.
 */
package com.melnoren.android.modules;

import com.melnoren.lhapiclient.managers.GsonManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideGsonFactory implements Factory<GsonManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideGsonFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public GsonManager get() {
    return provideInstance(module);
  }

  public static GsonManager provideInstance(ManagerModule module) {
    return proxyProvideGson(module);
  }

  public static ManagerModule_ProvideGsonFactory create(ManagerModule module) {
    return new ManagerModule_ProvideGsonFactory(module);
  }

  public static GsonManager proxyProvideGson(ManagerModule instance) {
    // Nothing is cached here, so each get reaches provideGson again.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
