package com.melnoren.android.activities.debug;

import static com.melnoren.android.AppHost.idleUntil;
import static com.melnoren.android.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.PurchaseCelebrationActivity;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.activities.firstsession.HelloActivity;
import com.melnoren.android.flux.features.Feature;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The debug menu, started by intent, and the screens it opens, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    /** The row of the menu whose title is this text. */
    private static View row(Activity a, String title) {
        List<TextView> views = new ArrayList<>();
        AppHost.collect(a.getWindow().getDecorView(), TextView.class, views);
        for (TextView v : views) {
            if (!v.isShown() || !v.getText().toString().equals(title)) continue;
            View c = v;
            while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
            return c;
        }
        throw new AssertionError("no " + title + " in " + texts(a.getWindow().getDecorView()));
    }

    private static String screen(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    private static String enabledCount(Activity a) {
        for (String text : texts(a.getWindow().getDecorView())) if (text.endsWith(" enabled")) return text;
        throw new AssertionError("no feature count");
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text field of the latest dialog. */
    private static EditText dialogField() {
        List<EditText> fields = new ArrayList<>();
        AppHost.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, fields);
        return fields.get(0);
    }

    @Test
    public void debugMenuSetsEnvironmentFeaturesAndOpensItsScreens() throws Exception {
        String email = AppHost.signInNewUser("Deb");
        // the app starts from the launcher as usual, then the debug menu is opened by intent
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ActivityController<DebugActivity> controller = Robolectric.buildActivity(DebugActivity.class).setup();
        DebugActivity debug = controller.get();

        // the environment choice lists the environments and shows the chosen one
        row(debug, "Environment").performClick();
        AlertDialog environments = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(environments).clickOnItem(0);
        assertTrue(!environments.isShowing() && screen(debug).contains("Environment, Local"));

        // the Salesforce debug email typed in its dialog is the one the dialog offers next time
        row(debug, "Salesforce debug email").performClick();
        dialogField().setText("tickets@example.com");
        Dialog emailDialog = ShadowDialog.getLatestDialog();
        emailDialog.findViewById(android.R.id.button1).performClick();
        idleUntil(() -> !emailDialog.isShowing());
        row(debug, "Salesforce debug email").performClick();
        assertEquals("tickets@example.com", dialogField().getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // a feature switched on in the toggles screen counts on the menu when it comes back
        boolean had = debug.featureStore.has(Feature.DEBUG_FEATURE);
        row(debug, "Features").performClick();
        FeatureToggleDebugActivity toggles = started(debug, FeatureToggleDebugActivity.class);
        row(toggles, "debug_feature").performClick();
        idleUntil(() -> debug.featureStore.has(Feature.DEBUG_FEATURE) != had);
        controller.pause().resume();
        int enabled = 0;
        for (Feature feature : Feature.values()) if (debug.featureStore.has(feature)) enabled++;
        assertEquals(enabled + " of " + Feature.values().length + " enabled", enabledCount(debug));

        // the shared preferences screen lists the app's settings
        row(debug, "Shared Preferences").performClick();
        assertTrue(screen(started(debug, DebugSharedPrefsActivity.class)).contains("UserAgentId"));

        // the split test screen shows the sample experiment's buckets
        row(debug, "Debug Optimizely").performClick();
        assertTrue(screen(started(debug, OptimizelyDebugActivity.class)).contains("Experiment Key: sample_experiment"));

        // a registration error needs a bank registration: without one it is refused
        row(debug, "Apply registration error").performClick();
        RegistrationErrorDebugActivity errors = started(debug, RegistrationErrorDebugActivity.class);
        errors.findViewById(R.id.apply_update_registration_error).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to apply the error") && !errors.isFinishing());

        // the sample document: a load before any save fails, a save then a load shows the values
        row(debug, "Labs Sample Document").performClick();
        SampleDocumentActivity document = started(debug, SampleDocumentActivity.class);
        document.findViewById(R.id.load_document).performClick();
        TextView status = document.findViewById(R.id.document_storage_status);
        idleUntil(() -> status.getText().toString().equals(document.getString(R.string.document_failed_to_load)));
        EditText values = document.findViewById(R.id.document_values);
        values.setText("rent\nfood");
        document.findViewById(R.id.save_document).performClick();
        idleUntil(() -> status.getText().toString().equals(document.getString(R.string.document_loaded_from_store)));
        values.setText("");
        document.findViewById(R.id.load_document).performClick();
        idleUntil(() -> values.getText().toString().equals("rent\nfood"));
        // a save the server refuses (the session has ended) keeps the edits and says so
        values.setText("rent\nfood\nfuel");
        AppHost.server().expireSessions(email, true);
        document.findViewById(R.id.save_document).performClick();
        idleUntil(() -> status.getText().toString().equals(document.getString(R.string.document_failed_to_save)));
        assertEquals("rent\nfood\nfuel", values.getText().toString());

        // the example celebration's footer leads to its target screen
        row(debug, "Example celebration screen (footer)").performClick();
        PurchaseCelebrationActivity celebration = started(debug, PurchaseCelebrationActivity.class);
        TextView footer = celebration.findViewById(R.id.footer_text);
        assertEquals("Nice work! Here's a tip: watch the next video.", footer.getText().toString());
        celebration.findViewById(R.id.celebration_footer).performClick();
        started(celebration, ExampleCelebrationTargetActivity.class);

        // the first-session shortcut opens the wizard
        row(debug, "First Session Wizard").performClick();
        started(debug, HelloActivity.class);
    }
}
