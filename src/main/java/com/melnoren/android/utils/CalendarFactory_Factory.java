/*
 * Supplies CalendarFactory objects for Dagger through the no-argument constructor, so each holds
 * no fixed date and reports the current time; create always returns the shared INSTANCE.
 */
package com.melnoren.android.utils;

import dagger.internal.Factory;

public final class CalendarFactory_Factory implements Factory<CalendarFactory> {
  private static final CalendarFactory_Factory INSTANCE = new CalendarFactory_Factory();

  @Override
  public CalendarFactory get() {  
    return provideInstance();
  }

  public static CalendarFactory provideInstance() {
    return new CalendarFactory();
  }

  public static CalendarFactory_Factory create() {  
    return INSTANCE;
  }

  public static CalendarFactory newCalendarFactory() {  
    return new CalendarFactory();
  }
}
