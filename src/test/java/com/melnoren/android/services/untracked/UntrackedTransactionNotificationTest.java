/*
 * Checks that the app has the untracked-transactions notification channel and that the service
 * shows, replaces, skips or cancels a single notification for the count it is given. setUp takes
 * the Robolectric application and its NotificationManager, and creates the job as an Android
 * service that the tests drive through its notification-service type. posted() reads back the
 * shadow manager's notifications after each updateCount call, so every assertion sees the effect
 * of the calls made so far in that test.
 */
package com.melnoren.android.services.untracked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.melnoren.android.AppHost;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The count of untracked transactions that background polling finds drives one notification on
 * the channel the app creates at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class UntrackedTransactionNotificationTest {

    private MelnoRenApp app;
    private NotificationManager notificationManager;
    private UntrackedTransactionNotificationService service;

    /** The app's background fetch goes to the API stand-in. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any test's setUp, so the server is up whenever the
        // application does its background fetch.
        AppHost.server();
    }

    @Before
    public void setUp() {
        app = (MelnoRenApp) RuntimeEnvironment.getApplication();
        notificationManager = app.getSystemService(NotificationManager.class);
        // setupService creates the job class as an Android service; the test keeps it under the
        // notification-service type and calls only updateCount on it.
        service = Robolectric.setupService(UntrackedTransactionNotificationJob.class).service;
    }

    private List<Notification> posted() {
        // The shadow returns only notifications that are still posted, so a cancelled one drops
        // out of this list; the second test relies on that to see a zero count dismiss.
        return shadowOf(notificationManager).getAllNotifications();
    }

    @Test
    public void aNewCountFromPollingIsPostedOnTheUntrackedChannel() {
        String channelId = app.getString(R.string.untracked_transactions_notification_channel_id);
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        assertNotNull(channel);
        assertEquals(app.getString(R.string.untracked_transactions_notification_channel_name), channel.getName().toString());

        // A count of 3 gives one notification on the untracked channel, whose title is the plural
        // string formatted with "3"; it also has both a content and a delete intent.
        service.updateCount(3, true);
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals(channelId, notification.getChannelId());
        assertEquals(app.getString(R.string.untracked_notification_title_plural, "3"), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.untracked_notification_message_plural), notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.contentIntent);
        assertNotNull(notification.deleteIntent);

        // After a new count the list still holds one notification, so the update replaces the
        // earlier one. A count of 1 uses the singular title, which takes no number.
        service.updateCount(1, true);
        assertEquals(1, posted().size());
        assertEquals(app.getString(R.string.untracked_notification_title_singular), posted().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void onlyAChangedCountFromPollingPostsAndZeroDismisses() {
        // With false, the count 2 posts nothing, yet it is still kept as the last count, as the
        // next call shows.
        service.updateCount(2, false);
        assertEquals(0, posted().size());
        // Unchanged since the last update, so nothing is sent again.
        service.updateCount(2, true);
        assertEquals(0, posted().size());

        // A changed count of 4 with true is posted.
        service.updateCount(4, true);
        assertEquals(1, posted().size());
        // A count of 0 cancels the shown notification, even with false.
        service.updateCount(0, false);
        assertEquals(0, posted().size());
    }
}
