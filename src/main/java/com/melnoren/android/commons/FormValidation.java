package com.melnoren.android.commons;

import java.util.regex.Pattern;

/**
 * Form rules shared by the sign-up screens.
 */
public class FormValidation {

    // A ZIP code: five digits, optionally followed by a dash and four more (ZIP+4).
    private static final Pattern US_POSTAL_CODE = Pattern.compile("\\d{5}(-\\d{4})?");

    /**
     * A United States postal code must be a ZIP or ZIP+4 code. Canada collects no postal code, so
     * any value passes. With no known country the form is not valid.
     */
    public static boolean isPostalCodeValid(String postalCode, Country country) {
        if (country == Country.CANADA) {
            return true;
        }
        return country == Country.UNITED_STATES && postalCode != null
                && US_POSTAL_CODE.matcher(postalCode).matches();
    }
}
