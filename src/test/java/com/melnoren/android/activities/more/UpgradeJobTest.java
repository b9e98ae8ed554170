/*
 * Exercises the upgrade, redesigned upgrade, templated upgrade, primer, celebration and ad screens
 * under Robolectric, against the shared API server and the billing library's StorePurchases hook.
 * The started helper drains the intents an activity recorded until it finds one for a given class,
 * so a test can follow navigation even when other screens were started first. A paid purchase is
 * prepared by owning a token in StorePurchases and confirming the same token on the server;
 * StorePurchases is cleared in a finally block. The ad test drives background and foreground
 * cycles through ActivityController and the main looper.
 */
package com.melnoren.android.activities.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.billingclient.api.StorePurchases;
import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.BankAccountsActivity;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.PlusUpgradeAdActivity;
import com.melnoren.android.activities.PurchaseCelebrationActivity;
import com.melnoren.android.activities.TemplatedUpgradeActivity;
import com.melnoren.android.activities.UpgradePrimerActivity;
import com.melnoren.android.activities.UpgradeToPlusActivity;
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity;
import com.melnoren.android.commons.CelebrationFooterInfo;
import com.melnoren.android.flux.features.Feature;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;

/** The upgrade screens show the products from the API and the billing stand-in, whose purchases and restores
 * end unpaid; one the store has been paid for (set by the test) is finalized and celebrated with its footer; the
 * try-plus item opens the primer, and the ad shows when a free user brings the app back. */
// Its own sandbox: the app's statics from tests that ran on another stand-in stay out.
@Config(instrumentedPackages = "com.melnoren.android.activities.more")
@RunWith(RobolectricTestRunner.class)
public class UpgradeJobTest {

    /**
     * Used by the templated-screen test to confirm a purchase token on the server side.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.server();
    }

    /**
     * Reads the text of the view with this id; it throws ClassCastException if that view is not a
     * TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The intent the activity started for the class, or null. */
    private static Intent started(Activity a, Class<?> cls) {
        // Each call to getNextStartedActivity removes the intent it returns, so intents passed
        // over here for other classes are gone for later lookups; the loop ends with null once the
        // queue is empty.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    @Test
    public void purchaseAndRestoreEndUnpaid() throws Exception {
        AppHost.signInNewUser("Cy");
        UpgradeToPlusActivity activity = Robolectric.buildActivity(UpgradeToPlusActivity.class,
                UpgradeToPlusActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        // Prices come from an asynchronous product query, and the subscribe button becoming
        // enabled is the test's signal that the query has finished.
        AppHost.idleUntil(() -> activity.findViewById(R.id.subscribe).isEnabled());
        assertEquals("$12.99 per month", text(activity, R.id.price));
        assertEquals("Free for 14 days", text(activity, R.id.trial_info));

        activity.findViewById(R.id.subscribe).performClick();
        AppHost.idleUntil(() -> true);
        // A purchase in this billing setup ends without payment, so the screen neither finishes
        // nor starts another screen.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.restore_purchase).performClick();
        // The restore finds no purchase; the screen shows a toast and finishes, and finishing is
        // the condition waited on.
        AppHost.idleUntil(activity::isFinishing);
        assertEquals("No existing purchase was found.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // No celebration or other screen follows a failed restore.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void redesignedScreenShowsThePriceAndItsPurchaseEndsUnpaid() throws Exception {
        AppHost.signInNewUser("Di");
        UpgradeToPlusRedesignedActivity activity = Robolectric.buildActivity(UpgradeToPlusRedesignedActivity.class,
                UpgradeToPlusRedesignedActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        AppHost.idleUntil(() -> activity.findViewById(R.id.subscribe).isEnabled());
        assertEquals("$12.99 per month", text(activity, R.id.price));

        activity.findViewById(R.id.subscribe).performClick();
        AppHost.idleUntil(() -> true);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void templatedScreenByIntentFinalizesAPaidPurchaseAndCelebratesWithItsFooter() throws Exception {
        AppHost.signInNewUser("Eve");
        Context app = RuntimeEnvironment.getApplication();
        // The footer's intent targets the bank accounts screen, which the end of the test reaches
        // by clicking the footer on the celebration screen.
        CelebrationFooterInfo footer = new CelebrationFooterInfo(R.drawable.icon_play_movie,
                new SpannableString("Connect your bank"), new Intent(app, BankAccountsActivity.class), Feature.DEBUG_FEATURE);
        // The header and subscribe texts asserted next come from the string resources packed into
        // this intent.
        TemplatedUpgradeActivity activity = Robolectric.buildActivity(TemplatedUpgradeActivity.class,
                TemplatedUpgradeActivity.newIntent(app, R.drawable.ic_ramsey_plus_dark, R.drawable.icon_money,
                        R.string.upgrade_to_plus, R.layout.row_upgrade_to_plus, R.string.subscribe_free_for_30_days,
                        R.string.subscribe_monthly_label, Feature.DEBUG_FEATURE, footer)).setup().get();
        assertEquals("Upgrade to Plus", text(activity, R.id.purchase_header_text));
        assertEquals("Monthly", text(activity, R.id.subscribe_text));
        View subscribe = activity.findViewById(R.id.subscribe_button);
        AppHost.idleUntil(subscribe::isEnabled);

        // System.nanoTime keeps the token unique across tests that share one server.
        String token = "paid-" + System.nanoTime();
        // The store now owns the monthly product under this token, and the next line confirms that
        // same token on the server, so the app can finalize the purchase.
        StorePurchases.own("plus.monthly", token);
        server.confirmPurchase(token);
        try {
            subscribe.performClick();
            AppHost.idleUntil(activity::isFinishing);
        } finally {
            // Cleared even if the click or the wait fails, so no later test finds an owned
            // purchase.
            StorePurchases.clear();
        }
        PurchaseCelebrationActivity celebration = Robolectric.buildActivity(PurchaseCelebrationActivity.class,
                started(activity, PurchaseCelebrationActivity.class)).setup().get();
        View footerView = celebration.findViewById(R.id.celebration_footer);
        assertTrue(footerView.isShown());
        assertEquals("Connect your bank", text(celebration, R.id.footer_text));
        footerView.performClick();
        // Clicking the footer fires the intent given in CelebrationFooterInfo.
        assertNotNull(started(celebration, BankAccountsActivity.class));
    }

    @Test
    public void tryPlusOpensThePrimerWhichShowsTheTermsAndGoesOnToUpgrade() throws Exception {
        AppHost.signInNewUser("Hal");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The try-plus view may not exist yet while the main screen loads, hence the null check
        // before isShown.
        AppHost.idleUntil(() -> main.findViewById(R.id.try_plus) != null && main.findViewById(R.id.try_plus).isShown());
        main.findViewById(R.id.try_plus).performClick();

        UpgradePrimerActivity primer = Robolectric.buildActivity(UpgradePrimerActivity.class,
                started(main, UpgradePrimerActivity.class)).setup().get();
        TextView terms = primer.findViewById(R.id.footer_terms);
        // The terms text is empty until the prices arrive.
        AppHost.idleUntil(() -> terms.getText().length() > 0);
        assertEquals("Free for 14 days, then $12.99 per month. Cancel anytime.", terms.getText().toString());
        primer.findViewById(R.id.continue_button).performClick();
        assertNotNull(started(primer, UpgradeToPlusActivity.class));
        // Continuing starts the upgrade screen and closes the primer.
        assertTrue(primer.isFinishing());
    }

    @Test
    public void adShowsWhenAFreeUserBringsTheAppBackAfterTheMainScreen() throws Exception {
        AppHost.signInNewUser("Gus");
        // The host plays the OS, which starts the manifest's providers with the process (Robolectric doesn't):
        // the one that starts the process lifecycle that the app's observers watch.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.idleUntil(() -> main.get().findViewById(R.id.try_plus) != null && main.get().findViewById(R.id.try_plus).isShown());

        // The app goes to the background and comes back; the main screen must be resumed again before the
        // foreground reaches it, so a few rounds are allowed.
        Intent ad = null;
        // Up to 5 rounds of going to the background and back, each polling up to 40 times with 50
        // ms sleeps: about 2 seconds per round and 10 seconds in all.
        for (int round = 0; round < 5 && ad == null; round++) {
            background(main);
            main.start().resume();
            for (int i = 0; i < 40 && ad == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                // The real sleep gives background threads time to run between looper idles.
                Thread.sleep(50);
                ad = started(main.get(), PlusUpgradeAdActivity.class);
            }
        }
        assertNotNull(ad);
        ActivityController<PlusUpgradeAdActivity> shown = Robolectric.buildActivity(PlusUpgradeAdActivity.class, ad).setup();
        // The ad screen loads its price like the upgrade screen, so it is read only after
        // subscribe is enabled.
        AppHost.idleUntil(() -> shown.get().findViewById(R.id.subscribe).isEnabled());
        assertEquals("$12.99 per month", text(shown.get(), R.id.price));
        // Both screens are paused and stopped, so neither is left resumed when the test ends.
        background(shown);
        background(main);
    }

    /**
     * ProcessLifecycleOwner reports the process as stopped only after a short delay, so one second
     * of main-looper time is let pass for that report to run.
     */
    private static void background(ActivityController<?> controller) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
