/*
 * Builds SubscriptionGateway instances for Dagger from DebugSharedPreferences, a HypermediaClient,
 * an Android Context and a LoggingActionCreator. The four providers stay unresolved until
 * provideInstance calls each get() in constructor order. get() routes through provideInstance, so
 * both paths build the gateway the same way. create produces the factory from providers, and
 * newSubscriptionGateway constructs directly from values.
 */
package com.melnoren.android.flux.upgradetoplus;

import android.content.Context;

import com.melnoren.android.data.DebugSharedPreferences;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.lhapiclient.client.HypermediaClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionGateway_Factory implements Factory<SubscriptionGateway> {
  private final Provider<DebugSharedPreferences> debugPrefsProvider;

  private final Provider<HypermediaClient> clientProvider;

  private final Provider<Context> contextProvider;

  /**
   * The gateway receives the LoggingActionCreator itself, so building a gateway requires that the
   * logging action creator can be built first.
   */
  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  public SubscriptionGateway_Factory(Provider<DebugSharedPreferences> debugPrefsProvider,
      Provider<HypermediaClient> clientProvider, Provider<Context> contextProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    this.debugPrefsProvider = debugPrefsProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  @Override
  public SubscriptionGateway get() {
    return provideInstance(debugPrefsProvider, clientProvider, contextProvider, loggingActionCreatorProvider);
  }

  public static SubscriptionGateway provideInstance(
      Provider<DebugSharedPreferences> debugPrefsProvider, Provider<HypermediaClient> clientProvider,
      Provider<Context> contextProvider, Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    // Each call creates a new gateway. Resolution order is debug preferences, client, context,
    // then the logging creator, matching the constructor's parameter list.
    return new SubscriptionGateway(debugPrefsProvider.get(), clientProvider.get(), contextProvider.get(), loggingActionCreatorProvider.get());
  }

  public static SubscriptionGateway_Factory create(
      Provider<DebugSharedPreferences> debugPrefsProvider, Provider<HypermediaClient> clientProvider,
      Provider<Context> contextProvider, Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new SubscriptionGateway_Factory(debugPrefsProvider, clientProvider, contextProvider, loggingActionCreatorProvider);
  }

  /**
   * debugSharedPreferences here corresponds to debugPrefsProvider in the provider-based methods.
   */
  public static SubscriptionGateway newSubscriptionGateway(
      DebugSharedPreferences debugSharedPreferences, HypermediaClient client, Context context,
      LoggingActionCreator loggingActionCreator) {
    return new SubscriptionGateway(debugSharedPreferences, client, context, loggingActionCreator);
  }
}
