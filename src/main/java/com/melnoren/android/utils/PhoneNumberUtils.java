/*
 * Formats phone numbers by first removing every non-digit and keeping at most the first ten
 * digits, then inserting separators by digit position: dashes for one form, such as 555-123-4567,
 * and parentheses with a dash for display, such as (555) 123-4567.
 */
package com.melnoren.android.utils;

public class PhoneNumberUtils {
  public static String formatSalesForcePhoneNumber(String phoneNumber) {
    StringBuilder formatted = new StringBuilder();
    String trimmed = trimPhoneNumber(phoneNumber);

    for (int i = 0; i < trimmed.length(); i++) {
      char next = trimmed.charAt(i);

      // Once i reaches 3, the length is at least 4, so this check always passes; "12345" becomes
      // "123-45".
      if (i == 3 && trimmed.length() >= 3) {
        formatted.append("-");
        formatted.append(next);
      } else if (i == 6 && trimmed.length() >= 6) {
        formatted.append("-");
        formatted.append(next);
      } else {
        formatted.append(next);
      }
    }

    return formatted.toString();
  }

  public static String formatDisplayPhoneNumber(String phoneNumber) {
    StringBuilder formatted = new StringBuilder();
    String trimmed = trimPhoneNumber(phoneNumber);

    for (int i = 0; i < trimmed.length(); i++) {
      char next = trimmed.charAt(i);

      if (i == 0 && trimmed.length() >= 3) {
        formatted.append("(");
        formatted.append(next);
      } else if (i == 2 && trimmed.length() >= 3) {
        formatted.append(next);
        formatted.append(") ");
      } else if (i == 5 && phoneNumber.length() > 5) {
        formatted.append(next);
        formatted.append("-");
      } else {
        formatted.append(next);
      }
    }

    return formatted.toString();
  }

  private static String trimPhoneNumber(String phoneNumber) {
    String trimmed = StringUtils.removeNonDigits(phoneNumber);

    return trimmed.length() > 10 ? trimmed.substring(0,10) : trimmed;
  }
}
