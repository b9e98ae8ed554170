/*
 * Checks where the app goes when it starts, using the API server that AppHost.server() starts once
 * for the class. Each test builds SplashActivity through Robolectric. Signed out, it stays on its
 * menu. Signed in, routeFromSplash waits for the splash to start another activity and returns that
 * intent. The budget case first signs in and clicks continue on the first-session income screen
 * before routing.
 */
package com.melnoren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.activities.firstsession.HelloActivity;
import com.melnoren.android.activities.firstsession.IncomeIntroActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** MelnoRenApp.onCreate, then the launcher SplashActivity, signed out and signed in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test; the sign-ins and the splash's routing all go to this server.
        AppHost.server();
    }

    @Test
    public void signedOutTheAppStartsOnTheMenu() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        View menu = splash.get().findViewById(R.id.splash_menu);
        // The menu is shown only after work the splash queues, so the test idles until it is
        // visible before reading its texts.
        AppHost.idleUntil(menu::isShown);

        assertTrue(AppHost.texts(menu).containsAll(Arrays.asList("Sign Up", "Have an account? Sign In")));
        // A null next started activity means the signed-out splash stayed on its own menu instead
        // of routing elsewhere.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // What MelnoRenApp.onCreate set up: the notification channel (the rest ran, or the app would not have started).
        MelnoRenApp app = (MelnoRenApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getSystemService(NotificationManager.class)
                .getNotificationChannel(app.getString(R.string.untracked_transactions_notification_channel_id)));
    }

    @Test
    public void signedInWithoutABudgetTheAppGoesToTheFirstSession() throws Exception {
        // A freshly signed-up user has no budget yet, so the expected route is the first-session
        // HelloActivity.
        AppHost.signInNewUser("Ada");

        assertEquals(HelloActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void signedInWithABudgetTheAppGoesToTheMainScreen() throws Exception {
        AppHost.signInNewUser("Bea");
        // Continuing from the income intro is the step this test relies on to give the user a
        // budget before the splash is asked to route.
        ActivityController<IncomeIntroActivity> intro = Robolectric.buildActivity(IncomeIntroActivity.class).setup();
        intro.get().findViewById(R.id.first_session_continue_button).performClick();
        // Waits until the intro has started its next screen, which signals that its continue
        // action went through.
        AppHost.idleUntil(() -> shadowOf(intro.get()).peekNextStartedActivity() != null);
        // The intro is taken through the rest of its lifecycle before a new splash is built.
        intro.pause().stop().destroy();

        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    /**
     * Peeking leaves the intent queued while waiting, and getNextStartedActivity then takes it off
     * the queue and returns it.
     */
    private static Intent routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }
}
