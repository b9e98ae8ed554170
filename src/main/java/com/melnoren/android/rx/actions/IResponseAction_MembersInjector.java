/*
 * Dagger members injector that fills the authManager field of IResponseAction, which its
 * constructor requests through the manager component.
 */
package com.melnoren.android.rx.actions;

import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IResponseAction_MembersInjector implements MembersInjector<IResponseAction> {
  private final Provider<IAuthManager> authManagerProvider;

  public IResponseAction_MembersInjector(Provider<IAuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<IResponseAction> create(Provider<IAuthManager> authManagerProvider) {
    return new IResponseAction_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(IResponseAction instance) {
    // Calls authManagerProvider.get() once per injected instance; whether all actions share one
    // manager depends on the provider's scope.
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(IResponseAction instance, IAuthManager authManager) {
    // Writes the field directly, so authManager must stay non-private and in this package.
    instance.authManager = authManager;
  }
}
