/*
 * Tests DeepLinkRoutingService.routeIf on its own, outside the app. Each case builds a service
 * over an AuthManager backed by FakeSessionDataManager, signed in or not, plus a Bundle of push
 * extras, and checks the intent that comes back or its null. The cases cover known and unknown
 * deep links, a deep link taking priority over a link out, the domain check on link outs, and a
 * signed-out user.
 */
package com.melnoren.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.melnoren.lhapiclient.managers.auth.AuthManager;
import com.melnoren.lhapiclient.managers.sharedpreferences.FakeSessionDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Push extras become a view intent only for a signed-in user: a deep link to one of the app's own
 * screens, or a link out to an acceptable web domain.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkRoutingServiceTest {

    /**
     * Saving any access token is what signs the user in here; the package name given is the one
     * that app-screen intents are expected to carry.
     */
    private static DeepLinkRoutingService service(boolean signedIn) {
        AuthManager authManager = new AuthManager(new FakeSessionDataManager());
        if (signedIn) authManager.saveAccessToken("token");
        return new DeepLinkRoutingService("com.melnoren.android", authManager);
    }

    private static Bundle extras(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void aKnownDeepLinkOpensTheAppScreenAndIsConsumed() {
        Bundle bundle = extras(PushNotificationKeys.DEEP_LINK, DeepLinkKeys.ADD_TRANSACTION.getValue());
        Intent intent = service(true).routeIf(bundle);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.melnoren.app://budget/transaction/new", intent.getDataString());
        // Intents for app screens are pinned to the app's package, and the deep-link key is
        // removed from the caller's own bundle.
        assertEquals("com.melnoren.android", intent.getPackage());
        assertFalse(bundle.containsKey(PushNotificationKeys.DEEP_LINK));
    }

    @Test
    public void aDeepLinkWinsOverALinkOut() {
        Bundle bundle = extras(PushNotificationKeys.LINK_OUT, "https://www.example.com/page");
        bundle.putString(PushNotificationKeys.DEEP_LINK, DeepLinkKeys.SETTINGS.getValue());
        assertEquals("com.melnoren.app://settings", service(true).routeIf(bundle).getDataString());
    }

    @Test
    public void aLinkOutOpensTheBrowserOnlyOnAnAcceptableDomain() {
        Intent intent = service(true).routeIf(extras(PushNotificationKeys.LINK_OUT, "https://bit.ly/abc"));
        assertEquals("https://bit.ly/abc", intent.getDataString());
        // A link out sets no package, so any app that handles the https URL may open it.
        assertNull(intent.getPackage());
        // A domain outside the accepted ones gives null, and so does a URL containing a space.
        assertNull(service(true).routeIf(extras(PushNotificationKeys.LINK_OUT, "https://example.org/page")));
        assertNull(service(true).routeIf(extras(PushNotificationKeys.LINK_OUT, "https://www.example.com/a page")));
    }

    @Test
    public void unknownDeepLinksAndSignedOutUsersGoNowhere() {
        // A link in the app's scheme that names no known screen gives null.
        assertNull(service(true).routeIf(extras(PushNotificationKeys.DEEP_LINK, "com.melnoren.app://budget/elsewhere")));
        Bundle bundle = extras(PushNotificationKeys.DEEP_LINK, DeepLinkKeys.HELP_APP.getValue());
        assertNull(service(false).routeIf(bundle));
        // For a signed-out user the deep link stays in the bundle, unlike the consumed case above.
        assertEquals(DeepLinkKeys.HELP_APP.getValue(), bundle.getString(PushNotificationKeys.DEEP_LINK));
    }
}
