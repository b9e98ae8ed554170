package com.melnoren.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnoren.android.activities.form.signin.SignInFormActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * The host side of the job tests: one API stand-in per test JVM (the app's starting environment points at it through
 * the melnoren.api.root setting), a user made on it as the server would have one, the app's own password sign-in,
 * and waiting for the app's background work.
 */
public final class AppHost {

    private static ApiServer server;

    private AppHost() {
    }

    /** Call from @BeforeClass: Robolectric creates the application before the test instance. */
    public static synchronized ApiServer server() throws java.io.IOException {
        if (server == null) server = ApiServer.start(0);
        System.setProperty("melnoren.api.root", server.baseUrl() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds; fails after about thirty seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the app did not get there in time");
    }

    /** Creates an account on the stand-in through its sign-up form, as a user who signed up elsewhere. */
    public static void createUser(String email, String password, String firstName) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "/user/users").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String body = "email=" + enc(email) + "&password=" + enc(password) + "&first_name=" + enc(firstName)
                + "&last_name=Tester&zip_code=37027&country_code=US";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new AssertionError("sign-up on the stand-in: " + c.getResponseCode());
        c.getInputStream().close();
    }

    /** A new user on the stand-in, signed in through the app's sign-in form; returns the email. */
    public static String signInNewUser(String firstName) throws Exception {
        String email = firstName.toLowerCase() + System.nanoTime() + "@example.com";
        createUser(email, "Secret123!", firstName);
        signIn(email, "Secret123!");
        return email;
    }

    /** Types the email and password into the app's sign-in form and taps its button, until the app is signed in. */
    public static void signIn(String email, String password) {
        ActivityController<SignInFormActivity> form = Robolectric.buildActivity(SignInFormActivity.class).setup();
        List<EditText> fields = new ArrayList<>();
        collect(form.get().getWindow().getDecorView(), EditText.class, fields);
        fields.get(0).setText(email);
        fields.get(1).setText(password);
        form.get().findViewById(R.id.action).performClick();
        idleUntil(() -> form.get().isFinishing());
        form.pause().stop().destroy();
    }

    /** The API as the user's other device sees it: the method on the path, with the form if any, under that session. */
    public static JsonObject api(String method, String path, String form, String jwt) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (jwt != null) c.setRequestProperty("Authorization", "Bearer " + jwt);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        String body = "";
        if (in != null) {
            try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                body = scanner.hasNext() ? scanner.next() : "";
            }
        }
        if (code >= 400) throw new AssertionError(method + " " + path + ": " + code + " " + body);
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    /** The self link of a resource of the API. */
    public static String href(JsonObject resource) {
        return resource.getAsJsonObject("_links").getAsJsonObject("self").get("href").getAsString();
    }

    /** Signs the user in on the API as another device of theirs would; returns that device's session token. */
    public static String hostSignIn(String email, String password) throws Exception {
        return api("POST", "/user/sign-in", "email=" + enc(email) + "&password=" + enc(password), null)
                .getAsJsonObject("oauth2").get("jwt").getAsString();
    }

    /** The first view of the tree that shows exactly this text. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) if (view.isShown()) texts.add(view.getText().toString());
        return texts;
    }

    public static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
