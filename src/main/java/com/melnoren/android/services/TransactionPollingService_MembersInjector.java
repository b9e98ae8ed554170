/*
 * Sets six fields of a TransactionPollingService from Dagger providers: auth manager, transaction
 * action creator, user store, logging action creator, active budget store and preferences. The
 * providers are stored at construction and are only queried inside injectMembers, with one get()
 * per field per call, so each injection asks every provider afresh. There is no supertype injector
 * here, so nothing runs for a superclass before these assignments.
 */
package com.melnoren.android.services;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionPollingService_MembersInjector implements MembersInjector<TransactionPollingService> {
  /**
   * Providers rather than instances are held, so values are resolved when injection happens, not
   * when this injector is built.
   */
  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  public TransactionPollingService_MembersInjector(Provider<IAuthManager> authManagerProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider, Provider<UserStore> userStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    this.authManagerProvider = authManagerProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.userStoreProvider = userStoreProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(TransactionPollingService instance) {
    // Rejecting null up front means no provider is queried for a target that cannot receive
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments go straight to the fields, so those fields must be visible from this package. If
    // a provider throws partway, the fields assigned before it keep their new values.
    instance.authManager = authManagerProvider.get();
    instance.transactionActionCreator = transactionActionCreatorProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
    instance.activeBudgetStore = activeBudgetStoreProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Static entry point that wraps the six providers, in the constructor's order, without calling
   * any of them.
   */
  public static MembersInjector<TransactionPollingService> create(
      Provider<IAuthManager> authManagerProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<UserStore> userStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {  
      return new TransactionPollingService_MembersInjector(authManagerProvider, transactionActionCreatorProvider, userStoreProvider, loggingActionCreatorProvider, activeBudgetStoreProvider, preferencesProvider);
  }
}
