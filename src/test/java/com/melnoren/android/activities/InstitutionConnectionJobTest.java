/*
 * Drives the institution search screen and the bank connection screen under Robolectric against
 * the server that AppHost starts once for the class. Search tests type a query, advance the main
 * looper past the debounce, wait for both the adapter count and a hidden progress view, then lay
 * the list out so its rows exist to read and tap. Connection tests build the connection activity
 * from an intent carrying an institution found through the app's own search gateway, wait for the
 * form fields, fill them in order and tap done, then wait for the activity to finish. Each test
 * signs in a fresh user first.
 */
package com.melnoren.android.activities;

import static com.melnoren.android.AppHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.flux.FluxTestSupport;
import com.melnoren.android.commons.ApiError;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchGateway;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.models.clean.FidoForm;
import com.melnoren.android.models.clean.Institution;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Finding a bank and connecting it, against the API stand-in's institutions. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionConnectionJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server isn't kept; tests call AppHost.server() again where they need its
        // base URL or want to change its data.
        AppHost.server();
    }

    /** Types the query, lets the screen's half-second debounce pass and waits for that many results. */
    private static RecyclerView search(InstitutionSearchActivity screen, String query, int results) {
        ((EditText) screen.findViewById(R.id.search_query)).setText(query);
        // Setting the text only schedules the search; idling 600 ms of the looper's fake clock,
        // 100 ms past the debounce, lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The hidden progress view keeps the wait from matching a count left over from an earlier
        // query while the new search is still running.
        idleUntil(() -> list.getAdapter().getItemCount() == results && screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        // RecyclerView creates child rows only during layout, so measuring and laying it out in a
        // 1080 by 1920 area is what lets getChildAt(0) and the text scan find rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void searchListsInstitutionsAndChoosingOneOpensItsConnectLink() throws Exception {
        AppHost.signInNewUser("Searcher");
        InstitutionSearchActivity screen = Robolectric.buildActivity(InstitutionSearchActivity.class).setup().get();
        RecyclerView list = search(screen, "credit", 1);
        assertEquals("Harbor Credit Union", AppHost.texts(list).get(0));

        // Tapping the row's container is what starts the connect flow; the test expects a link
        // intent back rather than the in-app connection screen.
        list.getChildAt(0).findViewById(R.id.container).performClick();
        // The intent is queued after the click's asynchronous work; peek leaves it in place for
        // getNextStartedActivity to take.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent browser = shadowOf(screen).getNextStartedActivity();
        // The message shows the URI if the check fails; the link must sit under the server's
        // /connect/ path.
        assertTrue(String.valueOf(browser.getData()), browser.getDataString().startsWith(AppHost.server().baseUrl() + "/connect/"));
    }

    /** The institution as the app's search finds it. */
    private static Institution institution(String query) {
        // Only the first match is used, so the query must match at least one institution or get(0)
        // throws.
        return FluxTestSupport.<InstitutionSearchGateway>provided("institutionSearchGateway").searchInstitutions(query).get(0);
    }

    /**
     * Builds and resumes the connection screen from the intent, returning once its first form has
     * at least one field.
     */
    private static FinancialInstitutionConnectionActivity connect(Intent intent) {
        FinancialInstitutionConnectionActivity screen =
                Robolectric.buildActivity(FinancialInstitutionConnectionActivity.class, intent).setup().get();
        // The form's fields arrive after an asynchronous load, so submitting before this would
        // find an empty list.
        idleUntil(() -> !fields(screen).isEmpty());
        return screen;
    }

    private static List<EditText> fields(FinancialInstitutionConnectionActivity screen) {
        List<EditText> fields = new ArrayList<>();
        // Gathers the EditText views under the challenge container; submit fills them in the order
        // this list holds them.
        AppHost.collect(screen.findViewById(R.id.challenge_container), EditText.class, fields);
        return fields;
    }

    /** Fills the form's fields in order and taps done. */
    private static void submit(FinancialInstitutionConnectionActivity screen, String... values) {
        List<EditText> fields = fields(screen);
        // A count mismatch means the screen is on another form step than the test expects, so it
        // fails here instead of filling the wrong fields.
        assertEquals(values.length, fields.size());
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
        View done = screen.findViewById(R.id.done);
        // Done must be enabled before the click, since the screen keeps it disabled on a form
        // whose fields are empty, as checked further down.
        assertTrue(done.isEnabled());
        done.performClick();
    }

    @Test
    public void connectionWalksTheFormStepsToSuccess() throws Exception {
        AppHost.signInNewUser("Connector");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinancialInstitutionConnectionActivity.class)
                .putExtra(FinancialInstitutionConnectionActivity.EXTRA_INSTITUTION, institution("harbor"));
        ActivityController<FinancialInstitutionConnectionActivity> controller =
                Robolectric.buildActivity(FinancialInstitutionConnectionActivity.class, intent).setup();
        // The controller is kept so the test can drive the lifecycle of this same activity.
        FinancialInstitutionConnectionActivity screen = controller.get();
        idleUntil(() -> !fields(screen).isEmpty());
        // what was typed stays when the user comes back to the form
        fields(screen).get(0).setText("pat");
        // Pause through resume leaves and returns without recreating the activity, so the same
        // screen instance is read again.
        controller.pause().stop().restart().start().resume();
        assertEquals("pat", fields(screen).get(0).getText().toString());
        submit(screen, "pat", "secret");
        // The first step has two fields; a form with one field marks the bank's next step.
        idleUntil(() -> fields(screen).size() == 1);
        // the bank's next, empty form can't be sent yet
        assertFalse(screen.findViewById(R.id.done).isEnabled());
        TextInputLayout question = screen.findViewById(R.id.text_label);
        // The question reaches the user as the input layout's hint, not as text in the field.
        assertEquals("What city were you born in?", String.valueOf(question.getHint()));
        submit(screen, "Springfield");
        idleUntil(screen::isFinishing);
        // RESULT_FIRST_USER is the result code the test expects from a connection that went
        // through.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
    }

    @Test
    public void aBankStillStoringDataShowsTheDataStoreErrorThenConnects() throws Exception {
        AppHost.signInNewUser("Storer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinancialInstitutionConnectionActivity.class)
                .putExtra(FinancialInstitutionConnectionActivity.EXTRA_INSTITUTION, institution("summit"));
        FinancialInstitutionConnectionActivity screen = connect(intent);
        submit(screen, "pat", "secret");
        idleUntil(screen::isFinishing);
        // The error is shown in a dialog that is still there after the screen finishes, so it is
        // read from the latest dialog's window.
        List<String> dialog = AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(String.valueOf(dialog), dialog.contains(screen.getString(R.string.we_detected_an_issue_connecting_to_this_bank)));
        // Despite the error dialog the result code is the same as a plain success.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
    }

    @Test
    public void reestablishingAnErroredRegistrationClearsItsError() throws Exception {
        AppHost.signInNewUser("Fixer");
        Institution bank = institution("prairie");
        FinancialInstitutionConnectionActivity first = connect(new Intent(RuntimeEnvironment.getApplication(),
                FinancialInstitutionConnectionActivity.class).putExtra(FinancialInstitutionConnectionActivity.EXTRA_INSTITUTION, bank));
        submit(first, "pat", "secret");
        idleUntil(first::isFinishing);
        RegistrationStore store = FluxTestSupport.provided("registrationStore");
        store.register();
        store.clearStore(); // nothing left from another test's user
        RegistrationActionCreator registrations = FluxTestSupport.provided("registrationActionCreator");
        registrations.loadFinancialRegistrations();
        // Exactly one registration is expected, the one the first screen created for this user.
        idleUntil(() -> store.getRegistrations().isPresent() && store.getRegistrations().get().size() == 1);
        // The server marks that registration failed with the invalid-credentials reason; the
        // reload that follows brings the error into the store.
        AppHost.server().failRegistration(store.getRegistrations().get().get(0).getId(), ApiError.INVALID_CREDENTIALS.getReason());
        registrations.loadFinancialRegistrations();
        idleUntil(() -> store.getRegistrations().get().get(0).getError().isPresent());
        // The error's remediation carries the reestablish form whose target URL is handed to the
        // second screen.
        FidoForm reestablish = store.getRegistrations().get().get(0).getError().get().getRemediation().getReestablishForm();

        // With the reestablish URL and type, the test expects the screen to act on the existing
        // registration: afterwards the first registration's error is gone.
        FinancialInstitutionConnectionActivity screen = connect(new Intent(RuntimeEnvironment.getApplication(), FinancialInstitutionConnectionActivity.class)
                .putExtra(FinancialInstitutionConnectionActivity.EXTRA_INSTITUTION, bank)
                .putExtra(FinancialInstitutionConnectionActivity.EXTRA_CONNECTION_URL, reestablish.getTargetUrl())
                .putExtra(FinancialInstitutionConnectionActivity.EXTRA_CONNECTION_TYPE, FinancialInstitutionConnectionActivity.REESTABLISH_CONNECT));
        submit(screen, "pat", "new-secret");
        idleUntil(screen::isFinishing);
        // The store refreshes after the screen finishes, so its cleared error is awaited on its
        // own.
        idleUntil(() -> !store.getRegistrations().get().get(0).getError().isPresent());
    }

    @Test
    public void aQueryWithNoMatchShowsTheEmptyState() throws Exception {
        AppHost.signInNewUser("Nomatch");
        InstitutionSearchActivity screen = Robolectric.buildActivity(InstitutionSearchActivity.class).setup().get();
        // A first search that shows two rows means the empty state is checked after results were
        // on screen, not on a fresh screen.
        search(screen, "bank", 2);
        // Zero results still go through search, whose wait is met once the count is 0 and progress
        // is hidden.
        RecyclerView list = search(screen, "zzyzx", 0);
        assertTrue(screen.findViewById(R.id.cant_find_your_bank).isShown());
    }
}
