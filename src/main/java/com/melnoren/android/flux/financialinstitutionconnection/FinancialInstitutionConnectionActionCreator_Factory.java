/*
 * Builds FinancialInstitutionConnectionActionCreator instances from eight injected providers. The
 * constructor and create() only store the providers. Each get() call forwards them to
 * provideInstance, which calls get() on every provider and passes the results, in a fixed order,
 * to the action creator's constructor. newFinancialInstitutionConnectionActionCreator skips the
 * providers and takes dependencies that are already resolved. No instance is cached here, so each
 * get() produces a new action creator.
 */
package com.melnoren.android.flux.financialinstitutionconnection;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialInstitutionConnectionActionCreator_Factory
    implements Factory<FinancialInstitutionConnectionActionCreator> {
  /**
   * Providers are held unresolved so nothing is looked up until get() runs; every method below
   * passes the same eight on unchanged.
   */
  private final Provider<MelnoRenApp> appProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<EnvironmentSupplier> environmentProvider;

  /**
   * Stores the providers without calling them, so a provider that would fail only fails later,
   * when get() is first called.
   */
  public FinancialInstitutionConnectionActionCreator_Factory(
      Provider<MelnoRenApp> appProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<EnvironmentSupplier> environmentProvider) {
    this.appProvider = appProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.userStoreProvider = userStoreProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Delegates to provideInstance so the instance path and the static path build the creator the
   * same way.
   */
  @Override
  public FinancialInstitutionConnectionActionCreator get() {
    return provideInstance(appProvider, dispatcherProvider, managerProvider, hypermediaClientProvider, authManagerProvider, userStoreProvider, loggingActionCreatorProvider, environmentProvider);
  }

  /**
   * Resolves each provider once per call, in parameter order from app to environment, and hands
   * the values by position to the constructor. The parameter order here must match the
   * constructor's; the compiler catches a mismatch only because all eight types differ.
   */
  public static FinancialInstitutionConnectionActionCreator provideInstance(
      Provider<MelnoRenApp> appProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<EnvironmentSupplier> environmentProvider) {
    return new FinancialInstitutionConnectionActionCreator(appProvider.get(), dispatcherProvider.get(), managerProvider.get(), hypermediaClientProvider.get(), authManagerProvider.get(), userStoreProvider.get(), loggingActionCreatorProvider.get(), environmentProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, returning a factory over the given
   * providers.
   */
  public static FinancialInstitutionConnectionActionCreator_Factory create(
      Provider<MelnoRenApp> appProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<UserStore> userStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<EnvironmentSupplier> environmentProvider) {
    return new FinancialInstitutionConnectionActionCreator_Factory(appProvider, dispatcherProvider, managerProvider, hypermediaClientProvider, authManagerProvider, userStoreProvider, loggingActionCreatorProvider, environmentProvider);
  }

  /**
   * Builds the creator directly from resolved values, for callers that hold the dependencies
   * rather than providers.
   */
  public static FinancialInstitutionConnectionActionCreator newFinancialInstitutionConnectionActionCreator(
      MelnoRenApp app, Dispatcher dispatcher, SubscriptionManager manager,
      HypermediaClient hypermediaClient, IAuthManager authManager, UserStore userStore,
      LoggingActionCreator loggingActionCreator, EnvironmentSupplier environment) {
    return new FinancialInstitutionConnectionActionCreator(app, dispatcher, manager, hypermediaClient, authManager, userStore, loggingActionCreator, environment);
  }
}
