/*
 * Provides Dagger the PlatformAdapter created by ManagerModule.providePlatformAdapter, which needs
 * no inputs. get routes the stored module through provideInstance into the proxy method, where the
 * module is called and a null result is rejected.
 */
package com.melnoren.android.modules;

import com.melnoren.android.utils.PlatformAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvidePlatformAdapterFactory implements Factory<PlatformAdapter> {
  private final ManagerModule module;

  public ManagerModule_ProvidePlatformAdapterFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public PlatformAdapter get() {
    return provideInstance(module);
  }

  public static PlatformAdapter provideInstance(ManagerModule module) {
    return proxyProvidePlatformAdapter(module);
  }

  public static ManagerModule_ProvidePlatformAdapterFactory create(ManagerModule module) {
    return new ManagerModule_ProvidePlatformAdapterFactory(module);
  }

  public static PlatformAdapter proxyProvidePlatformAdapter(ManagerModule instance) {
    // Throws NullPointerException with this message on a null result, and nothing is stored
    // between get calls.
    return Preconditions.checkNotNull(instance.providePlatformAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
