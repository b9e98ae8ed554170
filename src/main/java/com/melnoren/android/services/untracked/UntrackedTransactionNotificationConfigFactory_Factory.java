/*
 * Builds UntrackedTransactionNotificationConfigFactory instances from an Android Context and a
 * BroadcastPendingIntentFactory, both held as providers until get is called. create wraps the
 * providers, provideInstance resolves them, and newUntrackedTransactionNotificationConfigFactory
 * takes already resolved objects directly.
 */
package com.melnoren.android.services.untracked;

import android.content.Context;

import com.melnoren.android.services.BroadcastPendingIntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UntrackedTransactionNotificationConfigFactory_Factory implements Factory<UntrackedTransactionNotificationConfigFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<BroadcastPendingIntentFactory> intentFactoryProvider;

  public UntrackedTransactionNotificationConfigFactory_Factory(Provider<Context> contextProvider,
      Provider<BroadcastPendingIntentFactory> intentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public UntrackedTransactionNotificationConfigFactory get() {
    return provideInstance(contextProvider, intentFactoryProvider);
  }

  public static UntrackedTransactionNotificationConfigFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<BroadcastPendingIntentFactory> intentFactoryProvider) {
    // Context is resolved before the intent factory, matching the constructor's parameter order,
    // and every call yields a fresh config factory.
    return new UntrackedTransactionNotificationConfigFactory(contextProvider.get(), intentFactoryProvider.get());
  }

  public static UntrackedTransactionNotificationConfigFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<BroadcastPendingIntentFactory> intentFactoryProvider) {
    // Only stores the providers and resolves nothing, so a provider that throws does so later,
    // from get.
    return new UntrackedTransactionNotificationConfigFactory_Factory(contextProvider, intentFactoryProvider);
  }

  public static UntrackedTransactionNotificationConfigFactory newUntrackedTransactionNotificationConfigFactory(
      Context context, BroadcastPendingIntentFactory intentFactory) {
    return new UntrackedTransactionNotificationConfigFactory(context, intentFactory);
  }
}
