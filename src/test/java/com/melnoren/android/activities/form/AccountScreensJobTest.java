/*
 * Drives the account screens through their views the way a user would, while the test API server
 * behind the app records what reaches it. The helpers at the top are shared by every test: they
 * build a screen from an intent, fill its editable fields, tap its submit control, and wait for
 * the next started intent or a mail. Assertions then check three things: the screen the app opens
 * next, the result code it sets, and whether the server accepts a password. Every test makes a
 * fresh email with newEmail, so accounts made by one test do not collide with another test's
 * accounts on the same server.
 */
package com.melnoren.android.activities.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melnoren.android.AppHost;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.EmailVerificationSuccessActivity;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.PasswordResetSentActivity;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.activities.VerificationSentActivity;
import com.melnoren.android.activities.form.password.ChangePasswordFormActivity;
import com.melnoren.android.activities.form.password.ForgotPasswordFormActivity;
import com.melnoren.android.activities.form.password.ResetPasswordFormActivity;
import com.melnoren.android.activities.form.signin.SignInFormActivity;
import com.melnoren.android.activities.form.signup.AlreadyFriendsFormActivity;
import com.melnoren.android.activities.form.signup.CreatePasswordFormActivity;
import com.melnoren.android.activities.form.signup.LocationFormActivity;
import com.melnoren.android.activities.form.signup.PersonalInfoFormActivity;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Provider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** The account screens, driven as a user would, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensJobTest {

    /**
     * Set once before any test runs and shared by all of them; mailTo locks on it while copying
     * its mail list.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.server();
    }

    @SuppressWarnings("unchecked")
    static <T> T component(String provider) throws Exception {
        // The app's manager component holds one Provider field per dependency. The field is read
        // by its exact name through reflection, so a name the component lacks throws
        // NoSuchFieldException.
        Object component = ((MelnoRenApp) RuntimeEnvironment.getApplication()).getManagerComponent();
        java.lang.reflect.Field f = component.getClass().getDeclaredField(provider);
        f.setAccessible(true);
        // Calling get on the Provider returns the same object the app's screens are given, so the
        // tests can see the app's own session and stores.
        return ((Provider<T>) f.get(component)).get();
    }

    static IAuthManager auth() throws Exception {
        return component("provideAuthManagerProvider");
    }

    static String newEmail() {
        // Adding System.nanoTime() makes a repeated address in one run unlikely. This matters
        // because accounts made on the shared server outlive each test.
        return "account-" + System.nanoTime() + "@example.com";
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checking the target class first makes a wrong navigation fail as an assertion that shows
        // both class names, instead of building a screen the intent was not meant for.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be read or tapped straight away.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        // A lambda can only capture effectively final locals, so this one-element array carries
        // the started intent out of the condition passed to idleUntil.
        Intent[] next = new Intent[1];
        AppHost.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void type(Activity activity, String... values) {
        List<EditText> fields = new ArrayList<>();
        AppHost.collect(activity.getWindow().getDecorView(), EditText.class, fields);
        // Non-focusable EditTexts are dropped before values are assigned by position. For example,
        // type(form, email, "") puts the email in the first remaining field and clears the second;
        // any further fields are left as they are.
        fields.removeIf(field -> !field.isFocusable());
        // Passing more values than there are focusable fields throws IndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
    }

    /** The bottom button of a blue form, which shows only while the form is valid. */
    static boolean tapAction(Activity form) {
        // While the action container is hidden, nothing is clicked, so a false return shows that
        // the form counted itself invalid.
        if (form.findViewById(R.id.action_container).getVisibility() != View.VISIBLE) return false;
        form.findViewById(R.id.action).performClick();
        return true;
    }

    /** The toolbar's send item of a green form, enabled only while the form is valid. */
    static boolean tapSend(Activity form) {
        // The submit view sits inside the toolbar item that holds the enabled state and the click
        // handling, which is why the parent is checked and clicked.
        View send = (View) form.findViewById(R.id.submit).getParent();
        if (!send.isEnabled()) return false;
        send.performClick();
        return true;
    }

    static void tapForgotPassword(Activity form) {
        List<Button> buttons = new ArrayList<>();
        AppHost.collect(form.getWindow().getDecorView(), Button.class, buttons);
        // Every button whose label starts with "Forgot" is clicked. If there is none, nothing
        // starts, and the following nextStarted finds no intent.
        for (Button b : buttons) if (b.getText().toString().startsWith("Forgot")) b.performClick();
    }

    /** The mail the stand-in "sent" to the email that begins so, once it is there. */
    static String mailTo(String email, String start) {
        String[] found = new String[1];
        AppHost.idleUntil(() -> {
            List<String[]> mails;
            synchronized (server) {
                // The list is copied under the same lock the server uses, so the scan below works
                // on a snapshot rather than on a list that can grow while it is read.
                mails = new ArrayList<>(server.mails);
            }
            // Each entry is read as recipient then body. A later matching mail overwrites an
            // earlier one, so the last match is the one returned.
            for (String[] m : mails) if (m[0].equals(email) && m[1].startsWith(start)) found[0] = m[1];
            return found[0] != null;
        });
        return found[0];
    }

    /** Signs in on the stand-in as another client would; true when it accepts the password. */
    static boolean acceptsPassword(String email, String password) throws Exception {
        // This talks to the server directly instead of through the app, so checking a password
        // never changes the app's own session.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/user/sign-in").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Only status 200 counts as accepted. A refusal and any other status both give false.
        return c.getResponseCode() == 200;
    }

    @Test
    public void signInFormRefusesAWrongPasswordThenSignsIn() throws Exception {
        String email = newEmail();
        AppHost.createUser(email, "Secret123!", "Ada");
        ActivityController<SignInFormActivity> form = Robolectric.buildActivity(SignInFormActivity.class).setup();

        // An empty password keeps the form invalid, so the action is hidden and tapAction returns
        // false without submitting anything.
        type(form.get(), email, "");
        assertFalse(tapAction(form.get()));
        type(form.get(), email, "Wrong-123");
        assertTrue(tapAction(form.get()));
        // The toast appears only after the server's answer comes back, so the test waits for it
        // before reading its text.
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The email or password is not correct", ShadowToast.getTextOfLatestToast());
        assertFalse(auth().isSignedIn());

        type(form.get(), email, "Secret123!");
        assertTrue(tapAction(form.get()));
        // The form finishing with RESULT_OK is what marks a successful sign-in. The email the auth
        // manager stores is then checked against the one typed.
        AppHost.idleUntil(() -> form.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form.get()).getResultCode());
        assertTrue(auth().isSignedIn());
        assertEquals(email, auth().getEmail());
    }

    /** A user of this email asks for a reset from the sign-in form's "Forgot Password?"; returns the sent forgot form. */
    private static ForgotPasswordFormActivity askForReset(String email) throws Exception {
        AppHost.createUser(email, "Secret123!", "Ada");
        SignInFormActivity signIn = Robolectric.setupActivity(SignInFormActivity.class);
        // Only the email field is filled. The forgot form is then submitted without any typing, so
        // it has to be valid as soon as it opens.
        type(signIn, email);
        tapForgotPassword(signIn);
        ForgotPasswordFormActivity forgot = open(ForgotPasswordFormActivity.class, nextStarted(signIn));
        assertTrue(tapAction(forgot));
        return forgot;
    }

    @Test
    public void forgotPasswordMailsATemporaryPasswordAndSaysWhere() throws Exception {
        String email = newEmail();
        ForgotPasswordFormActivity forgot = askForReset(email);
        PasswordResetSentActivity sent = open(PasswordResetSentActivity.class, nextStarted(forgot));
        assertEquals(sent.getString(R.string.forgot_password), ((TextView) sent.findViewById(R.id.title)).getText().toString());
        // The confirmation message is checked to end with the address the reset was sent to.
        assertTrue(((TextView) sent.findViewById(R.id.primary_message)).getText().toString().endsWith(email));
        // Waiting for the mail confirms that the server sent the temporary password, not only that
        // the screen claims it did.
        mailTo(email, "Your temporary password is ");
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).getResultCode());
    }

    @Test
    public void splashAsksForANewPasswordAfterAReset() throws Exception {
        String email = newEmail();
        ForgotPasswordFormActivity forgot = askForReset(email);
        assertEquals(PasswordResetSentActivity.class.getName(), nextStarted(forgot).getComponent().getClassName());
        // Removing the mail's fixed opening leaves only the temporary password, which is then used
        // to sign in.
        String temporary = mailTo(email, "Your temporary password is ").replace("Your temporary password is ", "");
        AppHost.signIn(email, temporary);

        // A session signed in with a temporary password makes the splash screen route to the reset
        // form, not to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ResetPasswordFormActivity reset = open(ResetPasswordFormActivity.class, nextStarted(splash));
        // The first field takes the temporary password and the second the new one. "newpassword"
        // has no uppercase letter, digit or symbol, so the action stays hidden.
        type(reset, temporary, "newpassword");
        assertFalse(tapAction(reset));
        type(reset, temporary, "NewSecret1!");
        assertTrue(tapAction(reset));

        assertEquals(MainActivity.class.getName(), nextStarted(reset).getComponent().getClassName());
        assertTrue(reset.isFinishing());
        // The server must accept the new password and refuse the temporary one, which shows that
        // the reset replaced it on the server.
        assertTrue(acceptsPassword(email, "NewSecret1!"));
        assertFalse(acceptsPassword(email, temporary));
    }

    @Test
    public void changePasswordNeedsTheCurrentOne() throws Exception {
        String email = AppHost.signInNewUser("Cy");
        ChangePasswordFormActivity change = Robolectric.setupActivity(ChangePasswordFormActivity.class);

        // The first field is the current password and the second the new one. A wrong current
        // password still counts as a valid form, so the send goes out and the server refuses it.
        type(change, "Wrong-123", "Another1!");
        assertTrue(tapSend(change));
        AppHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The refusal appears as an alert dialog titled with the wrong_password string, and the
        // form stays open so the user can try again.
        assertEquals(change.getString(R.string.wrong_password), shadowOf(dialog).getTitle().toString());
        assertFalse(change.isFinishing());

        // Secret123! is typed as the current password of the account that signInNewUser made.
        type(change, "Secret123!", "Another1!");
        assertTrue(tapSend(change));
        AppHost.idleUntil(change::isFinishing);
        assertTrue(acceptsPassword(email, "Another1!"));
    }

    /** Personal info, location and create password: a new account, then the screen that asks to verify it. */
    @Test
    public void signUpWithANewEmailCreatesTheAccount() throws Exception {
        String email = newEmail();
        PersonalInfoFormActivity info = Robolectric.setupActivity(PersonalInfoFormActivity.class);
        // The values fill the first name, last name and email fields, in that order.
        type(info, "Bea", "Tester", email);
        assertTrue(tapAction(info));
        LocationFormActivity location = open(LocationFormActivity.class, nextStarted(info));
        // A five-digit code meets the location form's rule for the United States.
        type(location, "37027");
        assertTrue(tapAction(location));
        CreatePasswordFormActivity password = open(CreatePasswordFormActivity.class, nextStarted(location));
        type(password, "Secret123!");
        assertTrue(tapAction(password));

        Intent verify = nextStarted(password);
        VerificationSentActivity sent = open(VerificationSentActivity.class, verify);
        assertTrue(((TextView) sent.findViewById(R.id.primary_message)).getText().toString().endsWith(email));
        // The password form finishes with RESULT_OK once the account exists, while the
        // verification screen names the address the mail went to.
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        assertTrue(auth().isSignedIn());
        assertTrue(acceptsPassword(email, "Secret123!"));
        // The verification mail has to link to the verified page with a fragment, which is the
        // part the last test relies on.
        assertTrue(mailTo(email, "Verify your email").contains("https://budget-app.example/verified#"));
    }

    /** An email already registered: location leads to "already friends", which signs up with the existing password. */
    @Test
    public void signUpWithAnExistingEmailAsksForItsPassword() throws Exception {
        String email = newEmail();
        AppHost.createUser(email, "Secret123!", "Ada");
        PersonalInfoFormActivity info = Robolectric.setupActivity(PersonalInfoFormActivity.class);
        type(info, "Ada", "Tester", email);
        assertTrue(tapAction(info));
        UserStore users = component("userStoreProvider");
        // The store has to know the email is already taken before the location screen is
        // submitted, because that screen then opens the already-friends form instead of the
        // create-password form.
        AppHost.idleUntil(users::userExists);
        LocationFormActivity location = open(LocationFormActivity.class, nextStarted(info));
        type(location, "37027");
        assertTrue(tapAction(location));

        AlreadyFriendsFormActivity friends = open(AlreadyFriendsFormActivity.class, nextStarted(location));
        // The already-friends form has a single field, the existing account's password.
        type(friends, "Wrong-123");
        assertTrue(tapAction(friends));
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The email or password is not correct", ShadowToast.getTextOfLatestToast());

        type(friends, "Secret123!");
        assertTrue(tapAction(friends));
        // The right password opens the splash screen, the form finishes with RESULT_OK, and the
        // app is signed in as the existing account.
        assertEquals(SplashActivity.class.getName(), nextStarted(friends).getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(friends).getResultCode());
        assertEquals(email, auth().getEmail());
        assertTrue(auth().isSignedIn());
    }

    /** The link of the verification mail, opened while signed out with the email remembered, renews the session; a link without its fragment offers sign-in. */
    @Test
    public void emailVerificationLinkRefreshesTheSession() throws Exception {
        String email = newEmail();
        AppHost.createUser(email, "Secret123!", "Ada");
        // The first https URL in the mail body is taken as the verification link, fragment
        // included.
        Matcher link = Pattern.compile("https://\\S+").matcher(mailTo(email, "Verify your email"));
        assertTrue(link.find());
        AppHost.signIn(email, "Secret123!");
        // the stored session is emptied once the sign-in's own background work has saved it
        IAuthManager session = auth();
        // clearOAuth runs again on every check. That way, a save which lands after an earlier
        // clear is undone too, and the loop stops only when no session is left.
        AppHost.idleUntil(() -> {
            session.clearOAuth();
            return !session.isSignedIn();
        });

        // the same page opened without the link's fragment offers sign-in
        EmailVerificationSuccessActivity bare = open(EmailVerificationSuccessActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://budget-app.example/verified"))
                        .setClass(RuntimeEnvironment.getApplication(), EmailVerificationSuccessActivity.class));
        // Without the fragment there is nothing to renew the session with, so the sign-in button
        // is shown.
        assertEquals(View.VISIBLE, bare.findViewById(R.id.sign_in).getVisibility());

        // The intent names the activity class explicitly, so the link opens this screen without
        // depending on how the app resolves the URL.
        EmailVerificationSuccessActivity success = open(EmailVerificationSuccessActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link.group()))
                        .setClass(RuntimeEnvironment.getApplication(), EmailVerificationSuccessActivity.class));
        View budget = success.findViewById(R.id.take_me_to_my_budget);
        // The budget button appears only after the session has been renewed in the background, so
        // the test waits for it before checking the sign-in state.
        AppHost.idleUntil(() -> budget.getVisibility() == View.VISIBLE);
        assertTrue(auth().isSignedIn());
        budget.performClick();
        // Tapping the budget button leads to the main screen.
        assertEquals(MainActivity.class.getName(), nextStarted(success).getComponent().getClassName());
    }
}
