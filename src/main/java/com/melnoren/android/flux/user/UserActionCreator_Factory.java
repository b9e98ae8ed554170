/*
 * Builds UserActionCreator objects from five injected Provider dependencies under Dagger's Factory
 * contract. A factory made by create holds the providers without resolving them. Each get call
 * passes them to provideInstance, which resolves every provider and hands the results to the
 * UserActionCreator constructor in one fixed order. newUserActionCreator skips providers for
 * callers that already hold the five values. Nothing is cached, so each get returns a new
 * UserActionCreator.
 */
package com.melnoren.android.flux.user;

import android.content.Context;

import com.melnoren.android.auth.OAuthService;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserActionCreator_Factory implements Factory<UserActionCreator> {
  /**
   * Providers are kept instead of their values, so resolution waits until get is called and
   * happens again on every call.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  public UserActionCreator_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider, Provider<Context> contextProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<OAuthService> oAuthServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
  }

  @Override
  public UserActionCreator get() {
    // Delegating to the static method means the instance path and the static path share one
    // argument order.
    return provideInstance(dispatcherProvider, managerProvider, contextProvider,
        hypermediaClientProvider, oAuthServiceProvider);
  }

  public static UserActionCreator provideInstance(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider, Provider<Context> contextProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<OAuthService> oAuthServiceProvider) {
    // Each provider is queried once, left to right; if one throws, later providers are not queried
    // and no UserActionCreator is created.
    return new UserActionCreator(dispatcherProvider.get(), managerProvider.get(),
        contextProvider.get(), hypermediaClientProvider.get(), oAuthServiceProvider.get());
  }

  public static UserActionCreator_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider, Provider<Context> contextProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<OAuthService> oAuthServiceProvider) {
    return new UserActionCreator_Factory(dispatcherProvider, managerProvider, contextProvider,
        hypermediaClientProvider, oAuthServiceProvider);
  }

  /**
   * Takes values that are already resolved, so no provider lookup happens here.
   */
  public static UserActionCreator newUserActionCreator(Dispatcher dispatcher,
      SubscriptionManager manager, Context context, HypermediaClient hypermediaClient,
      OAuthService oAuthService) {
    return new UserActionCreator(dispatcher, manager, context, hypermediaClient, oAuthService);
  }
}
