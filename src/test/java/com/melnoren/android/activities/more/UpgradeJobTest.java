package com.melnoren.android.activities.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.UpgradeToPlusActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J19: the upgrade screen shows the products from the API and the billing stand-in; buying ends unpaid with
 * the screen open, restoring finds no purchase and closes it; the celebration never opens. */
// Its own sandbox: the app's statics from tests that ran on another stand-in stay out.
@Config(instrumentedPackages = "com.melnoren.android.activities.more")
@RunWith(RobolectricTestRunner.class)
public class UpgradeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    @Test
    public void purchaseAndRestoreEndUnpaid() throws Exception {
        AppHost.signInNewUser("Cy");
        UpgradeToPlusActivity activity = Robolectric.buildActivity(UpgradeToPlusActivity.class,
                UpgradeToPlusActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        AppHost.idleUntil(() -> activity.findViewById(R.id.subscribe).isEnabled());

        activity.findViewById(R.id.subscribe).performClick();
        AppHost.idleUntil(() -> true);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.restore_purchase).performClick();
        AppHost.idleUntil(activity::isFinishing);
        assertEquals("No existing purchase was found.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
