package com.melnoren.android.activities.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.form.salesforce.SalesForceFormActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

/** J20: the feedback form refuses empty text and sends the typed feedback to the stand-in's endpoint. */
// Its own sandbox: the app's statics from tests that ran on another stand-in stay out.
@Config(instrumentedPackages = "com.melnoren.android.activities.more")
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.server();
    }

    @Test
    public void feedbackIsRefusedEmptyAndSentWithText() throws Exception {
        String email = AppHost.signInNewUser("Dee");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesForceFormActivity.class)
                .putExtra(SalesForceFormActivity.EXTRA_TITLE, "Feedback").putExtra(SalesForceFormActivity.EXTRA_HINT, "Bug");
        SalesForceFormActivity activity = Robolectric.buildActivity(SalesForceFormActivity.class, intent).setup().get();
        View send = (View) activity.findViewById(R.id.progress_action).getParent();
        List<EditText> fields = new ArrayList<>();
        AppHost.collect(activity.getWindow().getDecorView(), EditText.class, fields);
        assertFalse(send.isEnabled());

        int before = server.tickets.size();
        fields.get(0).setText("The total is off");
        assertTrue(send.isEnabled());
        send.performClick();
        AppHost.idleUntil(activity::isFinishing);

        Map<String, List<String>> ticket = server.tickets.get(before);
        assertEquals("The total is off", ticket.get("description").get(0));
        assertEquals("Android - Bug", ticket.get("subject").get(0));
        assertEquals(email, ticket.get("email").get(0));
    }
}
