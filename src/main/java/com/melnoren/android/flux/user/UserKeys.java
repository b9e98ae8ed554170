/*
 * String keys, one for each user-related value: the user, the existence check, sign-in and sign-up
 * outcomes, the password flows and features.
 */
package com.melnoren.android.flux.user;

public interface UserKeys {

    String USER = "user";
    String USER_EXISTS = "user_exists";
    String SIGN_IN_ERROR = "sign_in_error";
    String SIGN_UP_COMPLETE = "sign_up_complete";
    String SIGN_UP_ERROR = "sign_up_error";
    String RESET_PASSWORD_ERROR = "reset_password_error";
    String FORGOT_PASSWORD_RESPONSE = "forgot_password_response";
    String FORGOT_PASSWORD_EMAIL = "email";
    String FEATURES = "features";
}
