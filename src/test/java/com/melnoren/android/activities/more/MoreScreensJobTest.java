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

import com.melnoren.android.AppHost;
import com.melnoren.android.R;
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

/**
 * J21: the notifications switch stores the setting and reschedules the job (an unpaid user's job is cancelled);
 * J22: the pros screen lists the groups and items of the pros configuration from the API stand-in. */
// Its own sandbox: the app's statics from tests that ran on another stand-in stay out.
@Config(instrumentedPackages = "com.melnoren.android.activities.more")
@RunWith(RobolectricTestRunner.class)
public class MoreScreensJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    @Test
    public void prosScreenListsGroupsAndItemsFromTheConfiguration() throws Exception {
        AppHost.signInNewUser("Ann");
        RamseyProsActivity activity = Robolectric.buildActivity(RamseyProsActivity.class).setup().get();
        View list = activity.findViewById(com.melnoren.android.R.id.ramsey_pro_recycler);
        AppHost.idleUntil(() -> list.isShown() && AppHost.texts(list).contains("Insurance agent"));
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("Get help from a pro"));
        assertTrue(texts.toString(), texts.contains("Tax advisor"));
        assertTrue(texts.toString(), texts.contains("Protect what you have"));
    }

    @Test
    public void notificationsSwitchStoresTheSettingAndReschedulesTheJob() throws Exception {
        AppHost.signInNewUser("Ben");
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int jobId = UntrackedTransactionNotificationJobScheduler.class.getCanonicalName().hashCode();
        jobs.schedule(new JobInfo.Builder(jobId, new ComponentName(context, UntrackedTransactionNotificationJob.class))
                .setPeriodic(3_600_000).build());

        ManageNotificationsFormActivity activity = Robolectric.buildActivity(ManageNotificationsFormActivity.class).setup().get();
        SwitchCompat toggle = activity.findViewById(R.id.notification_untracked_switch);
        assertTrue(activity.findViewById(R.id.notification_untracked_row).isShown());
        assertTrue(toggle.isChecked());
        toggle.performClick();
        AppHost.idleUntil(() -> true);

        assertFalse(activity.preferences.isUntrackedTransactionNotificationSettingEnabled());
        assertEquals(0, jobs.getAllPendingJobs().size());
    }
}
