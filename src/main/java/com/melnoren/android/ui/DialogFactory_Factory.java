/*
 * Implements Dagger's Factory for DialogFactory. It holds providers for the engagement logger, the
 * logging action creator and the shared preferences. Each get() call pulls one instance from each
 * provider and builds a new DialogFactory from them. The static helpers let callers build this
 * factory from providers, or build a DialogFactory directly from dependencies they already hold.
 */
package com.melnoren.android.ui;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogFactory_Factory implements Factory<DialogFactory> {
  private final Provider<EngagementLogger> engagementLoggerProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  public DialogFactory_Factory(Provider<EngagementLogger> engagementLoggerProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    this.engagementLoggerProvider = engagementLoggerProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DialogFactory get() {
    // Nothing is cached; every call constructs a fresh DialogFactory.
    return provideInstance(engagementLoggerProvider, loggingActionCreatorProvider, preferencesProvider);
  }

  public static DialogFactory provideInstance(Provider<EngagementLogger> engagementLoggerProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    // Providers are resolved in constructor argument order: logger, action creator, preferences.
    return new DialogFactory(engagementLoggerProvider.get(), loggingActionCreatorProvider.get(), preferencesProvider.get());
  }

  public static DialogFactory_Factory create(Provider<EngagementLogger> engagementLoggerProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    return new DialogFactory_Factory(engagementLoggerProvider, loggingActionCreatorProvider, preferencesProvider);
  }

  public static DialogFactory newDialogFactory(EngagementLogger engagementLogger,
      LoggingActionCreator loggingActionCreator, MelnoRenSharedPreferences preferences) {
    // Bypasses providers entirely, for callers that already hold the three dependencies.
    return new DialogFactory(engagementLogger, loggingActionCreator, preferences);
  }
}
