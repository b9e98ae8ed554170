package com.melnoren.android.activities.more;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melnoren.android.AppHost;
import com.melnoren.android.activities.ramseypros.RamseyProsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J22: the pros screen lists the groups and items of the pros configuration from the API stand-in. */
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
}
