/*
 * Builds InstitutionSearchActionCreator objects for Dagger from four providers: a search gateway,
 * a dispatcher, a subscription manager and a coroutine context. get() hands the stored providers
 * to provideInstance, which resolves each one and passes the results to the constructor in that
 * fixed order. create() builds the factory itself, and newInstitutionSearchActionCreator() skips
 * providers for callers that already hold the values. The factory keeps no instance between calls,
 * so whether creators share dependencies depends only on what the providers return.
 */
package com.melnoren.android.flux.institutionsearch;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class InstitutionSearchActionCreator_Factory implements Factory<InstitutionSearchActionCreator> {
  private final Provider<InstitutionSearchGateway> gatewayProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public InstitutionSearchActionCreator_Factory(
      Provider<InstitutionSearchGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InstitutionSearchActionCreator get() {
    return provideInstance(
        gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  /**
   * Each provider is asked for its value once per call, in argument order, and a new creator is
   * constructed every time.
   */
  public static InstitutionSearchActionCreator provideInstance(
      Provider<InstitutionSearchGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InstitutionSearchActionCreator(
        gatewayProvider.get(),
        dispatcherProvider.get(),
        managerProvider.get(),
        coroutineContextProvider.get());
  }

  public static InstitutionSearchActionCreator_Factory create(
      Provider<InstitutionSearchGateway> gatewayProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InstitutionSearchActionCreator_Factory(
        gatewayProvider, dispatcherProvider, managerProvider, coroutineContextProvider);
  }

  /**
   * Takes resolved values rather than providers, so nothing is looked up here and the arguments go
   * straight to the constructor.
   */
  public static InstitutionSearchActionCreator newInstitutionSearchActionCreator(
      InstitutionSearchGateway gateway,
      Dispatcher dispatcher,
      SubscriptionManager managers,
      CoroutineContext coroutineContext) {
    return new InstitutionSearchActionCreator(
        gateway, dispatcher, managers, coroutineContext);
  }
}
