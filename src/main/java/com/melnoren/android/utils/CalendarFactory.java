package com.melnoren.android.utils;

import com.google.common.base.Optional;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A date given at construction replaces the clock for every calendar this factory returns.
 */
@Singleton
public class CalendarFactory {
    private final Optional<Date> today;

    @Inject
    public CalendarFactory() {
        this.today = Optional.absent();
    }

    public CalendarFactory(Date today) {
        this.today = Optional.of(today);
    }

    /**
     * Returns a calendar set to the date this factory was created with, if present, otherwise the current date and time.
     * @return today
     */
    public Calendar getCalendar() {
        // Builds a new Calendar on each call, so callers may change it freely. Only the time is
        // overridden; time zone and locale stay the defaults.
        Calendar now = Calendar.getInstance();
        if (today.isPresent()) {
            now.setTime(today.get());
        }
        return now;
    }

    /**
     * With a fixed date this returns the same instant every time. Otherwise it returns the current
     * instant.
     */
    public Date now() {
        return getCalendar().getTime();
    }
}
