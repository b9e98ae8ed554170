package com.melnoren.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds one SimpleDateFormat per output shape. SimpleDateFormat keeps mutable state while
 * formatting, so one instance shouldn't format from several threads at once.
 */
public class DateFormatter {

    /**
     * Durations in milliseconds; YEAR is a flat 365 days with no leap day.
     */
    private static final long MILLISECOND = 1;
    private static final long SECOND      = MILLISECOND * 1000;
    private static final long MINUTE      = SECOND * 60;
    private static final long HOUR        = MINUTE * 60;
    private static final long DAY         = HOUR * 24;
    private static final long WEEK        = DAY * 7;
    private static final long YEAR        = DAY * 365;

    private final SimpleDateFormat fullMonthFormatter;
    private final SimpleDateFormat abbreviatedMonthFormatter;
    private final SimpleDateFormat fullMonthYearFormatter;
    private final SimpleDateFormat abbreviatedMonthYearFormatter;
    private final SimpleDateFormat yearFormatter;
    private final SimpleDateFormat monthDayFormatter;
    private final SimpleDateFormat shortMonthDayFormatter;
    private final SimpleDateFormat monthYearFormatter;
    private final SimpleDateFormat dayFormatter;
    private final SimpleDateFormat singleDigitDayFormatter;
    private final SimpleDateFormat abbreviatedMonthWithDayFormatter;
    private final SimpleDateFormat apiFormatter;
    private final SimpleDateFormat iso8601;

    public DateFormatter(Locale locale) {
        fullMonthFormatter = new SimpleDateFormat("MMMM", locale);
        abbreviatedMonthFormatter = new SimpleDateFormat("MMM", locale);
        abbreviatedMonthYearFormatter = new SimpleDateFormat("MMM yyyy", locale);
        fullMonthYearFormatter = new SimpleDateFormat("MMMM yyyy", locale);
        // Uses the device's default time zone, so the same instant can give different days on
        // devices in different zones.
        apiFormatter = new SimpleDateFormat("yyyy-MM-dd", locale);
        monthDayFormatter = new SimpleDateFormat("MM/dd", locale);
        monthYearFormatter = new SimpleDateFormat("MM/yyyy", locale);
        // The pattern is digits only with no zero padding: March 5 gives "3/5".
        shortMonthDayFormatter = new SimpleDateFormat("M/d");
        dayFormatter = new SimpleDateFormat("dd", locale);
        singleDigitDayFormatter = new SimpleDateFormat("d", locale);
        abbreviatedMonthWithDayFormatter = new SimpleDateFormat("MMM dd", locale);
        yearFormatter = new SimpleDateFormat("yyyy", locale);

        // Only the logging timestamp is pinned to UTC, which is what makes the literal 'Z'
        // accurate. Every other formatter here uses the device's default time zone.
        TimeZone utc = TimeZone.getTimeZone("UTC");
        iso8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
        iso8601.setTimeZone(utc);
    }

    /**
     * Returns a printable string representing a date in a form similar to May.
     *
     * @param date localized date.
     * @return localized full month name.
     */
    public String getFullMonthName(Date date) {
        return fullMonthFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in a form similar to 2015.
     *
     * @param date localized date.
     * @return year representation.
     */
    public String getYear(Date date) {
        return yearFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in a form similar to Jan.
     *
     * @param date localized date.
     * @return localized abbreviated month name.
     */
    public String getAbbreviatedMonthName(Date date) {
        return abbreviatedMonthFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in a form similar to Jan 2017.
     *
     * @param date localized date.
     * @return month and year format.
     */
    public String getAbbreviatedMonthYear(Date date) {
        return abbreviatedMonthYearFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in a form similar to January 2017.
     *
     * @param date localized date.
     * @return month and year format.
     */
    public String getFullMonthYear(Date date) {
        return fullMonthYearFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in a form similar to 2017-01-28.
     *
     * @param date localized date.
     * @return format used for API.
     */
    public String formatForApi(Date date) {
        return apiFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in the form of MM/dd.
     * This will just format the string to be in 00/00 form. It is up to the calling context
     * to make sure that the date passed in was the one expected.
     *
     * @param date localized date.
     * @return a formatted String representing a date
     */
    public String formatMonthDay(Date date) {
        return monthDayFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in the form of MM/yyyy.
     */
    public String formatMonthYear(Date todayDate) {
        return monthYearFormatter.format(todayDate);
    }

    /**
     * Formats and returns a date in M/d format since we don't want leading zeros for month or day
     * @param date a given date
     */
    public String formatShortMonthDay(Date date) {
        return shortMonthDayFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in a form similar to 01.
     */
    public String formatDay(Date date) {
        return dayFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in a form similar to May 28.
     */
    public String formatAbbreviatedMonthWithDay(Date date) {
        return abbreviatedMonthWithDayFormatter.format(date);
    }

    /**
     * Returns a printable string representing a date in a form similar to May 2nd.
     */
    public String formatFullMonthAndSuffixedDay(Date date) {
        // The "d" pattern avoids a zero-padded day, so the result reads "May 2nd", not "May 02nd".
        return String.format("%s %s", fullMonthFormatter.format(date), getDayWithSuffix(singleDigitDayFormatter.format(date)));
    }

    /**
     * Always UTC with millisecond precision, whatever the device time zone.
     */
    public String formatLoggingTimestamp(Date date) {
        return iso8601.format(date);
    }

    /**
     * Expects an unpadded day number; a non-numeric string throws NumberFormatException.
     */
    private String getDayWithSuffix(String day) {
        int dayInt = Integer.parseInt(day);
        // 11, 12 and 13 break the last-digit rule: they become 11th, 12th and 13th, while 21 and
        // 22 become 21st and 22nd.
        if (dayInt >= 11 && dayInt <= 13) {
            return day + "th";
        }
        // The suffix comes from the last digit; 0 and 4 through 9 fall through to "th".
        switch (dayInt % 10) {
            case 1:
                return day + "st";
            case 2:
                return day + "nd";
            case 3:
                return day + "rd";
            default:
                return day + "th";
        }
    }

}
