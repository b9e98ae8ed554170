/*
 * Builds RegistrationStore objects for Dagger from four providers: the RegistrationActionCreator,
 * a LoggingActionCreator, a CalendarFactory and the Dispatcher. The instance get() forwards to the
 * static provideInstance, which resolves them in that order and calls new each time. The store
 * therefore receives the action creator object itself rather than a provider. create() only wraps
 * the providers, and newRegistrationStore takes resolved values directly.
 */
package com.melnoren.android.flux.registration;

import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.utils.CalendarFactory;
import com.jalsato.rxflux.dispatcher.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationStore_Factory implements Factory<RegistrationStore> {
  /**
   * Whatever this provider returns must be a fully built action creator, which itself needs a
   * HypermediaClient, a Context, a Dispatcher and a SubscriptionManager.
   */
  private final Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<CalendarFactory> calendarFactoryProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public RegistrationStore_Factory(
      Provider<RegistrationActionCreator> registrationActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<CalendarFactory> calendarFactoryProvider, Provider<Dispatcher> dispatcherProvider) {
    this.registrationActionCreatorProvider = registrationActionCreatorProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.calendarFactoryProvider = calendarFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegistrationStore get() {
    return provideInstance(registrationActionCreatorProvider, loggingActionCreatorProvider, calendarFactoryProvider, dispatcherProvider);
  }

  public static RegistrationStore provideInstance(
      Provider<RegistrationActionCreator> registrationActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<CalendarFactory> calendarFactoryProvider, Provider<Dispatcher> dispatcherProvider) {
    // Resolution follows the constructor's parameter order; an exception from any provider stops
    // construction before the store exists.
    return new RegistrationStore(registrationActionCreatorProvider.get(), loggingActionCreatorProvider.get(), calendarFactoryProvider.get(), dispatcherProvider.get());
  }

  public static RegistrationStore_Factory create(
      Provider<RegistrationActionCreator> registrationActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<CalendarFactory> calendarFactoryProvider, Provider<Dispatcher> dispatcherProvider) {
    return new RegistrationStore_Factory(registrationActionCreatorProvider, loggingActionCreatorProvider, calendarFactoryProvider, dispatcherProvider);
  }

  public static RegistrationStore newRegistrationStore(
      RegistrationActionCreator registrationActionCreator,
      LoggingActionCreator loggingActionCreator, CalendarFactory calendarFactory,
      Dispatcher dispatcher) {
    return new RegistrationStore(registrationActionCreator, loggingActionCreator, calendarFactory, dispatcher);
  }
}
