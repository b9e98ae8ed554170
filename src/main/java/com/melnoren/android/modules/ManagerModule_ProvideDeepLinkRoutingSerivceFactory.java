/*
 * Dagger Factory for DeepLinkRoutingService. On each get() it resolves the MelnoRenApp and an
 * IAuthManager from its providers and passes both to ManagerModule.provideDeepLinkRoutingSerivce.
 * The static methods mirror the same steps: provideInstance for callers holding providers, and the
 * proxy for callers holding resolved values.
 */
package com.melnoren.android.modules;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.services.DeepLinkRoutingService;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideDeepLinkRoutingSerivceFactory implements Factory<DeepLinkRoutingService> {
  private final ManagerModule module;

  private final Provider<MelnoRenApp> appProvider;

  /**
   * Held as a provider so the auth manager is looked up only when get() runs, not when the factory
   * is created.
   */
  private final Provider<IAuthManager> authManagerProvider;

  public ManagerModule_ProvideDeepLinkRoutingSerivceFactory(ManagerModule module,
      Provider<MelnoRenApp> appProvider, Provider<IAuthManager> authManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DeepLinkRoutingService get() {
    // Passes the stored module and both providers unchanged; no value is kept between calls.
    return provideInstance(module, appProvider, authManagerProvider);
  }

  public static DeepLinkRoutingService provideInstance(ManagerModule module,
      Provider<MelnoRenApp> appProvider, Provider<IAuthManager> authManagerProvider) {
    // The app is resolved before the auth manager, and both are resolved again on every call.
    return proxyProvideDeepLinkRoutingSerivce(module, appProvider.get(), authManagerProvider.get());
  }

  public static ManagerModule_ProvideDeepLinkRoutingSerivceFactory create(ManagerModule module,
      Provider<MelnoRenApp> appProvider, Provider<IAuthManager> authManagerProvider) {
    return new ManagerModule_ProvideDeepLinkRoutingSerivceFactory(module, appProvider, authManagerProvider);
  }

  public static DeepLinkRoutingService proxyProvideDeepLinkRoutingSerivce(ManagerModule instance,
      MelnoRenApp app, IAuthManager authManager) {
    // Throws NullPointerException with this message when the module returns a null service.
    return Preconditions.checkNotNull(
        instance.provideDeepLinkRoutingSerivce(app, authManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
