/*
 * Passes push-message extras through SplashActivity and MainActivity under Robolectric and follows
 * the intents each one starts. For each known link, the test builds the splash with the extra and
 * takes the MainActivity intent it starts. It then builds MainActivity from that intent and takes
 * the ACTION_VIEW intent that MainActivity starts. Finally it checks that the package manager
 * resolves that intent to the expected screen and that the screen does not finish itself. An
 * unknown link still passes through the splash, but no DEEP_LINK_INTENT extra comes with it. Each
 * test signs in a new user first.
 */
package com.melnoren.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.melnoren.android.AppHost;
import com.melnoren.android.activities.BankAccountsActivity;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.activities.TransactionListActivity;
import com.melnoren.android.activities.UpgradeToPlusActivity;
import com.melnoren.android.activities.drawer.HelpAndSupportActivity;
import com.melnoren.android.activities.drawer.SettingsActivity;
import com.melnoren.android.activities.transaction.AddTransactionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The extras of a push message given to SplashActivity lead the signed-in user through MainActivity to the
 * screen the deep link names. */
// Its own sandbox: the app's statics from tests that ran on another stand-in stay out.
@Config(instrumentedPackages = "com.melnoren.android.services")
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    /**
     * Polls the activity's shadow until it yields a started intent. The one-element array lets the
     * lambda hand back what it found, because a lambda cannot assign a local variable. Each call
     * consumes the intent it returns.
     */
    private static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        AppHost.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The launcher started with the push message's extras; returns the intent of the screen it moves to. */
    private static Intent fromSplash(String key, String value) {
        // what the sign-in before it started is not part of this start
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) continue;
        // setup() takes the splash through create, start and resume; once its next intent has been
        // taken, it is paused and stopped.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra(key, value);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, push).setup();
        Intent next = nextStarted(splash.get());
        splash.pause().stop();
        return next;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachDeepLinkReachesItsScreen() throws Exception {
        AppHost.signInNewUser("Lin");
        // Pairs each deep-link key with the activity that its view intent must resolve to.
        Object[][] links = {
                {DeepLinkKeys.HELP_APP, HelpAndSupportActivity.class},
                {DeepLinkKeys.UPGRADE_APP, UpgradeToPlusActivity.class},
                {DeepLinkKeys.ADD_TRANSACTION, AddTransactionActivity.class},
                {DeepLinkKeys.BANK_ACCOUNTS, BankAccountsActivity.class},
                {DeepLinkKeys.TRANSACTION_LIST, TransactionListActivity.class},
                {DeepLinkKeys.SETTINGS, SettingsActivity.class}};
        for (Object[] link : links) {
            Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                    .putExtra(PushNotificationKeys.DEEP_LINK, ((DeepLinkKeys) link[0]).getValue());
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, push).setup();
            // while the splash is in front its router may also route on a store change; the link goes to MainActivity
            Intent main;
            // Each nextStarted call consumes one intent, so the loop walks the started intents in
            // order until it reaches the one for MainActivity.
            do main = nextStarted(splash.get()); while (!MainActivity.class.getName().equals(main.getComponent().getClassName()));
            splash.pause().stop();
            // MainActivity only learns of the link through this extra.
            assertTrue(main.hasExtra("DEEP_LINK_INTENT"));
            ActivityController<MainActivity> mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup();
            Intent deepLink;
            // MainActivity may start other intents first; the loop skips them and takes the first
            // ACTION_VIEW intent.
            do deepLink = nextStarted(mainActivity.get()); while (!Intent.ACTION_VIEW.equals(deepLink.getAction()));
            mainActivity.pause().stop();
            // Resolving through the package manager checks that the manifest's intent filters send
            // the link to the expected activity, not just that some intent was started.
            ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(deepLink, 0);
            assertEquals(((Class<?>) link[1]).getName(), screen.activityInfo.name);
            ActivityController<? extends Activity> shown = Robolectric.buildActivity((Class<? extends Activity>) link[1], deepLink).setup();
            AppHost.idleUntil(() -> true);
            // The class is the failure message, so a failure names the screen that finished
            // itself.
            assertFalse(link[1].toString(), shown.get().isFinishing());
            shown.pause().stop();
        }
    }

    @Test
    public void anUnknownDeepLinkLeavesTheUsualStart() throws Exception {
        AppHost.signInNewUser("Lou");
        // Uses the app's scheme but names no known screen.
        Intent next = fromSplash(PushNotificationKeys.DEEP_LINK, "com.melnoren.app://budget/elsewhere");
        // Without the extra, the splash has moved on as it would on a plain start.
        assertNull(next.getParcelableExtra("DEEP_LINK_INTENT"));
    }
}
