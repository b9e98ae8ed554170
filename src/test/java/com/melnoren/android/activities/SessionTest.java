/*
 * Drives sign-in, sign-up, sign-out and token refresh from SplashActivity under Robolectric, with
 * the test acting as both the OS and the browser against the server AppHost runs. installBrowser
 * registers a package that resolves http and https VIEW intents, so AppAuth has a browser to
 * launch. Clicking a menu button makes SplashActivity start AuthorizationManagementActivity.
 * throughAppAuth builds that activity and takes the VIEW intent it starts. It passes the page to a
 * Browser, usually submitPage over HttpURLConnection, and delivers the app redirect back to
 * AppAuth. Screens are paused and stopped before AppAuth runs, then started again with the
 * returned intent, in the order the OS uses.
 */
package com.melnoren.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.firstsession.HelloActivity;
import com.melnoren.android.activities.firstsession.IncomeIntroActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing in, up and out, and keeping the session, from the app's start; the test plays the browser. Each test
 * runs in a sandbox of its own: the apps of the tests before it keep running, and through MelnoRenApp's static context
 * they would read and write the session of this test's app.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * Runs once before any test in the class, so AppHost's server is obtained before the first app
     * is built.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    /**
     * Returns the next activity start seen after idling, which the caller then consumes. Each
     * getNextStartedActivity call removes the intent it returns, so calling this twice yields two
     * different starts. The one-element array lets the lambda store what it found, since a lambda
     * cannot assign a local variable.
     */
    static Intent nextStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        // Because of the short-circuiting ||, the application's queue is read only when the
        // activity has none, which catches starts made through the application context.
        AppHost.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The OS part: one browser that handles http and https, as AppAuth looks for. */
    static void installBrowser() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        browser.versionName = "1.0";
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        // AppAuth reads a browser package's signatures when describing it, so the package is given
        // one.
        browser.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        shadowOf(pm).installPackage(browser);
        // Registering the component and its filter is what makes a VIEW query with BROWSABLE and
        // an http or https URI resolve to this package.
        ComponentName component = new ComponentName(browser.packageName, browser.packageName + ".Browser");
        shadowOf(pm).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        // Implicit intent resolution only matches filters that carry CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(pm).addIntentFilterForActivity(component, filter);
    }

    /**
     * Performs one request and returns the Location header for any 3xx status, otherwise the body
     * as UTF-8. A non-null form turns the request into a urlencoded write.
     */
    static String http(String method, String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the final app redirect, whose scheme HttpURLConnection
        // cannot open, comes back as a string.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod(method);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Integer division groups the status codes, e.g. 302 / 100 == 3, so 301, 302 and 303 all
        // return Location.
        if (connection.getResponseCode() / 100 == 3) return connection.getHeaderField("Location");
        // Statuses of 400 and above are read from the error stream, because getInputStream throws
        // for them.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        return body.toString("UTF-8");
    }

    /**
     * Uses form encoding, so "a b@c" becomes "a+b%40c".
     */
    static String enc(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }

    static String unescape(String html) {
        // &amp; is replaced last, so "&amp;quot;" becomes the literal "&quot;" rather than a quote
        // mark.
        return html.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /** The browser's part: open the page, fill the visible fields, submit, and return the redirect. */
    static String submitPage(Uri page, String visibleFields) throws Exception {
        // Fetches the page and posts the visible fields plus every hidden input. It returns
        // whatever http returns, which is the redirect target when the server redirects.
        String html = http("GET", page.toString(), null);
        // Matches only this exact attribute order, and the assertion message carries the whole
        // page when no form is found.
        Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find());
        StringBuilder form = new StringBuilder(visibleFields);
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").matcher(html);
        while (hidden.find()) form.append('&').append(enc(unescape(hidden.group(1)))).append('=').append(enc(unescape(hidden.group(2))));
        return http("POST", new URL(new URL(page.toString()), action.group(1)).toString(), form.toString());
    }

    static String newUser() throws Exception {
        // A random UUID keeps each account distinct on the server that all tests share.
        String email = "session-" + UUID.randomUUID() + "@example.com";
        AppHost.createUser(email, "Secret-123", "Ada");
        return email;
    }

    /** AppAuth's part and the browser's; returns the intent that AppAuth hands back to SplashActivity. */
    static Intent throughAppAuth(Intent management, Browser browser) throws Exception {
        // Fails fast when the button started something other than AppAuth's management activity.
        assertEquals(AuthorizationManagementActivity.class.getName(), management.getComponent().getClassName());
        ActivityController<AuthorizationManagementActivity> appAuth =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, management).setup();
        // This is the intent AppAuth starts for the browser; its data is the authorization page.
        Intent view = nextStarted(appAuth.get());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String location = browser.open(view.getData());
        // The final redirect must use the app's own scheme, or AppAuth would not accept it as a
        // response.
        assertTrue(location, location.startsWith("com.melnoren.app://oauth?"));
        // AppAuth is backgrounded while the browser is up, then receives the redirect as a new
        // intent and resumes, matching the OS delivery order.
        appAuth.pause().stop();
        appAuth.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(appAuth.get(), Uri.parse(location)))
                .start().resume();
        // After handling the response, AppAuth starts the completion intent, which must target
        // SplashActivity.
        Intent completed = nextStarted(appAuth.get());
        assertEquals(SplashActivity.class.getName(), completed.getComponent().getClassName());
        return completed;
    }

    interface Browser {
        /**
         * Receives the page AppAuth opened and returns the redirect Location that the browser
         * would follow.
         */
        String open(Uri page) throws Exception;
    }

    /**
     * From the menu's button through AppAuth and the stand-in's page back into SplashActivity;
     * the redirect is handed to {@code redirect} on its way back, as the test wants it.
     */
    static ActivityController<SplashActivity> signInThroughBrowser(String email, java.util.function.UnaryOperator<String> redirect)
            throws Exception {
        // Signs in an existing account through the whole browser flow and returns SplashActivity
        // after it has received AppAuth's result. What the splash does next is left for the caller
        // to wait on.
        installBrowser();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        View signIn = splash.get().findViewById(R.id.sign_in);
        // The click is made only once the menu is visible.
        AppHost.idleUntil(() -> splash.get().findViewById(R.id.splash_menu).getVisibility() == View.VISIBLE);
        signIn.performClick();
        Intent management = nextStarted(splash.get());
        // The splash is stopped before AppAuth runs, as it would be while the browser covers it.
        splash.pause().stop();
        String password = "&password=Secret-123";
        Intent completed = throughAppAuth(management,
                page -> redirect.apply(submitPage(page, "email=" + enc(email) + password)));
        // The completion intent is delivered between start and resume, the point at which the OS
        // hands over a new intent.
        splash.start().newIntent(completed).resume();
        return splash;
    }

    @Test
    @Config(instrumentedPackages = "sandbox.session.signInRoutesANewUserToTheFirstSession")
    public void signInRoutesANewUserToTheFirstSession() throws Exception {
        String email = newUser();
        ActivityController<SplashActivity> splash = signInThroughBrowser(email, location -> location);

        // Either first-session screen is accepted as the routing target.
        String routed = nextStarted(splash.get()).getComponent().getClassName();
        assertTrue(routed, routed.equals(HelloActivity.class.getName()) || routed.equals(IncomeIntroActivity.class.getName()));
        assertTrue(splash.get().authManager.isSignedIn());
        assertEquals(email, splash.get().authManager.getEmail());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.session.aForbiddenFinalizeShowsTheErrorState")
    public void aForbiddenFinalizeShowsTheErrorState() throws Exception {
        // Replaces the code value in the redirect, e.g. ?code=abc&state=s becomes
        // ?code=spent&state=s. The test then expects an error dialog, the empty view, and no
        // session.
        ActivityController<SplashActivity> splash =
                signInThroughBrowser(newUser(), location -> location.replaceFirst("code=[^&]+", "code=spent"));

        // The dialog appears asynchronously, so the test waits for it before checking the views.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, splash.get().findViewById(R.id.splash_empty).getVisibility());
        assertTrue(!splash.get().authManager.isSignedIn());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.session.signUpThroughTheRegistrationLinkEndsSignedInAsTheNewUser")
    public void signUpThroughTheRegistrationLinkEndsSignedInAsTheNewUser() throws Exception {
        installBrowser();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.idleUntil(() -> splash.get().findViewById(R.id.splash_menu).getVisibility() == View.VISIBLE);
        // The user backs out of the sign-up page: AppAuth hands back its cancellation, an intent without data.
        splash.get().findViewById(R.id.sign_up).performClick();
        Intent management = nextStarted(splash.get());
        splash.pause().stop();
        // Building AppAuth's activity without ever giving it a response, then pausing and resuming
        // it, makes AppAuth report a cancellation back to the splash.
        ActivityController<AuthorizationManagementActivity> cancelled =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, management).setup();
        // Consumes the browser's VIEW intent so that the next start read is the cancellation.
        nextStarted(cancelled.get());
        cancelled.pause().resume();
        // restart is used because the splash was stopped, and the cancellation intent is delivered
        // before resume.
        splash.restart().newIntent(nextStarted(cancelled.get())).resume();
        assertEquals(View.VISIBLE, splash.get().findViewById(R.id.splash_menu).getVisibility());
        // Sign-in is tapped as the app leaves the screen, before AppAuth's request is made: the menu is back on return.
        splash.pause().stop();
        splash.get().findViewById(R.id.sign_in).performClick();
        // The logo shows that the click was taken while stopped, before the menu reappears on
        // return.
        AppHost.idleUntil(() -> splash.get().findViewById(R.id.splash_logo).getVisibility() == View.VISIBLE);
        splash.restart().resume();
        AppHost.idleUntil(() -> splash.get().findViewById(R.id.splash_menu).getVisibility() == View.VISIBLE);

        splash.get().findViewById(R.id.sign_up).performClick();
        management = nextStarted(splash.get());
        splash.pause().stop();
        // Only the browser's VIEW intent is needed here; this AppAuth activity is not driven
        // further.
        Intent view = nextStarted(Robolectric.buildActivity(AuthorizationManagementActivity.class, management).setup().get());
        assertTrue(view.getDataString(), view.getDataString().contains("/oauth/register?"));
        String email = "signup-" + UUID.randomUUID() + "@example.com", account = "email=" + enc(email) + "&password=Secret-123";
        // Posting the registration form returns the redirect, which is the app link that the OS
        // would open.
        String appLink = submitPage(view.getData(), "first_name=Bea&last_name=Lee&zip_code=37027&" + account);

        // The OS hands the app link to SplashActivity, which signs in with the new account.
        splash.start().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink))).resume();
        management = nextStarted(splash.get());
        splash.pause().stop();
        // The same credentials now sign in through AppAuth, so the session belongs to the new
        // account.
        splash.start().newIntent(throughAppAuth(management, page -> submitPage(page, account))).resume();
        String routed = nextStarted(splash.get()).getComponent().getClassName();
        assertTrue(routed, routed.equals(HelloActivity.class.getName()) || routed.equals(IncomeIntroActivity.class.getName()));
        assertEquals(email, splash.get().authManager.getEmail());
        // The user profile arrives after routing, so the test waits for it before reading the
        // first name.
        AppHost.idleUntil(() -> splash.get().userStore.getUser().isPresent());
        assertEquals("Bea", splash.get().userStore.getUser().get().getFirstName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.session.signOutFromTheDrawerReturnsToTheMenu")
    public void signOutFromTheDrawerReturnsToTheMenu() throws Exception {
        installBrowser();
        AppHost.signInNewUser("Sam");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Consumes the routing intent of the session already signed in by AppHost.
        nextStarted(splash.get());
        splash.pause().stop();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView nav = main.get().findViewById(R.id.nav_list);
        List<TextView> links = new ArrayList<>();
        // Robolectric does not lay out the RecyclerView by itself, so each try scrolls to the last
        // item and measures and lays it out in a tall frame. This binds the Sign Out row, then the
        // TextViews are collected again.
        AppHost.idleUntil(() -> {
            nav.scrollToPosition(nav.getAdapter().getItemCount() - 1);
            nav.measure(0, 0);
            nav.layout(0, 0, 480, 4000);
            links.clear();
            AppHost.collect(nav, TextView.class, links);
            return links.stream().anyMatch(link -> link.getText().toString().equals("Sign Out"));
        });
        links.stream().filter(link -> link.getText().toString().equals("Sign Out")).findFirst().get().performClick();

        // Signing out makes MainActivity start SplashActivity, which is delivered to the stopped
        // splash.
        splash.start().newIntent(nextStarted(main.get())).resume();
        Intent management = nextStarted(splash.get());
        // a second start of the menu (the sign-out's and the session's) reaches the same splash
        while (management.getComponent().getClassName().equals(SplashActivity.class.getName())) {
            splash.newIntent(management);
            management = nextStarted(splash.get());
        }
        splash.pause().stop();
        // The browser only fetches the sign-out page, and its redirect returns through AppAuth.
        splash.start().newIntent(throughAppAuth(management, page -> http("GET", page.toString(), null))).resume();
        AppHost.idleUntil(() -> splash.get().findViewById(R.id.splash_menu).getVisibility() == View.VISIBLE);
        assertTrue(!splash.get().authManager.isSignedIn());
        assertTrue(!splash.get().userStore.getUser().isPresent());

        // A fresh SplashActivity also shows the menu, which shows the sign-out outlasted the
        // screen that performed it.
        SplashActivity restarted = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.idleUntil(() -> restarted.findViewById(R.id.splash_menu).getVisibility() == View.VISIBLE);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.session.a401RefreshesTheSessionAndAFailedRefreshForcesSignIn")
    public void a401RefreshesTheSessionAndAFailedRefreshForcesSignIn() throws Exception {
        String email = AppHost.signInNewUser("Kim");
        AppHost.server().expireSessions(email, false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The router's requests are answered 401, refreshed through the refresh form and retried.
        String routed = nextStarted(splash.get()).getComponent().getClassName();
        assertTrue(routed, routed.equals(HelloActivity.class.getName()) || routed.equals(IncomeIntroActivity.class.getName()));
        splash.pause().stop();

        // Then the refresh token is refused too, and the user creates this month's budget on MainActivity: the request
        // fails its refresh, and FORCE_SIGN_IN makes the screen start SplashActivity. (A broadcast sent while no
        // screen is resumed reaches none, so the refusal waits for the screen.)
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The button exists only once the main screen has loaded this month's state.
        AppHost.idleUntil(() -> main.get().findViewById(R.id.create_budget) != null);
        AppHost.server().expireSessions(email, true);
        main.get().findViewById(R.id.create_budget).performClick();
        Intent forced;
        // Other starts are skipped until one that targets SplashActivity arrives.
        do forced = nextStarted(main.get()); while (!forced.getComponent().getClassName().equals(SplashActivity.class.getName()));
        splash.start().newIntent(forced).resume();
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.get().getString(R.string.auth_failure), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button dismisses the failure dialog, after which the menu returns and no
        // session remains.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> splash.get().findViewById(R.id.splash_menu).getVisibility() == View.VISIBLE);
        assertTrue(!splash.get().authManager.isSignedIn());
    }
}
