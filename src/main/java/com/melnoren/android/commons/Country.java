package com.melnoren.android.commons;

/**
 * The countries a user can sign up from, with the code the API takes as country_code.
 */
public enum Country {
    UNITED_STATES("United States", "US"),
    CANADA("Canada", "CA");

    private final String displayName;
    private final String code;

    Country(String displayName, String code) {
        this.displayName = displayName;
        this.code = code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCode() {
        return code;
    }

    /**
     * Null for a code that is none of these countries.
     */
    public static Country fromCode(String code) {
        for (Country country : values()) {
            if (country.code.equals(code)) {
                return country;
            }
        }
        return null;
    }
}
