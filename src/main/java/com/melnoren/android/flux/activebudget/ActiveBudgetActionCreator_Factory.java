/*
 * Constructs ActiveBudgetActionCreator for Dagger from nine providers: its gateway, hypermedia
 * client, date formatter, Android Context, engagement logger, store, dispatcher, subscription
 * manager and coroutine context. The factory keeps the providers as given, and each get() routes
 * them to the static provideInstance(), which calls get() on every provider once and passes the
 * results to the constructor. create() builds the factory from providers, while
 * newActiveBudgetActionCreator() accepts dependencies that are already resolved.
 */
package com.melnoren.android.flux.activebudget;

import android.content.Context;

import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ActiveBudgetActionCreator_Factory implements Factory<ActiveBudgetActionCreator> {
  private final Provider<ActiveBudgetGateway> gatewayProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EngagementLogger> logProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The nine provider type arguments all differ from one another, so passing two providers in
   * swapped order from create() is rejected by the compiler rather than mixing up dependencies.
   */
  public ActiveBudgetActionCreator_Factory(Provider<ActiveBudgetGateway> gatewayProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<DateFormatter> dateFormatterProvider, Provider<Context> contextProvider, Provider<EngagementLogger> logProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider, Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider, Provider<CoroutineContext> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ActiveBudgetActionCreator get() {
    return provideInstance(gatewayProvider, hypermediaClientProvider, dateFormatterProvider, contextProvider, logProvider, activeBudgetStoreProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  public static ActiveBudgetActionCreator provideInstance(Provider<ActiveBudgetGateway> gatewayProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<DateFormatter> dateFormatterProvider, Provider<Context> contextProvider, Provider<EngagementLogger> logProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider, Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider, Provider<CoroutineContext> coroutineContextProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, from the gateway to the coroutine context. Nothing is cached here, so whether two
    // creators share a store, dispatcher or other dependency depends only on what those providers
    // return.
    return new ActiveBudgetActionCreator(gatewayProvider.get(), hypermediaClientProvider.get(), dateFormatterProvider.get(), contextProvider.get(), logProvider.get(), activeBudgetStoreProvider.get(), dispatcherProvider.get(), managerProvider.get(), coroutineContextProvider.get());
  }

  public static ActiveBudgetActionCreator_Factory create(Provider<ActiveBudgetGateway> gatewayProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<DateFormatter> dateFormatterProvider, Provider<Context> contextProvider, Provider<EngagementLogger> logProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider, Provider<Dispatcher> dispatcherProvider, Provider<SubscriptionManager> managerProvider, Provider<CoroutineContext> coroutineContextProvider) {
    return new ActiveBudgetActionCreator_Factory(gatewayProvider, hypermediaClientProvider, dateFormatterProvider, contextProvider, logProvider, activeBudgetStoreProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  /**
   * Unlike provideInstance(), this takes the nine dependencies already resolved, for callers that
   * wire the creator by hand; its parameter order matches provideInstance().
   */
  public static ActiveBudgetActionCreator newActiveBudgetActionCreator(ActiveBudgetGateway gateway, HypermediaClient hypermediaClient, DateFormatter dateFormatter, Context context, EngagementLogger log, ActiveBudgetStore activeBudgetStore, Dispatcher dispatcher, SubscriptionManager manager, CoroutineContext coroutineContext) {
    return new ActiveBudgetActionCreator(gateway, hypermediaClient, dateFormatter, context, log, activeBudgetStore, dispatcher, manager, coroutineContext);
  }
}
