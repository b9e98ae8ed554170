/*
 * Checks CurrencyUtils' conversions between pennies and dollar text, and DateFormatter's date
 * formats under a US locale. day() builds local-time dates, so the month is zero-based and the
 * tests pass Calendar constants for it.
 */
package com.melnoren.android.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Money is pennies shown as US dollars; dates follow the formats the budget screens, and the API
 * read.
 */
public class FormattingTest {

    private final DateFormatter dateFormatter = new DateFormatter(Locale.US);

    private static Date day(int year, int month, int dayOfMonth) {
        // GregorianCalendar uses the default time zone and a zero-based month, giving local
        // midnight of that day.
        return new GregorianCalendar(year, month, dayOfMonth).getTime();
    }

    @Test
    public void signedAmountsCarryTheirSignButZeroNone() {
        // Zero gets no sign, while a positive amount gets "+".
        assertEquals("$0.00", CurrencyUtils.formatCurrencySigned(0));
        assertEquals("+$1.50", CurrencyUtils.formatCurrencySigned(150));
        assertEquals("-$1,234.05", CurrencyUtils.formatCurrencySigned(-123405));
    }

    @Test
    public void abbreviatedAmountsSwitchToThousandsAndMillionsRoundingDown() {
        // 99999 pennies stays in full as $999.99; 100000 is the first value shown in thousands.
        assertEquals("+$999.99", CurrencyUtils.formatAbbreviatedCurrency(99999));
        assertEquals("+$1k", CurrencyUtils.formatAbbreviatedCurrency(100000));
        // 99999999 pennies is $999,999.99, which truncates to 999.9k rather than rounding up to
        // 1m.
        assertEquals("+$999.9k", CurrencyUtils.formatAbbreviatedCurrency(99999999));
        // 12345678 pennies is $123,456.78, shown as 123.4k with its minus sign.
        assertEquals("-$123.4k", CurrencyUtils.formatAbbreviatedCurrency(-12345678));
        assertEquals("+$1m", CurrencyUtils.formatAbbreviatedCurrency(100000000));
        // 10234567890 pennies is $102,345,678.90, shown as 102.3m; the value is beyond int range,
        // hence the long literal.
        assertEquals("-$102.3m", CurrencyUtils.formatAbbreviatedCurrency(-10234567890L));
    }

    @Test
    public void wholeDollarsDropTheCentsAndTypedAmountsReadBackAsPennies() {
        assertEquals("$1,500", CurrencyUtils.formatCurrencyWithNoDecimalIfWhole(150000));
        assertEquals("$1,500.50", CurrencyUtils.formatCurrencyWithNoDecimalIfWhole(150050));
        // 1299 pennies drops its cents to $12 rather than rounding up to $13.
        assertEquals("$12", CurrencyUtils.formatCurrencyWithNoDecimal(1299));
        // The dollar sign and grouping commas are removed before reading pennies.
        assertEquals(112312354, CurrencyUtils.convertFormattedCurrencyToPennies("$1,123,123.54"));
        // The negatives variant keeps the minus sign, giving -50.
        assertEquals(-50, CurrencyUtils.convertFormattedCurrencyToPenniesWithNegatives("-$0.50"));
    }

    @Test
    public void dueDatesTakeTheOrdinalSuffixOfTheirDay() {
        // Paired with days by index; 11 to 13 take "th" even though they end in 1 to 3.
        String[] expected = {"1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd", "31st"};
        int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31};
        for (int i = 0; i < days.length; i++) {
            assertEquals("May " + expected[i], dateFormatter.formatFullMonthAndSuffixedDay(day(2021, Calendar.MAY, days[i])));
        }
    }

    @Test
    public void apiAndLoggingDatesAreFixedFormats() {
        // The API date is the local calendar date, matching how day() builds it.
        assertEquals("2021-03-07", dateFormatter.formatForApi(day(2021, Calendar.MARCH, 7)));
        assertEquals("3/7", dateFormatter.formatShortMonthDay(day(2021, Calendar.MARCH, 7)));
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes every field, milliseconds included, so the expected ".000" holds.
        utc.clear();
        utc.set(2021, Calendar.DECEMBER, 31, 23, 59, 58);
        // The expected text ends in Z at 23:59:58, so the formatter writes the time in UTC
        // whatever the default zone.
        assertEquals("2021-12-31T23:59:58.000Z", dateFormatter.formatLoggingTimestamp(utc.getTime()));
    }
}
