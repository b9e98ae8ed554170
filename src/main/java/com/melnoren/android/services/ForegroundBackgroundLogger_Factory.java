/*
 * Dagger factory building a ForegroundBackgroundLogger around a LoggingActionCreator, taken from
 * the provider in get() and provideInstance, or passed in directly to
 * newForegroundBackgroundLogger.
 */
package com.melnoren.android.services;

import com.melnoren.android.flux.logging.LoggingActionCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForegroundBackgroundLogger_Factory implements Factory<ForegroundBackgroundLogger> {
  private final Provider<LoggingActionCreator> loggerProvider;

  public ForegroundBackgroundLogger_Factory(Provider<LoggingActionCreator> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ForegroundBackgroundLogger get() {
    return provideInstance(loggerProvider);
  }

  public static ForegroundBackgroundLogger provideInstance(
      Provider<LoggingActionCreator> loggerProvider) {
    // The provider is queried on every call, so each logger gets whatever instance the
    // LoggingActionCreator binding returns at that moment.
    return new ForegroundBackgroundLogger(loggerProvider.get());
  }

  public static ForegroundBackgroundLogger_Factory create(
      Provider<LoggingActionCreator> loggerProvider) {
    return new ForegroundBackgroundLogger_Factory(loggerProvider);
  }

  public static ForegroundBackgroundLogger newForegroundBackgroundLogger(
      LoggingActionCreator logger) {
    return new ForegroundBackgroundLogger(logger);
  }
}
