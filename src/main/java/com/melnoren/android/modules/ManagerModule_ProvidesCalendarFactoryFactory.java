/*
 * Supplies the CalendarFactory binding to Dagger by handing each get() call to
 * ManagerModule.providesCalendarFactory and rejecting a null result. This class does no caching,
 * so every get() runs the module method again.
 */
package com.melnoren.android.modules;

import com.melnoren.android.utils.CalendarFactory;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesCalendarFactoryFactory implements Factory<CalendarFactory> {
  private final ManagerModule module;

  public ManagerModule_ProvidesCalendarFactoryFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public CalendarFactory get() {
    CalendarFactory provided = module.providesCalendarFactory();
    // A null result fails here with NullPointerException, so null never reaches a consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CalendarFactory> create(ManagerModule module) {
    return new ManagerModule_ProvidesCalendarFactoryFactory(module);
  }
}
