/*
 * Builds LoggingActionCreator objects for Dagger from six providers: gateway, property builder,
 * experiment service, dispatcher, subscription manager and coroutine context. get() forwards them
 * to provideInstance, which resolves five of them at once. It hands the experiment service over as
 * a Lazy, so that dependency is not built when the creator is. create() wraps the providers in a
 * factory, and newLoggingActionCreator() constructs from ready values, with the caller supplying
 * its own Lazy.
 */
package com.melnoren.android.flux.logging;

import com.melnoren.android.labs.ExperimentService;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LoggingActionCreator_Factory implements Factory<LoggingActionCreator> {
  private final Provider<LoggingGateway> gatewayProvider;

  private final Provider<LoggingPropertyBuilder> propertyBuilderProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public LoggingActionCreator_Factory(
      Provider<LoggingGateway> gatewayProvider,
      Provider<LoggingPropertyBuilder> propertyBuilderProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.propertyBuilderProvider = propertyBuilderProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LoggingActionCreator get() {
    return provideInstance(
        gatewayProvider,
        propertyBuilderProvider,
        experimentServiceProvider,
        dispatcherProvider,
        managerProvider,
        coroutineContextProvider);
  }

  /**
   * A new creator is constructed on each call, with arguments in the constructor's order; only the
   * experiment service provider is left unresolved.
   */
  public static LoggingActionCreator provideInstance(
      Provider<LoggingGateway> gatewayProvider,
      Provider<LoggingPropertyBuilder> propertyBuilderProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // DoubleCheck.lazy wraps the provider so that its first get() resolves the ExperimentService
    // and later calls return that same object. Locking ensures concurrent first calls still see
    // one value, and nothing is resolved before the creator asks for it.
    return new LoggingActionCreator(
        gatewayProvider.get(),
        propertyBuilderProvider.get(),
        DoubleCheck.lazy(experimentServiceProvider),
        dispatcherProvider.get(),
        managerProvider.get(),
        coroutineContextProvider.get());
  }

  public static LoggingActionCreator_Factory create(
      Provider<LoggingGateway> gatewayProvider,
      Provider<LoggingPropertyBuilder> propertyBuilderProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new LoggingActionCreator_Factory(
        gatewayProvider,
        propertyBuilderProvider,
        experimentServiceProvider,
        dispatcherProvider,
        managerProvider,
        coroutineContextProvider);
  }

  /**
   * Unlike in provideInstance, the experiment service arrives already wrapped in a Lazy, so when
   * it gets resolved is up to whoever built that Lazy.
   */
  public static LoggingActionCreator newLoggingActionCreator(
      LoggingGateway gateway,
      LoggingPropertyBuilder loggingPropertyBuilder,
      Lazy<ExperimentService> experimentService,
      Dispatcher dispatcher,
      SubscriptionManager managers,
      CoroutineContext coroutineContext) {
    return new LoggingActionCreator(
        gateway,
        loggingPropertyBuilder,
        experimentService,
        dispatcher,
        managers,
        coroutineContext);
  }
}
