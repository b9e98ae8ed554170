/*
 * Sets the dateFormatter and loggingActionCreator fields of a ShareTransactionExperiment, each
 * from its own Provider, when Dagger injects the instance. The static create method builds the
 * injector from the two providers. Unlike the due-dates injector, no supertype injector runs
 * first.
 */
package com.melnoren.android.labs;

import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.utils.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareTransactionExperiment_MembersInjector implements MembersInjector<ShareTransactionExperiment> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  public ShareTransactionExperiment_MembersInjector(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  @Override
  public void injectMembers(ShareTransactionExperiment instance) {
    if (instance == null) {
      // A null target fails here, before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The formatter is fetched before the logging action creator, and both lookups happen again on
    // every injection.
    instance.dateFormatter = dateFormatterProvider.get();
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
  }

  public static MembersInjector<ShareTransactionExperiment> create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new ShareTransactionExperiment_MembersInjector(dateFormatterProvider, loggingActionCreatorProvider);
  }
}
