/*
 * Dagger factory for TransactionPollingService, which needs six collaborators: auth manager,
 * transaction action creator, user store, active budget store, shared preferences and feature
 * store. create stores one provider for each; get() hands them to provideInstance, which resolves
 * all six and calls the constructor; newTransactionPollingService skips providers for callers that
 * already hold the objects.
 */
package com.melnoren.android.services;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionPollingService_Factory implements Factory<TransactionPollingService> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until get() runs, and
   * each get() fetches all six again.
   */
  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  /**
   * All parameter lists share one order that matches the service constructor, so adding a
   * dependency means updating the fields, this constructor, create, provideInstance and
   * newTransactionPollingService together.
   */
  public TransactionPollingService_Factory(
      Provider<IAuthManager> authManagerProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<UserStore> userStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<FeatureStore> featureStoreProvider) {
    this.authManagerProvider = authManagerProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.userStoreProvider = userStoreProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureStoreProvider = featureStoreProvider;
  }

  @Override
  public TransactionPollingService get() {
    // Delegates to the static method so resolving and constructing live in one place, shared with
    // other callers of provideInstance.
    return provideInstance(
        authManagerProvider,
        transactionActionCreatorProvider,
        userStoreProvider,
        activeBudgetStoreProvider,
        preferencesProvider,
        featureStoreProvider);
  }

  public static TransactionPollingService provideInstance(
      Provider<IAuthManager> authManagerProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<UserStore> userStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<FeatureStore> featureStoreProvider) {
    // Java evaluates arguments left to right, so the auth manager is resolved first and the
    // feature store last; if any provider throws, construction stops before the service exists.
    return new TransactionPollingService(
        authManagerProvider.get(),
        transactionActionCreatorProvider.get(),
        userStoreProvider.get(),
        activeBudgetStoreProvider.get(),
        preferencesProvider.get(),
        featureStoreProvider.get());
  }

  public static TransactionPollingService_Factory create(
      Provider<IAuthManager> authManagerProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<UserStore> userStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<FeatureStore> featureStoreProvider) {
    return new TransactionPollingService_Factory(
        authManagerProvider,
        transactionActionCreatorProvider,
        userStoreProvider,
        activeBudgetStoreProvider,
        preferencesProvider,
        featureStoreProvider);
  }

  public static TransactionPollingService newTransactionPollingService(
      IAuthManager authManager,
      TransactionActionCreator transactionActionCreator,
      UserStore userStore,
      ActiveBudgetStore activeBudgetStore,
      MelnoRenSharedPreferences preferences,
      FeatureStore featureStore) {
    // Takes already built objects, so no provider is touched and the caller is responsible for
    // obtaining each dependency.
    return new TransactionPollingService(
        authManager,
        transactionActionCreator,
        userStore,
        activeBudgetStore,
        preferences,
        featureStore);
  }
}
