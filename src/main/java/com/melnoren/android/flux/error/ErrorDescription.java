/*
 * Holds a fixed message text for a user who lacks the needed permissions.
 */
package com.melnoren.android.flux.error;

public class ErrorDescription {

    public static final String INCORRECT_PERMISSIONS = "User does not have correct permissions";
}
