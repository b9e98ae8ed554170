/*
 * Names seven user operations as string constants and declares the calls that start them, one
 * method per constant, plus finalizeOAuth, which has no constant.
 */
package com.melnoren.android.flux.user;

import android.net.Uri;

import com.melnoren.android.models.SignUpInfo;

public interface UserActions {
    String GET_USER = "get_user";
    String CHECK_EXISTING_USER = "check_existing_user";
    String SIGN_IN = "sign_in";
    String DO_SIGN_UP = "do_sign_up";
    String SIGN_OUT = "sign_out";
    String FORGOT_PASSWORD = "forgot_password";
    String RESET_PASSWORD = "reset_password";

    void getUser();

    void checkExistingUser(String email);

    void signIn(String email, String password);

    void doSignUp(SignUpInfo signUpInfo);

    void signOut();

    void forgotPassword(String email);

    /**
     * Takes both the new password and its confirmation; the interface itself does not compare
     * them.
     */
    void resetPassword(String token, String newPassword, String newPasswordConfirmed);

    void finalizeOAuth(Uri uri, String errorKey);
}
