/*
 * Builds UpgradeToPlusActionCreator instances for Dagger from seven dependencies: a Dispatcher, a
 * SubscriptionManager, a posting CoroutineContext, an UpgradeBillingClient, an Android Context, a
 * SubscriptionGateway and a LoggingActionCreator. The constructor stores providers only.
 * provideInstance resolves all seven in constructor order each time get() runs, so every call
 * yields a new action creator. The billing client and the subscription gateway are types whose
 * factories also appear in this package, and those factories likewise take a LoggingActionCreator.
 */
package com.melnoren.android.flux.upgradetoplus;

import android.content.Context;

import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class UpgradeToPlusActionCreator_Factory implements Factory<UpgradeToPlusActionCreator> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  /**
   * Called the posting context where the other factories say coroutineContext. Only the name
   * differs, and the type is the same CoroutineContext.
   */
  private final Provider<CoroutineContext> postingContextProvider;

  /**
   * The billing client is requested through its own provider at creation time. When that provider
   * yields a fresh instance each time, every action creator gets its own billing client.
   */
  private final Provider<UpgradeBillingClient> upgradeBillingClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionGateway> subscriptionGatewayProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  public UpgradeToPlusActionCreator_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> postingContextProvider,
      Provider<UpgradeBillingClient> upgradeBillingClientProvider,
      Provider<Context> contextProvider,
      Provider<SubscriptionGateway> subscriptionGatewayProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.postingContextProvider = postingContextProvider;
    this.upgradeBillingClientProvider = upgradeBillingClientProvider;
    this.contextProvider = contextProvider;
    this.subscriptionGatewayProvider = subscriptionGatewayProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  @Override
  public UpgradeToPlusActionCreator get() {
    return provideInstance(dispatcherProvider, managerProvider, postingContextProvider, upgradeBillingClientProvider, contextProvider, subscriptionGatewayProvider, loggingActionCreatorProvider);
  }

  public static UpgradeToPlusActionCreator provideInstance(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> postingContextProvider,
      Provider<UpgradeBillingClient> upgradeBillingClientProvider,
      Provider<Context> contextProvider,
      Provider<SubscriptionGateway> subscriptionGatewayProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    // The seven arguments have distinct types, so while they stay distinct, an order that
    // disagrees with the constructor fails to compile. Resolution runs from the dispatcher first
    // to the logging action creator last.
    return new UpgradeToPlusActionCreator(dispatcherProvider.get(), managerProvider.get(), postingContextProvider.get(), upgradeBillingClientProvider.get(), contextProvider.get(), subscriptionGatewayProvider.get(), loggingActionCreatorProvider.get());
  }

  public static UpgradeToPlusActionCreator_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> postingContextProvider,
      Provider<UpgradeBillingClient> upgradeBillingClientProvider,
      Provider<Context> contextProvider,
      Provider<SubscriptionGateway> subscriptionGatewayProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new UpgradeToPlusActionCreator_Factory(dispatcherProvider, managerProvider, postingContextProvider, upgradeBillingClientProvider, contextProvider, subscriptionGatewayProvider, loggingActionCreatorProvider);
  }

  /**
   * Value-based path that matches provideInstance argument for argument.
   */
  public static UpgradeToPlusActionCreator newUpgradeToPlusActionCreator(Dispatcher dispatcher,
      SubscriptionManager manager, CoroutineContext postingContext,
      UpgradeBillingClient upgradeBillingClient, Context context,
      SubscriptionGateway subscriptionGateway, LoggingActionCreator loggingActionCreator) {
    return new UpgradeToPlusActionCreator(dispatcher, manager, postingContext, upgradeBillingClient, context, subscriptionGateway, loggingActionCreator);
  }
}
