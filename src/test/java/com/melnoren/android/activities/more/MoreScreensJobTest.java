/*
 * Drives the About, attributions, pros and notification-settings screens under Robolectric against
 * the API server that AppHost returns once per class. Each test signs in a new user, builds a
 * screen with Robolectric.buildActivity, and follows navigation by passing the intent the previous
 * screen recorded into the next buildActivity call. Asynchronous loads are waited out with
 * AppHost.idleUntil before any view text is checked. The empty-pros test edits the server's shared
 * seed and restores it in a finally block, so tests that run later see the original pros
 * configuration.
 */
package com.melnoren.android.activities.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import org.robolectric.RuntimeEnvironment;

import android.view.View;

import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.AboutActivity;
import com.melnoren.android.activities.AttributionsActivity;
import com.melnoren.android.activities.BrowserActivity;
import com.melnoren.android.activities.form.notifications.ManageNotificationsFormActivity;
import com.melnoren.android.activities.ramseypros.RamseyProsActivity;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJob;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;

import static org.robolectric.Shadows.shadowOf;

/**
 * The notifications switch stores the setting and reschedules the job (an unpaid user's job is cancelled);
 * about shows the version and opens the terms and privacy pages in the browser screen, and the attributions list;
 * The pros screen lists the groups and items of the pros configuration from the API stand-in. */
// Its own sandbox: the app's statics from tests that ran on another stand-in stay out.
@Config(instrumentedPackages = "com.melnoren.android.activities.more")
@RunWith(RobolectricTestRunner.class)
public class MoreScreensJobTest {

    /**
     * Shared by all tests here; the terms and privacy URLs asserted below are built from its base
     * URL.
     */
    private static apiserver.ApiServer server;

    /**
     * Runs once before any test, so every test talks to the same server instance.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.server();
    }

    @Test
    public void aboutShowsTheVersionAndOpensTermsAndPrivacyInTheBrowserScreen() throws Exception {
        // Each test signs in its own new user before building any screen.
        AppHost.signInNewUser("Cal");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Exact match on the formatted text, so any change in how the screen renders the version
        // fails this assertion.
        assertEquals("Version 2021.12.21 (795)", ((TextView) about.findViewById(R.id.version_info)).getText().toString());

        about.findViewById(R.id.terms_of_service).performClick();
        // The click only records an intent, because Robolectric does not start the next screen
        // itself; feeding that intent to buildActivity opens the browser screen as the system
        // would.
        BrowserActivity terms = Robolectric.buildActivity(BrowserActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        assertTrue(AppHost.texts(terms.getWindow().getDecorView()).contains("Terms of Service"));
        // The web view's last loaded URL shows that the browser screen turned the intent into a
        // page load against the server.
        assertEquals(server.baseUrl() + "/terms", shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
        about.findViewById(R.id.privacy_policy).performClick();
        // getNextStartedActivity removes each intent it returns, and the terms intent was already
        // taken above, so this one is the privacy intent; only its URL extra is checked, without
        // building a second browser screen.
        assertEquals(server.baseUrl() + "/privacy", shadowOf(about).getNextStartedActivity().getStringExtra(BrowserActivity.EXTRA_URL));
    }

    @Test
    public void attributionsListTheRawAttributionsByName() throws Exception {
        AppHost.signInNewUser("Dot");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.attributions).performClick();
        AttributionsActivity activity = Robolectric.buildActivity(AttributionsActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.attributions_recycler_view);
        // The list is filled asynchronously, so the test waits for at least one text before
        // counting rows.
        AppHost.idleUntil(() -> !AppHost.texts(list).isEmpty());

        // The \A delimiter makes Scanner return the whole raw resource as one token, so the
        // expected row count comes from the JSON file itself rather than from a fixed number.
        String raw = new Scanner(activity.getResources().openRawResource(R.raw.attributions), "UTF-8").useDelimiter("\\A").next();
        // Each entry of the attributions array must become exactly one row of the adapter.
        assertEquals(new JSONObject(raw).getJSONArray("attributions").length(), list.getAdapter().getItemCount());
        // Indices 0 and 3 fix the order in which the rows appear.
        assertEquals("AndroidX", AppHost.texts(list).get(0));
        assertEquals("Apache Commons Codec", AppHost.texts(list).get(3));
    }

    @Test
    public void prosScreenListsGroupsAndItemsFromTheConfiguration() throws Exception {
        AppHost.signInNewUser("Ann");
        RamseyProsActivity activity = Robolectric.buildActivity(RamseyProsActivity.class).setup().get();
        View list = activity.findViewById(com.melnoren.android.R.id.ramsey_pro_recycler);
        // Waits until the list is both visible and holding an item, which means the configuration
        // has been loaded and bound.
        AppHost.idleUntil(() -> list.isShown() && AppHost.texts(list).contains("Insurance agent"));
        List<String> texts = AppHost.texts(list);
        // The list's texts are the failure message, so a failing check shows everything the list
        // held.
        assertTrue(texts.toString(), texts.contains("Get help from a pro"));
        assertTrue(texts.toString(), texts.contains("Tax advisor"));
        assertTrue(texts.toString(), texts.contains("Protect what you have"));
    }

    @Test
    public void prosScreenWithoutProsShowsTheEmptyList() throws Exception {
        AppHost.signInNewUser("Ada");
        // a configuration without pros shows the empty list rather than loading for ever
        com.google.gson.JsonObject seed = AppHost.server().seed;
        // The original value is kept so the finally block can put it back; the seed belongs to the
        // whole server, and leaving it empty would break the other pros test.
        com.google.gson.JsonElement pros = seed.get("pros");
        // An empty content array is the case under test.
        seed.add("pros", com.google.gson.JsonParser.parseString("{\"data\": {\"content\": []}}"));
        try {
            RamseyProsActivity empty = Robolectric.buildActivity(RamseyProsActivity.class).setup().get();
            // The recycler becoming shown marks the end of loading; the loading view must then be
            // hidden.
            AppHost.idleUntil(() -> empty.findViewById(R.id.ramsey_pro_recycler).isShown());
            assertFalse(empty.findViewById(R.id.ramsey_pro_loading).isShown());
        } finally {
            seed.add("pros", pros);
        }
    }

    @Test
    public void notificationsSwitchStoresTheSettingAndReschedulesTheJob() throws Exception {
        AppHost.signInNewUser("Ben");
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The id is the hash of the scheduler class's canonical name; the final check for zero
        // pending jobs relies on the app cancelling under this same id.
        int jobId = UntrackedTransactionNotificationJobScheduler.class.getCanonicalName().hashCode();
        // A periodic job (3,600,000 ms, one hour) is scheduled beforehand so its removal after the
        // switch is turned off can be seen.
        jobs.schedule(new JobInfo.Builder(jobId, new ComponentName(context, UntrackedTransactionNotificationJob.class))
                .setPeriodic(3_600_000).build());

        ManageNotificationsFormActivity activity = Robolectric.buildActivity(ManageNotificationsFormActivity.class).setup().get();
        SwitchCompat toggle = activity.findViewById(R.id.notification_untracked_switch);
        assertTrue(activity.findViewById(R.id.notification_untracked_row).isShown());
        // A new user starts with the untracked-transaction setting on.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // Lets the work posted by the click run before the setting and the jobs are checked.
        AppHost.idleUntil(() -> true);

        assertFalse(activity.preferences.isUntrackedTransactionNotificationSettingEnabled());
        // No pending jobs are left: the job scheduled above was cancelled rather than rescheduled.
        assertEquals(0, jobs.getAllPendingJobs().size());
    }
}
