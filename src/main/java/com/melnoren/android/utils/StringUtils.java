/*
 * Extends Apache Commons StringUtils with a filter that keeps only digits.
 */
package com.melnoren.android.utils;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
  /**
   * Drops each run of non-digits, so "(555) 12" becomes "55512".
   */
  public static String removeNonDigits(String src) {
    return src.replaceAll("\\D+","");
  }
}
