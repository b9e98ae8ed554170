/*
 * Builds LoggingPropertyBuilder objects for Dagger from providers of a PlatformAdapter, a
 * DateFormatter and a MelnoRenSharedPreferences. get() passes the stored providers to
 * provideInstance, which resolves each one and constructs the builder with platform adapter, date
 * formatter and preferences in that order. create() wraps the providers, and
 * newLoggingPropertyBuilder() constructs from values already in hand.
 */
package com.melnoren.android.flux.logging;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.PlatformAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingPropertyBuilder_Factory implements Factory<LoggingPropertyBuilder> {
  private final Provider<PlatformAdapter> platformAdapterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  /**
   * Storing the providers queries none of them; each is resolved only when get() or
   * provideInstance runs.
   */
  public LoggingPropertyBuilder_Factory(
      Provider<PlatformAdapter> platformAdapterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    this.platformAdapterProvider = platformAdapterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoggingPropertyBuilder get() {
    return provideInstance(platformAdapterProvider, dateFormatterProvider, preferencesProvider);
  }

  /**
   * A new builder is made on every call, with no caching in this factory.
   */
  public static LoggingPropertyBuilder provideInstance(
      Provider<PlatformAdapter> platformAdapterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    return new LoggingPropertyBuilder(
        platformAdapterProvider.get(), dateFormatterProvider.get(), preferencesProvider.get());
  }

  public static LoggingPropertyBuilder_Factory create(
      Provider<PlatformAdapter> platformAdapterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    return new LoggingPropertyBuilder_Factory(
        platformAdapterProvider, dateFormatterProvider, preferencesProvider);
  }

  public static LoggingPropertyBuilder newLoggingPropertyBuilder(
      PlatformAdapter platformAdapter,
      DateFormatter dateFormatter,
      MelnoRenSharedPreferences preferences) {
    return new LoggingPropertyBuilder(platformAdapter, dateFormatter, preferences);
  }
}
