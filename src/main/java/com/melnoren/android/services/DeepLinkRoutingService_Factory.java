/*
 * Dagger factory that builds a DeepLinkRoutingService from a package-name string and an
 * IAuthManager; get() pulls both from their providers on every call and passes them to the
 * constructor, while the static newDeepLinkRoutingService takes ready values.
 */
package com.melnoren.android.services;

import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkRoutingService_Factory implements Factory<DeepLinkRoutingService> {
  /**
   * A bare String provider; which string it yields is decided by the component's binding, not
   * here.
   */
  private final Provider<String> packageNameProvider;

  private final Provider<IAuthManager> authManagerProvider;

  public DeepLinkRoutingService_Factory(
      Provider<String> packageNameProvider, Provider<IAuthManager> authManagerProvider) {
    this.packageNameProvider = packageNameProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DeepLinkRoutingService get() {
    return provideInstance(packageNameProvider, authManagerProvider);
  }

  public static DeepLinkRoutingService provideInstance(
      Provider<String> packageNameProvider, Provider<IAuthManager> authManagerProvider) {
    // Argument order must match the constructor: package name first, then the auth manager.
    return new DeepLinkRoutingService(packageNameProvider.get(), authManagerProvider.get());
  }

  public static DeepLinkRoutingService_Factory create(
      Provider<String> packageNameProvider, Provider<IAuthManager> authManagerProvider) {
    return new DeepLinkRoutingService_Factory(packageNameProvider, authManagerProvider);
  }

  public static DeepLinkRoutingService newDeepLinkRoutingService(
      String packageName, IAuthManager authManager) {
    return new DeepLinkRoutingService(packageName, authManager);
  }
}
