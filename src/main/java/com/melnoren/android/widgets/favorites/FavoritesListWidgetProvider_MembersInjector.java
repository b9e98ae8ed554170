/*
 * Fills the four injectable fields of a FavoritesListWidgetProvider that already exists. This
 * serves objects that the dependency graph did not construct itself. create wraps four providers.
 * injectMembers asks each provider for a value at call time and passes it to the matching static
 * setter, which writes the field directly, so those fields must be visible from this package. The
 * static setters can also be called one at a time to set a single field without going through the
 * providers.
 */
package com.melnoren.android.widgets.favorites;

import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesListWidgetProvider_MembersInjector implements MembersInjector<FavoritesListWidgetProvider> {
  private final Provider<IAuthManager> authManagerProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  public FavoritesListWidgetProvider_MembersInjector(
      Provider<IAuthManager> authManagerProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.authManagerProvider = authManagerProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Each call returns a new injector over the same providers, and nothing is cached here.
   */
  public static MembersInjector<FavoritesListWidgetProvider> create(
      Provider<IAuthManager> authManagerProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FavoritesListWidgetProvider_MembersInjector(
        authManagerProvider,
        hypermediaClientProvider,
        loggingActionCreatorProvider,
        dateFormatterProvider);
  }

  @Override
  public void injectMembers(FavoritesListWidgetProvider instance) {
    // get is called on every injection, so whether two injected widgets share one instance depends
    // on how each provider is scoped, not on this class.
    injectAuthManager(instance, authManagerProvider.get());
    injectHypermediaClient(instance, hypermediaClientProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectAuthManager(FavoritesListWidgetProvider instance,
      IAuthManager authManager) {
    // The field is assigned with no null check, so a null handed over by a provider is stored as
    // is.
    instance.authManager = authManager;
  }

  public static void injectHypermediaClient(FavoritesListWidgetProvider instance,
      HypermediaClient hypermediaClient) {
    instance.hypermediaClient = hypermediaClient;
  }

  public static void injectLoggingActionCreator(FavoritesListWidgetProvider instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  public static void injectDateFormatter(FavoritesListWidgetProvider instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
