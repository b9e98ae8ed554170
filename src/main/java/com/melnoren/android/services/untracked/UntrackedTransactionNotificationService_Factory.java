/*
 * Supplies UntrackedTransactionNotificationService, the type that the bridge, the job and the
 * intent handler in this package all receive, by resolving ten dependencies through providers.
 * Three of these dependencies are this package's own gateway, config factory and logger. The
 * others are the transaction gateway and action creator, shared preferences, an IAuthManager, a
 * platform adapter and a screen launcher. get delegates to provideInstance, create wraps providers
 * without resolving them, and newUntrackedTransactionNotificationService takes objects that are
 * already resolved.
 */
package com.melnoren.android.services.untracked;

import android.content.Context;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionGateway;
import com.melnoren.android.utils.PlatformAdapter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UntrackedTransactionNotificationService_Factory implements Factory<UntrackedTransactionNotificationService> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is built until get
   * runs. The ten fields match the service constructor's parameters one for one.
   */
  private final Provider<Context> contextProvider;

  /**
   * This is the package's own notification gateway. Don't confuse it with
   * transactionGatewayProvider, which supplies the flux TransactionGateway.
   */
  private final Provider<UntrackedTransactionNotificationGateway> notificationGatewayProvider;

  private final Provider<UntrackedTransactionNotificationConfigFactory> notificationConfigFactoryProvider;

  /**
   * Although it is named logProvider, it supplies the UntrackedTransactionNotificationLogger,
   * which becomes the constructor's log argument.
   */
  private final Provider<UntrackedTransactionNotificationLogger> logProvider;

  private final Provider<TransactionGateway> transactionGatewayProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<PlatformAdapter> platformAdapterProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  public UntrackedTransactionNotificationService_Factory(Provider<Context> contextProvider,
      Provider<UntrackedTransactionNotificationGateway> notificationGatewayProvider,
      Provider<UntrackedTransactionNotificationConfigFactory> notificationConfigFactoryProvider,
      Provider<UntrackedTransactionNotificationLogger> logProvider,
      Provider<TransactionGateway> transactionGatewayProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<PlatformAdapter> platformAdapterProvider,
      Provider<ScreenLauncher> screenLauncherProvider) {
    // Assignments only. The constructor calls no provider, so building this factory never triggers
    // construction of any dependency.
    this.contextProvider = contextProvider;
    this.notificationGatewayProvider = notificationGatewayProvider;
    this.notificationConfigFactoryProvider = notificationConfigFactoryProvider;
    this.logProvider = logProvider;
    this.transactionGatewayProvider = transactionGatewayProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.authManagerProvider = authManagerProvider;
    this.platformAdapterProvider = platformAdapterProvider;
    this.screenLauncherProvider = screenLauncherProvider;
  }

  @Override
  public UntrackedTransactionNotificationService get() {
    // Every call goes through provideInstance, so repeated get calls create separate service
    // objects.
    return provideInstance(contextProvider, notificationGatewayProvider, notificationConfigFactoryProvider, logProvider, transactionGatewayProvider, transactionActionCreatorProvider, preferencesProvider, authManagerProvider, platformAdapterProvider, screenLauncherProvider);
  }

  public static UntrackedTransactionNotificationService provideInstance(
      Provider<Context> contextProvider,
      Provider<UntrackedTransactionNotificationGateway> notificationGatewayProvider,
      Provider<UntrackedTransactionNotificationConfigFactory> notificationConfigFactoryProvider,
      Provider<UntrackedTransactionNotificationLogger> logProvider,
      Provider<TransactionGateway> transactionGatewayProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<PlatformAdapter> platformAdapterProvider,
      Provider<ScreenLauncher> screenLauncherProvider) {
    // All ten providers are resolved left to right in one expression. If any get throws, the
    // providers before it have already run and no service is created. Example: if
    // authManagerProvider throws, the first seven are already resolved and the last two are never
    // touched.
    return new UntrackedTransactionNotificationService(contextProvider.get(), notificationGatewayProvider.get(), notificationConfigFactoryProvider.get(), logProvider.get(), transactionGatewayProvider.get(), transactionActionCreatorProvider.get(), preferencesProvider.get(), authManagerProvider.get(), platformAdapterProvider.get(), screenLauncherProvider.get());
  }

  public static UntrackedTransactionNotificationService_Factory create(
      Provider<Context> contextProvider,
      Provider<UntrackedTransactionNotificationGateway> notificationGatewayProvider,
      Provider<UntrackedTransactionNotificationConfigFactory> notificationConfigFactoryProvider,
      Provider<UntrackedTransactionNotificationLogger> logProvider,
      Provider<TransactionGateway> transactionGatewayProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<PlatformAdapter> platformAdapterProvider,
      Provider<ScreenLauncher> screenLauncherProvider) {
    // Keeps the providers unresolved, so the factory can exist before any of its dependencies has
    // been built.
    return new UntrackedTransactionNotificationService_Factory(contextProvider, notificationGatewayProvider, notificationConfigFactoryProvider, logProvider, transactionGatewayProvider, transactionActionCreatorProvider, preferencesProvider, authManagerProvider, platformAdapterProvider, screenLauncherProvider);
  }

  public static UntrackedTransactionNotificationService newUntrackedTransactionNotificationService(
      Context context, UntrackedTransactionNotificationGateway notificationGateway,
      UntrackedTransactionNotificationConfigFactory notificationConfigFactory,
      UntrackedTransactionNotificationLogger log,
      TransactionGateway transactionGateway,
      TransactionActionCreator transactionActionCreator,
      MelnoRenSharedPreferences preferences, IAuthManager authManager,
      PlatformAdapter platformAdapter, ScreenLauncher screenLauncher) {
    // Bypasses providers entirely. Arguments go to the constructor in the same order they arrive,
    // and none is checked for null here.
    return new UntrackedTransactionNotificationService(context, notificationGateway, notificationConfigFactory, log, transactionGateway, transactionActionCreator, preferences, authManager, platformAdapter, screenLauncher);
  }
}
