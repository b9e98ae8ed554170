/*
 * Fills the injectable fields of an existing FinancialInstitutionConnectionActionCreator in place.
 * The RxActionCreator base injector runs first, then five providers are each asked once for a
 * value that is assigned directly to the matching field. Nothing is returned, and the caller's
 * object is mutated, so injectMembers must finish before those fields are read. The constructor
 * and create only store the injector and providers, and no provider is consulted until
 * injectMembers runs.
 */
package com.melnoren.android.flux.financialinstitutionconnection;

import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialInstitutionConnectionActionCreator_MembersInjector implements MembersInjector<FinancialInstitutionConnectionActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<IAuthManager> authManagerProvider;
  private final Provider<UserStore> userStoreProvider;
  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;
  private final Provider<EnvironmentSupplier> environmentProvider;

  /**
   * Providers are kept rather than resolved, so every injectMembers call fetches fresh values from
   * them. Whether those values are shared objects depends on the providers passed in.
   */
  public FinancialInstitutionConnectionActionCreator_MembersInjector(MembersInjector<RxActionCreator> supertypeInjector, Provider<HypermediaClient> hypermediaClientProvider, Provider<IAuthManager> authManagerProvider, Provider<UserStore> userStoreProvider, Provider<LoggingActionCreator> loggingActionCreatorProvider, Provider<EnvironmentSupplier> environmentProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.userStoreProvider = userStoreProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(FinancialInstitutionConnectionActionCreator instance) {
    // A null target fails fast here, before the supertype injector or any provider is touched, so
    // a bad call triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own fields, so base-class state is
    // already in place when the five assignments below run.
    supertypeInjector.injectMembers(instance);
    instance.hypermediaClient = hypermediaClientProvider.get();
    instance.authManager = authManagerProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
    instance.environment = environmentProvider.get();
  }

  public static MembersInjector<FinancialInstitutionConnectionActionCreator> create(MembersInjector<RxActionCreator> supertypeInjector, Provider<HypermediaClient> hypermediaClientProvider, Provider<IAuthManager> authManagerProvider, Provider<UserStore> userStoreProvider, Provider<LoggingActionCreator> loggingActionCreatorProvider, Provider<EnvironmentSupplier> environmentProvider) {  
      return new FinancialInstitutionConnectionActionCreator_MembersInjector(supertypeInjector, hypermediaClientProvider, authManagerProvider, userStoreProvider, loggingActionCreatorProvider, environmentProvider);
  }
}
