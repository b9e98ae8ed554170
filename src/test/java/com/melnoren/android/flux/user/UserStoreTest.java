/*
 * Takes one new user through sign-up, sign-out, a refused sign-in and a good sign-in against the
 * test server. After each step it checks the user store and the last user id saved in preferences.
 * The actions finish later, so the test waits with idleUntil on store or preference state before
 * each assertion.
 */
package com.melnoren.android.flux.user;

import static com.melnoren.android.AppHost.idleUntil;
import static com.melnoren.android.flux.FluxTestSupport.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.melnoren.android.AppHost;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.FluxTestSupport;
import com.melnoren.android.models.SignUpInfo;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Signing up puts the user in the store; signing in keeps the user's id, and the user follows with
 * get_user; a refused sign-in leaves an error and no user; signing out clears the user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    @Test
    public void signUpSignInAndSignOut() {
        UserStore store = provided("userStore");
        store.register();
        UserActionCreator creator = provided("userActionCreator");
        MelnoRenSharedPreferences preferences = provided("melnoRenSharedPreferences");
        // nanoTime makes the address unique, so sign-up never meets an account left on the shared
        // server by an earlier test or run.
        String email = "pat" + System.nanoTime() + "@example.com";
        SignUpInfo info = new SignUpInfo();
        info.setFirstName("Pat");
        info.setLastName("Doe");
        info.setEmail(email);
        info.setPostalCode("12345");
        info.setCountryCode("US");
        info.setPassword("password1");

        creator.doSignUp(info);
        idleUntil(store::isSignUpComplete);
        assertEquals(email, store.getUser().get().getEmail());

        creator.signOut();
        idleUntil(() -> !store.getUser().isPresent());
        // Signing out also resets the saved last user id to an empty string.
        assertEquals("", preferences.getLastUserId());

        creator.signIn(email, "not-the-password");
        idleUntil(() -> store.getSignInError().isPresent());
        assertFalse(store.getUser().isPresent());
        // The wrong password leaves a sign-in error with code 400 and no user.
        assertEquals(400, store.getSignInError().get().getCode());

        creator.signIn(email, "password1");
        // A non-empty saved id is taken as the sign that sign-in finished; the user itself is
        // loaded only by the getUser call below.
        idleUntil(() -> !preferences.getLastUserId().isEmpty());
        assertFalse(store.isPasswordResetInitiated());
        creator.getUser();
        idleUntil(() -> store.getUser().isPresent());
        assertEquals("Pat Doe", store.getUser().get().getFullName());
        // The loaded user's id matches the id saved at sign-in.
        assertEquals(preferences.getLastUserId(), store.getUser().get().getUserId());
    }
}
