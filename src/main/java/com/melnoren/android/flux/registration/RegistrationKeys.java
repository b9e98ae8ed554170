/*
 * Declares the keys under which the registration action creator stores values in an action's data
 * map.
 */
package com.melnoren.android.flux.registration;

public interface RegistrationKeys {
    String REGISTRATION = "registration";
    String REGISTRATIONS = "registrations";
    String ACCOUNT = "account";
    String INSTITUTION_NAME = "institution_name";
}
