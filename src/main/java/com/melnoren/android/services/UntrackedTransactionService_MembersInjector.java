/*
 * Populates an UntrackedTransactionService with seven dependencies: transaction and logging action
 * creators, preferences, a notification gateway, a hypermedia client, a pending-intent factory and
 * an auth manager. Injection happens in two steps. First the IntentService-level injector handles
 * the superclass, then each field is filled from its own provider in declaration order. The
 * constructor and create only store the injector and the providers, and values are pulled when
 * injectMembers is called.
 */
package com.melnoren.android.services;

import android.app.IntentService;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UntrackedTransactionService_MembersInjector implements MembersInjector<UntrackedTransactionService> {
  /**
   * Handles whatever the IntentService layer needs injected, keeping that part separate from the
   * subclass fields set below.
   */
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;
  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;
  private final Provider<MelnoRenSharedPreferences> preferencesProvider;
  private final Provider<UntrackedTransactionNotificationGateway> notificationGatewayProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<BroadcastPendingIntentFactory> intentFactoryProvider;
  private final Provider<IAuthManager> authManagerProvider;

  public UntrackedTransactionService_MembersInjector(MembersInjector<IntentService> supertypeInjector,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<UntrackedTransactionNotificationGateway> notificationGatewayProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<BroadcastPendingIntentFactory> intentFactoryProvider,
      Provider<IAuthManager> authManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationGatewayProvider = notificationGatewayProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public void injectMembers(UntrackedTransactionService instance) {
    // A null target is refused before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass assignments, so if the supertype injector throws, none of the seven
    // fields below are set.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection. Whether repeated injections share the same objects
    // depends on how each provider is bound.
    instance.transactionActionCreator = transactionActionCreatorProvider.get();
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.notificationGateway = notificationGatewayProvider.get();
    instance.hypermediaClient = hypermediaClientProvider.get();
    instance.intentFactory = intentFactoryProvider.get();
    instance.authManager = authManagerProvider.get();
  }

  /**
   * Static factory that takes the supertype injector plus the seven providers in the order the
   * fields are assigned. It performs no lookups.
   */
  public static MembersInjector<UntrackedTransactionService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<UntrackedTransactionNotificationGateway> notificationGatewayProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<BroadcastPendingIntentFactory> intentFactoryProvider,
      Provider<IAuthManager> authManagerProvider) {  
      return new UntrackedTransactionService_MembersInjector(supertypeInjector, transactionActionCreatorProvider, loggingActionCreatorProvider, preferencesProvider, notificationGatewayProvider, hypermediaClientProvider, intentFactoryProvider, authManagerProvider);
  }
}
