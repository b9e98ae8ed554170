/*
 * Builds UpgradeBillingClient instances for Dagger from the MelnoRenApp application object,
 * DebugSharedPreferences, a CoroutineContext and a LoggingActionCreator. Nothing is resolved at
 * construction. provideInstance asks each provider once per call, so every get() produces a fresh
 * client. create and newUpgradeBillingClient are the provider-based and value-based ways to obtain
 * the factory or the client.
 */
package com.melnoren.android.flux.upgradetoplus;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.data.DebugSharedPreferences;
import com.melnoren.android.flux.logging.LoggingActionCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class UpgradeBillingClient_Factory implements Factory<UpgradeBillingClient> {
  /**
   * Provides the concrete application class rather than a generic Context, so the client's
   * constructor receives the MelnoRenApp type.
   */
  private final Provider<MelnoRenApp> appProvider;

  private final Provider<DebugSharedPreferences> debugPrefsProvider;

  /**
   * The CoroutineContext is passed through unchanged, and what it carries is set by its binding.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  public UpgradeBillingClient_Factory(Provider<MelnoRenApp> appProvider,
      Provider<DebugSharedPreferences> debugPrefsProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    this.appProvider = appProvider;
    this.debugPrefsProvider = debugPrefsProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  @Override
  public UpgradeBillingClient get() {
    return provideInstance(appProvider, debugPrefsProvider, coroutineContextProvider, loggingActionCreatorProvider);
  }

  public static UpgradeBillingClient provideInstance(Provider<MelnoRenApp> appProvider,
      Provider<DebugSharedPreferences> debugPrefsProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    // Arguments are resolved left to right with the app first, and an exception from any provider
    // stops construction before the client exists.
    return new UpgradeBillingClient(appProvider.get(), debugPrefsProvider.get(), coroutineContextProvider.get(), loggingActionCreatorProvider.get());
  }

  public static UpgradeBillingClient_Factory create(Provider<MelnoRenApp> appProvider,
      Provider<DebugSharedPreferences> debugPrefsProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new UpgradeBillingClient_Factory(appProvider, debugPrefsProvider, coroutineContextProvider, loggingActionCreatorProvider);
  }

  public static UpgradeBillingClient newUpgradeBillingClient(MelnoRenApp app,
      DebugSharedPreferences debugSharedPreferences, CoroutineContext coroutineContext,
      LoggingActionCreator loggingActionCreator) {
    return new UpgradeBillingClient(app, debugSharedPreferences, coroutineContext, loggingActionCreator);
  }
}
