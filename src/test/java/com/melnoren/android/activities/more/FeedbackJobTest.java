/*
 * Drives the help and support screens and the request-help screens, and checks the requests the
 * test API server records as tickets. Each ticket is a map from form field to its list of values.
 * A test counts the tickets before it submits and reads the one at that index afterwards, so it
 * sees only the request its own submit added. plusUser prepares a subscribed user through direct
 * API calls, then signs the app in and starts it. The tap helper waits for a row's text and clicks
 * the nearest ancestor that has a click listener.
 */
package com.melnoren.android.activities.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.google.gson.JsonObject;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.activities.IntroTutorialActivity;
import com.melnoren.android.activities.RequestHelpOptionsActivity;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.activities.drawer.HelpAndSupportActivity;
import com.melnoren.android.activities.form.salesforce.SalesForceFormActivity;
import com.melnoren.android.activities.requesthelp.BankChooserActivity;
import com.melnoren.android.activities.requesthelp.BlankBankRequestHelpActivity;
import com.melnoren.android.activities.requesthelp.RegisteredBankRequestHelpActivity;
import com.melnoren.android.activities.requesthelp.RequestHelpActivity;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.registration.RegistrationStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import apiserver.ApiServer;

/**
 * Help and support's rows open the help center pages, the tutorial and the feedback form; the feedback form
 * refuses empty text and sends the typed feedback to the stand-in's endpoint, which help and support confirms; the
 * request-help screens (by intent) send their requests there, a bank's name and address or the chosen registration in
 * the notes.
 */
// Its own sandbox: the app's statics from tests that ran on another stand-in stay out.
@Config(instrumentedPackages = "com.melnoren.android.activities.more")
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    /**
     * Shared by all tests in this class; tickets are read from it and URLs are built from its base
     * URL.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.server();
    }

    @Test
    public void feedbackIsRefusedEmptyAndSentWithText() throws Exception {
        String email = AppHost.signInNewUser("Dee");
        HelpAndSupportActivity help = Robolectric.buildActivity(HelpAndSupportActivity.class).setup().get();
        tap(help.findViewById(R.id.list), "Give Us Feedback");
        Intent intent = shadowOf(help).getNextStartedActivity();
        SalesForceFormActivity activity = Robolectric.buildActivity(SalesForceFormActivity.class, intent).setup().get();
        // The send control's enabled state and click handling are on the parent of the
        // progress_action view.
        View send = (View) activity.findViewById(R.id.progress_action).getParent();
        List<EditText> fields = new ArrayList<>();
        AppHost.collect(activity.getWindow().getDecorView(), EditText.class, fields);
        assertFalse(send.isEnabled());

        // The ticket count before sending gives the index of the ticket this send adds.
        int before = server.tickets.size();
        fields.get(0).setText("The total is off");
        assertTrue(send.isEnabled());
        send.performClick();
        AppHost.idleUntil(activity::isFinishing);

        Map<String, List<String>> ticket = server.tickets.get(before);
        // Each field's first value is compared: the typed text as the description, the fixed
        // subject, and the signed-in user's email.
        assertEquals("The total is off", ticket.get("description").get(0));
        assertEquals("Android - What would make the app better?", ticket.get("subject").get(0));
        assertEquals(email, ticket.get("email").get(0));
        // The form's result goes back to the help screen, which confirms the send.
        shadowOf(help).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        AppHost.idleUntil(() -> withText(help.getWindow().getDecorView(), "Message sent") != null);
    }

    @Test
    public void helpAndSupportRowsOpenTheHelpCenterTheTutorialAndTheFeedbackForm() throws Exception {
        AppHost.signInNewUser("Hal");
        HelpAndSupportActivity help = Robolectric.buildActivity(HelpAndSupportActivity.class).setup().get();
        View list = help.findViewById(R.id.list);
        tap(list, "Help Center");
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The Help Center row opens a VIEW intent for the server's /help page. The Request Help
        // row opens its new-request page under that path.
        assertEquals(server.baseUrl() + "/help", page.getDataString());
        tap(list, "Request Help");
        assertEquals(server.baseUrl() + "/help/hc/en-us/requests/new", shadowOf(help).getNextStartedActivity().getDataString());
        tap(list, "Give Us Feedback");
        Intent feedback = shadowOf(help).getNextStartedActivity();
        assertEquals(SalesForceFormActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback row starts the feedback form and passes the row's label as the form's
        // title.
        assertEquals("Give Us Feedback", feedback.getStringExtra(SalesForceFormActivity.EXTRA_TITLE));

        tap(list, "Introduction");
        IntroTutorialActivity intro = Robolectric.buildActivity(IntroTutorialActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        TextView title = intro.findViewById(R.id.title);
        ViewPager pager = intro.findViewById(R.id.pager);
        assertEquals("Welcome to MelnoRen", title.getText().toString());
        // The tutorial has four pages, numbered 0 to 3.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        // The title changes after the page change settles, so the test waits for page 2's title
        // before moving on to page 3.
        AppHost.idleUntil(() -> "Drag and Drop".contentEquals(title.getText()));
        pager.setCurrentItem(3);
        assertEquals("No More Guessing", title.getText().toString());
        // Pressing back on the tutorial finishes it.
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void requestHelpSendsASubjectsRequestAndABankTypedInByName() throws Exception {
        String email = plusUser("Ria", false);
        RequestHelpOptionsActivity options = Robolectric.buildActivity(RequestHelpOptionsActivity.class).setup().get();
        View list = options.findViewById(R.id.recycler_view);
        tap(list, "Budgeting");
        RequestHelpActivity form = Robolectric.buildActivity(RequestHelpActivity.class,
                shadowOf(options).getNextStartedActivity()).setup().get();
        // The Plus support details section is shown because the user was made a Plus member.
        assertTrue(form.findViewById(R.id.plus_support_details).isShown());
        EditText message = form.findViewById(R.id.help_message);
        View submit = form.findViewById(R.id.submit);
        message.setText("   ");
        // A message of only spaces keeps submit disabled, so blank text counts as empty.
        assertFalse(submit.isEnabled());
        message.setText("My budget will not balance");
        Map<String, List<String>> ticket = send(form, submit);
        assertEquals("Android - Budgeting", ticket.get("subject").get(0));
        assertEquals("My budget will not balance", ticket.get("description").get(0));
        // The subject is "Android - " followed by the tapped topic. The priority is "High" for a
        // user who has the high-priority support feature.
        assertEquals("High", ticket.get("priority").get(0));
        assertEquals(email, ticket.get("email").get(0));

        // No bank connected: the bank form asks for the bank's name and address, both needed.
        tap(list, "Bank Connections");
        BlankBankRequestHelpActivity bank = Robolectric.buildActivity(BlankBankRequestHelpActivity.class,
                shadowOf(options).getNextStartedActivity()).setup().get();
        View send = bank.findViewById(R.id.submit);
        ((EditText) bank.findViewById(R.id.help_message)).setText("My bank is missing");
        ((EditText) bank.findViewById(R.id.bank_name)).setText("Tiny Bank");
        // With only the message and the bank's name filled in, send stays disabled; the website
        // address is required as well.
        assertFalse(send.isEnabled());
        ((EditText) bank.findViewById(R.id.bank_website_address)).setText("tinybank.example");
        ticket = send(bank, send);
        assertEquals("Android - Bank Connections", ticket.get("subject").get(0));
        // The notes hold one "label: value" line for each bank field, and each line ends with a
        // newline.
        assertEquals("Bank Name: Tiny Bank\nBank URL: tinybank.example\n", ticket.get("Support_Notes__c").get(0));
    }

    @Test
    public void bankChooserSendsARequestAboutTheChosenRegistration() throws Exception {
        plusUser("Reg", true);
        // A drawer screen loads the user's registrations, as the app does on its way to any screen.
        Robolectric.buildActivity(HelpAndSupportActivity.class).setup();
        RegistrationStore registrations = component("registrationStoreProvider");
        // Two registrations are expected because plusUser connected two institutions. The test
        // waits until both are loaded before opening the chooser.
        AppHost.idleUntil(() -> registrations.getRegistrations().isPresent() && registrations.getRegistrations().get().size() == 2);

        RequestHelpOptionsActivity options = Robolectric.buildActivity(RequestHelpOptionsActivity.class).setup().get();
        tap(options.findViewById(R.id.recycler_view), "Transactions");
        BankChooserActivity chooser = Robolectric.buildActivity(BankChooserActivity.class,
                shadowOf(options).getNextStartedActivity()).setup().get();
        View banks = chooser.findViewById(R.id.recycler_view);
        tap(banks, "Harbor Credit Union");
        assertEquals(java.util.Arrays.asList("Which account?", "Prairie Savings Bank", "Harbor Credit Union", "Other"),
                AppHost.texts(banks));
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        RegisteredBankRequestHelpActivity form = Robolectric.buildActivity(RegisteredBankRequestHelpActivity.class, intent).setup().get();
        // The chosen registration's id travels as an intent extra and is shown on the form as "ID:
        // " followed by the id.
        String id = intent.getStringExtra(RegisteredBankRequestHelpActivity.EXTRA_REGISTRATION_ID);
        assertTrue(AppHost.texts(form.getWindow().getDecorView()).contains("ID: " + id));
        ((EditText) form.findViewById(R.id.help_message)).setText("No new transactions");
        Map<String, List<String>> ticket = send(form, form.findViewById(R.id.submit));
        String notes = ticket.get("Support_Notes__c").get(0);
        // The notes start with the bank's name, URL and institution id, and end with the account
        // name line. Anything in between is not checked.
        assertTrue(notes, notes.startsWith("Bank Name: Harbor Credit Union\nBank URL: https://harbor-cu.example\n"
                + "Bank ID: urn:melnoren:institution:2\n"));
        assertTrue(notes, notes.endsWith("Account Name: Everyday Checking\n"));
    }

    /** Taps the row that shows the text, once the list shows it. */
    private static void tap(View list, String text) {
        // The row may be filled in after the screen is built, so the test waits until its text
        // appears before searching for it.
        AppHost.idleUntil(() -> withText(list, text) != null);
        View row = withText(list, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    private static View withText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        AppHost.collect(root, TextView.class, views);
        // The first TextView in collection order whose text matches exactly is returned.
        // contentEquals compares styled text by its characters, and null is returned when nothing
        // matches.
        for (TextView view : views) if (text.contentEquals(view.getText())) return view;
        return null;
    }

    /** Taps send and waits for the form to close on the stand-in's answer; returns the request it got. */
    private static Map<String, List<String>> send(android.app.Activity form, View submit) {
        int before = server.tickets.size();
        assertTrue(submit.isEnabled());
        submit.performClick();
        AppHost.idleUntil(form::isFinishing);
        // The ticket at the old count is the first one added after the click, which is the request
        // this form sent.
        return server.tickets.get(before);
    }

    /**
     * A Plus member (the purchase made and confirmed elsewhere), signed in to the app and started;
     * with banks, Prairie Savings Bank and Harbor Credit Union are connected on another device first.
     */
    private static String plusUser(String firstName, boolean withBanks) throws Exception {
        // A lowercased first name plus System.nanoTime() keeps each user's email apart from others
        // made in the same run.
        String email = firstName.toLowerCase() + System.nanoTime() + "@example.com";
        // The account is created through the API, and the JWT from its oauth2 object authorises
        // the calls that follow.
        String jwt = api("/user/users", "email=" + email + "&password=Secret123!&first_name=" + firstName + "&country_code=US", null)
                .getAsJsonObject("oauth2").get("jwt").getAsString();
        // The purchase token is confirmed on the server before the purchase is posted, so posting
        // the first listed product with that token makes the user a Plus member.
        server.confirmPurchase("token-" + email);
        api("/subscription/purchases", "product_id=" + api("/subscription/products", null, jwt).getAsJsonArray("products")
                .get(0).getAsJsonObject().get("id").getAsString() + "&purchase_token=token-" + email, jwt);
        if (withBanks) {
            api("/bankconnect/institutions/1/registration", "username=u&password=p", jwt);
            // The second institution answers with a question to follow up. Its href is a full URL,
            // so the base URL is cut off to get the path that api expects.
            String question = api("/bankconnect/institutions/2/registration", "username=u&password=p", jwt)
                    .getAsJsonObject("target").get("href").getAsString();
            api(question.substring(server.baseUrl().length()), "answer=Springfield", jwt);
        }
        AppHost.signIn(email, "Secret123!");
        // The app's start routes the signed-in user, once it knows the user's features.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        FeatureStore features = component("featureStoreProvider");
        // Waiting for both features makes sure the bank menu and the high-priority support checked
        // by the tests are already known before a test goes on.
        AppHost.idleUntil(() -> features.showBankConnectionMenuItems()
                && features.has(com.melnoren.android.flux.features.Feature.HIGH_PRIORITY_SUPPORT));
        return email;
    }

    /** The API as another device of the user sees it: a GET, or a POST of the form. */
    private static JsonObject api(String path, String form, String jwt) throws Exception {
        // A null form makes the call a GET; otherwise the form is posted. The jwt is passed along,
        // so unauthenticated calls pass null.
        return AppHost.api(form == null ? "GET" : "POST", path, form, jwt);
    }

    @SuppressWarnings("unchecked")
    private static <T> T component(String provider) throws Exception {
        // This works the same way as the helper in the account-screen tests: it reads a Provider
        // field of the manager component by name and returns the object it supplies.
        Object component = ((MelnoRenApp) RuntimeEnvironment.getApplication()).getManagerComponent();
        Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }
}
