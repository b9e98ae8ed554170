/*
 * Assembles RegistrationStore from three dependencies. get() takes a RegistrationActionCreator, a
 * LoggingActionCreator and a CalendarFactory from their providers, in that order, and passes them
 * to ManagerModule.providesFinancialRegistrationsStore. Each provider is asked again on every
 * get(), and a null store is rejected with NullPointerException.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.utils.CalendarFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesFinancialRegistrationsStoreFactory
    implements Factory<RegistrationStore> {
  private final ManagerModule module;

  private final Provider<RegistrationActionCreator> creatorProvider;

  private final Provider<LoggingActionCreator> logProvider;

  private final Provider<CalendarFactory> calendarProvider;

  /**
   * Keeps the providers unresolved, so none of the three dependencies is built until a store is
   * requested.
   */
  public ManagerModule_ProvidesFinancialRegistrationsStoreFactory(
      ManagerModule module,
      Provider<RegistrationActionCreator> creatorProvider,
      Provider<LoggingActionCreator> logProvider,
      Provider<CalendarFactory> calendarProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
    this.logProvider = logProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public RegistrationStore get() {
    // Left-to-right evaluation fixes the order: creator, then logging, then calendar. If any
    // provider throws, the ones after it are skipped and the module is not called.
    RegistrationStore provided = module.providesFinancialRegistrationsStore(
        creatorProvider.get(), logProvider.get(), calendarProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegistrationStore> create(
      ManagerModule module,
      Provider<RegistrationActionCreator> creatorProvider,
      Provider<LoggingActionCreator> logProvider,
      Provider<CalendarFactory> calendarProvider) {
    return new ManagerModule_ProvidesFinancialRegistrationsStoreFactory(
        module, creatorProvider, logProvider, calendarProvider);
  }
}
