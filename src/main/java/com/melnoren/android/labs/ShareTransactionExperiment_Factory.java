/*
 * Dagger factory that creates ShareTransactionExperiment from a DateFormatter and a
 * LoggingActionCreator. The create method wraps the providers in a factory, and that factory's get
 * resolves them through provideInstance. newShareTransactionExperiment takes the dependencies
 * directly instead.
 */
package com.melnoren.android.labs;

import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.utils.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTransactionExperiment_Factory
    implements Factory<ShareTransactionExperiment> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  public ShareTransactionExperiment_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  /**
   * Nothing is cached: each call asks both providers again and constructs a fresh experiment.
   */
  @Override
  public ShareTransactionExperiment get() {
    return provideInstance(dateFormatterProvider, loggingActionCreatorProvider);
  }

  public static ShareTransactionExperiment provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    // Arguments are resolved left to right, date formatter first, which matters only if either
    // provider has side effects.
    return new ShareTransactionExperiment(
        dateFormatterProvider.get(), loggingActionCreatorProvider.get());
  }

  public static ShareTransactionExperiment_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new ShareTransactionExperiment_Factory(
        dateFormatterProvider, loggingActionCreatorProvider);
  }

  /**
   * For callers that already hold both dependencies and want no provider lookups.
   */
  public static ShareTransactionExperiment newShareTransactionExperiment(
      DateFormatter dateFormatter, LoggingActionCreator loggingActionCreator) {
    return new ShareTransactionExperiment(dateFormatter, loggingActionCreator);
  }
}
