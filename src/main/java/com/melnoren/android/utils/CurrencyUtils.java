package com.melnoren.android.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Long amounts are pennies and double amounts are dollars. Every result uses US dollar formatting,
 * whatever the device locale.
 */
public class CurrencyUtils {
  static final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);

  /**
   * Returns the provided value in dollars
   * @param value The value in pennies to convert to dollars
   * @return The value in dollars
   */
  public static Double convertToDollars(long value) {
    return value / 100.0;
  }

  /**
   * Format the provided double to USD
   */
  public static String formatCurrency(double value) {
    return numberFormat.format(value);
  }
  public static String formatCurrencyWithNoDecimal(double value) {
    String result = formatCurrency(value);
    // Drops the last three characters, so it relies on the formatted text ending in a point and
    // two cent digits: "$1,234.50" becomes "$1,234".
    return result.substring(0, result.length() - 3);
  }

  /**
   * Format the provided long (in pennies) to USD
   */
  public static String formatCurrency(long value) {
    return numberFormat.format(value / 100.0);
  }
  public static String formatCurrencyWithNoDecimal(long value) {
    String result = formatCurrency(value);
    return result.substring(0, result.length() - 3);
  }
  public static String formatCurrencyWithNoDecimalIfWhole(long pennies) {
    String formattedCurrency = formatCurrency(pennies);
    // Only whole-dollar amounts lose the ".00": 150050 pennies stays "$1,500.50", while 150000
    // becomes "$1,500".
    if (formattedCurrency.endsWith(".00")) {
      return formatCurrencyWithNoDecimal(pennies);
    }
    return formattedCurrency;
  }

  /**
   * Takes a formatted currency string (IE: $1,123,123.54) and returns it in pennies (IE: 112312354)
   */
  public static long convertFormattedCurrencyToPennies(String formattedCurrancy) {
    // Every non-digit goes, including the decimal point, so the input needs exactly two cent
    // digits to come out as pennies; "$5" yields 5. Empty or digitless input makes Long.valueOf
    // throw NumberFormatException.
    return Long.valueOf(NumberUtils.stripLeadingZeros(NumberUtils.stripNonNumbers(formattedCurrancy)));
  }

  /** Maintains returning negative values **/
  public static long convertFormattedCurrencyToPenniesWithNegatives(String formattedCurrency) {
    // Minus signs survive: "-$0.50" becomes "-050", which Long.valueOf reads as -50.
    return Long.valueOf(NumberUtils.stripLeadingZeros(NumberUtils.stripNonNumbersAllowNegatives(formattedCurrency)));
  }

  /**
   * Format the provided long to USD with sign information
   */
  public static String formatCurrencySigned(long value) {
    // Zero takes no sign.
    if (value == 0) {
      return CurrencyUtils.formatCurrency(0L);
    }

    return ((value > 0) ? "+" : "-") + CurrencyUtils.formatCurrency(Math.abs(value));
  }

  /**
   * Format currency that is abbreviated with k(thousand)/m(million) value and signed
   */
  public static String formatAbbreviatedCurrency(long value) {
    final String currencySymbol = CurrencyUtils.numberFormat.getCurrency().getSymbol();
    final String positivePrefix = "+" + currencySymbol;
    final String negativePrefix = "-" + currencySymbol;

    // Bounds are in pennies. Below $1,000 exact cents are shown, below $1,000,000 thousands, and
    // anything else millions.
    if (value > -100000000 && value < 100000000) {
      // Show full digits below 1,000.00
      if (value > -100000 && value < 100000) {
        return formatCurrencySigned(value);
      }

      // Show x.x thousands, ie. $123.4k
      DecimalFormat df = new DecimalFormat("#.#k");
      // Truncates toward zero so a value never rounds up into the next unit: 99999999 pennies
      // gives "+$999.9k", not "+$1000k"; 12345678 gives "+$123.4k".
      df.setRoundingMode(RoundingMode.DOWN);
      df.setPositivePrefix(positivePrefix);
      df.setNegativePrefix(negativePrefix);
      return df.format(value / 100000d);
    } else {

      // Show x.x millions, ie. $102.3m
      DecimalFormat df = new DecimalFormat("#.#m");
      df.setRoundingMode(RoundingMode.DOWN);
      df.setPositivePrefix(positivePrefix);
      df.setNegativePrefix(negativePrefix);
      // 10234567890 pennies is $102,345,678.90, shown as "+$102.3m". "#.#" drops a zero tenth, so
      // 100000000 gives "+$1m".
      return df.format(value / 100000000d);
    }
  }
}
