/*
 * Regex helpers that keep only digits, digits and minus signs, or digits and dots, plus one that
 * drops leading zeros.
 */
package com.melnoren.android.utils;

public class NumberUtils {
  public static String stripNonNumbers(String stringToStrip) {
    return stringToStrip.replaceAll("[^0-9]", "");
  }

  public static String stripNonNumbersAllowNegatives(String stringToStrip) {
    return stringToStrip.replaceAll("[^-0-9]", "");
  }

  public static String stripNonNumbersNonDecimal(String stringToStrip) {
    return stringToStrip.replaceAll("[^0-9.]", "");
  }

  public static String stripLeadingZeros(String stringToStrip) {
    // The lookahead keeps a final zero, so "000" becomes "0", not empty.
    return stringToStrip.replaceFirst("^0+(?!$)", "");
  }
}
