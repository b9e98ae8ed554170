/*
 * Exercises the untracked-transaction job from settings to notification. A new user turns the
 * notification switch off and on, which schedules the job, and two transactions are posted to the
 * server outside the app. The job is then started by hand with the app in the background. The
 * posted notification's channel and plural title are checked. Its content and delete intents are
 * then passed to UntrackedTransactionNotificationIntentHandler, to check that a tap opens
 * MainActivity on the purse and that both tap and dismissal clear the saved present flag. A second
 * test shows that with the app in the foreground the job posts nothing and leaves the saved count
 * at 0.
 */
package com.melnoren.android.services.untracked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.melnoren.android.AppHost;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.form.notifications.ManageNotificationsFormActivity;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.android.hypermedia.SharedPreferencesSessionDataManager;

import com.melnoren.android.flux.features.Feature;
import com.melnoren.android.flux.features.FeatureStore;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import javax.inject.Provider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The scheduled job counts the stand-in's uncategorized transactions and posts the notification; its tap
 * opens the purse and its dismissal is recorded. */
// Its own sandbox: the app's statics from tests that ran on another stand-in stay out.
@Config(instrumentedPackages = "com.melnoren.android.services.untracked")
@RunWith(RobolectricTestRunner.class)
public class UntrackedTransactionNotificationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    private final MelnoRenApp app = (MelnoRenApp) RuntimeEnvironment.getApplication();
    /**
     * Used to set the foreground flag before each run and to read the present flag and count
     * afterwards.
     */
    private final MelnoRenSharedPreferences preferences = new MelnoRenSharedPreferences(new SharedPreferencesGateway());

    private List<Notification> posted() {
        // Every notification that the shadow NotificationManager has received in this test.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** A bank transaction the app has not seen yet, posted to the stand-in as the signed-in user. */
    private static void addUncategorizedTransaction(String merchant) throws Exception {
        // The JWT saved at sign-in makes the post count as the signed-in user's.
        String jwt = new SharedPreferencesSessionDataManager(new SharedPreferencesGateway()).getJwt();
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + "/budget/transactions").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + jwt);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // Form body with today's date, an amount of -12.50 and the given merchant.
            out.write(("date=" + LocalDate.now() + "&amount=-12.50&merchant=" + merchant).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // The response stream is closed once the 200 has been checked.
        c.getInputStream().close();
    }

    /** The job as the scheduler starts it; returns it once it has told the scheduler it is done. */
    private static UntrackedTransactionNotificationJob runJob() {
        UntrackedTransactionNotificationJob job = Robolectric.setupService(UntrackedTransactionNotificationJob.class);
        // The job is started with null parameters; the wait ends when its shadow records that the
        // job reported itself finished.
        job.onStartJob(null);
        AppHost.idleUntil(() -> shadowOf(job).getIsJobFinished());
        return job;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theScheduledJobPostsTheCountAndItsTapOpensThePurse() throws Exception {
        AppHost.signInNewUser("Una");
        // The settings screen offers the switch only once the user's features have come from the stand-in.
        Object component = app.getManagerComponent();
        // The FeatureStore is read by reflection from the component's featureStoreProvider field,
        // so the test can wait for the feature to arrive.
        Field provider = component.getClass().getDeclaredField("featureStoreProvider");
        provider.setAccessible(true);
        FeatureStore features = ((Provider<FeatureStore>) provider.get(component)).get();
        AppHost.idleUntil(() -> features.has(Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS));
        // The user turns the setting off and on again; the switch has the scheduler schedule the job.
        ActivityController<ManageNotificationsFormActivity> settings = Robolectric.buildActivity(ManageNotificationsFormActivity.class).setup();
        // Each click toggles the switch, so the two clicks end on the state it started in.
        settings.get().findViewById(R.id.notification_untracked_switch).performClick();
        settings.get().findViewById(R.id.notification_untracked_switch).performClick();
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // Waits until one pending job names this job's service class.
        AppHost.idleUntil(() -> jobs.getAllPendingJobs().stream().anyMatch(
                j -> j.getService().getClassName().equals(UntrackedTransactionNotificationJob.class.getName())));
        settings.pause().stop();
        addUncategorizedTransaction("Cafe");
        addUncategorizedTransaction("Grocer");
        // Marks the app as not in the foreground before the run; the second test covers the
        // foreground case.
        preferences.setAppInForeground(false);

        runJob();
        // Both the single notification and the saved present flag must appear; the flag is what
        // the tap and dismissal later clear.
        AppHost.idleUntil(() -> posted().size() == 1 && preferences.isUntrackedTransactionNotificationPresent());
        Notification notification = posted().get(0);
        assertEquals(app.getString(R.string.untracked_transactions_notification_channel_id), notification.getChannelId());
        // With two transactions posted, the title is the plural string formatted with "2".
        assertEquals(app.getString(R.string.untracked_notification_title_plural, "2"), notification.extras.getString(Notification.EXTRA_TITLE));

        // Earlier starts are cleared, so the next started activity is the one the tap causes.
        shadowOf(app).clearNextStartedActivities();
        // The intent saved in the content PendingIntent goes straight to the handler instead of
        // the system firing it.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildIntentService(UntrackedTransactionNotificationIntentHandler.class, tapped).create().handleIntent();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(MainActivity.EXTRA_OPEN_PURSE, false));
        assertFalse(preferences.isUntrackedTransactionNotificationPresent());

        // The flag is set again so the dismissal can be seen clearing it.
        preferences.setUntrackedTransactionNotificationPresent(true);
        Intent dismissed = shadowOf(notification.deleteIntent).getSavedIntent();
        Robolectric.buildIntentService(UntrackedTransactionNotificationIntentHandler.class, dismissed).create().handleIntent();
        assertFalse(preferences.isUntrackedTransactionNotificationPresent());
    }

    @Test
    public void theJobPostsNothingWhileTheAppIsInTheForeground() throws Exception {
        AppHost.signInNewUser("Ora");
        addUncategorizedTransaction("Cafe");
        preferences.setAppInForeground(true);

        runJob();
        // No notification is posted, and the saved untracked count stays at 0.
        assertEquals(0, posted().size());
        assertEquals(0, preferences.getUntrackedTransactionCount());
    }
}
