/*
 * Assembles UntrackedTransactionNotificationLogger objects from a LoggingActionCreator and an
 * UntrackedTransactionNotificationGateway, each supplied through a Provider. get resolves both
 * through provideInstance. create gives construction from providers, and
 * newUntrackedTransactionNotificationLogger gives direct construction from instances.
 */
package com.melnoren.android.services.untracked;

import com.melnoren.android.flux.logging.LoggingActionCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UntrackedTransactionNotificationLogger_Factory implements Factory<UntrackedTransactionNotificationLogger> {
  private final Provider<LoggingActionCreator> actionCreatorProvider;

  /**
   * Resolved only when a logger is requested, so the gateway and its own dependencies are not
   * built while this factory is set up.
   */
  private final Provider<UntrackedTransactionNotificationGateway> gatewayProvider;

  public UntrackedTransactionNotificationLogger_Factory(
      Provider<LoggingActionCreator> actionCreatorProvider,
      Provider<UntrackedTransactionNotificationGateway> gatewayProvider) {
    this.actionCreatorProvider = actionCreatorProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public UntrackedTransactionNotificationLogger get() {
    return provideInstance(actionCreatorProvider, gatewayProvider);
  }

  public static UntrackedTransactionNotificationLogger provideInstance(
      Provider<LoggingActionCreator> actionCreatorProvider,
      Provider<UntrackedTransactionNotificationGateway> gatewayProvider) {
    // The action creator is resolved first and the gateway second, in constructor order, and each
    // call produces a new logger.
    return new UntrackedTransactionNotificationLogger(actionCreatorProvider.get(), gatewayProvider.get());
  }

  public static UntrackedTransactionNotificationLogger_Factory create(
      Provider<LoggingActionCreator> actionCreatorProvider,
      Provider<UntrackedTransactionNotificationGateway> gatewayProvider) {
    return new UntrackedTransactionNotificationLogger_Factory(actionCreatorProvider, gatewayProvider);
  }

  public static UntrackedTransactionNotificationLogger newUntrackedTransactionNotificationLogger(
      LoggingActionCreator actionCreator, UntrackedTransactionNotificationGateway gateway) {
    return new UntrackedTransactionNotificationLogger(actionCreator, gateway);
  }
}
