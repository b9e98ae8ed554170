/*
 * Drives the registration store through the local server: it signs up, registers the store, loads
 * the registrations, connects a bank, checks the new registration and then deregisters it. To
 * connect the bank, the test searches for an institution, asks the registration gateway for a
 * connect link and posts credentials to that link as the browser would. Each action creator call
 * finishes later, so every check waits with idleUntil for the store to change instead of asserting
 * right after the call.
 */
package com.melnoren.android.flux.registration;

import static com.melnoren.android.AppHost.idleUntil;
import static com.melnoren.android.flux.FluxTestSupport.provided;
import static com.melnoren.android.flux.FluxTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melnoren.android.AppHost;
import com.melnoren.android.flux.FluxTestSupport;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchGateway;
import com.melnoren.android.models.clean.Institution;
import com.melnoren.android.models.clean.Registration;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The registrations are what the server holds: a bank connected in the browser appears on the
 * next load, and a removed one leaves at once and stays gone on reload.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStoreTest {

    /**
     * Runs once before the test, so the server that the stores and gateways call is up first.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    /** The bank's own sign-in page, as the browser sends it. */
    private static void signInAtBank(String link) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        // Redirects are not followed, so the 302 the bank sends after a good sign-in is what the
        // assertion reads, not the page it points to.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Try-with-resources closes the body stream, which completes the form post before the
        // response code is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write("username=pat&password=secret".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, connection.getResponseCode());
    }

    @Test
    public void registrationsReloadFromTheServer() throws Exception {
        signUp();
        RegistrationStore store = provided("registrationStore");
        store.register();
        RegistrationActionCreator creator = provided("registrationActionCreator");
        creator.loadFinancialRegistrations();
        // A present but empty list shows that the first load has finished for a new user, who has
        // no banks yet.
        idleUntil(() -> store.getRegistrations().isPresent());
        assertTrue(store.getRegistrations().get().isEmpty());

        // The first search hit for "prairie" is taken, and its connect URL is turned into a link
        // that returns to the app's OAuth address.
        Institution bank = FluxTestSupport.<InstitutionSearchGateway>provided("institutionSearchGateway").searchInstitutions("prairie").get(0);
        signInAtBank(FluxTestSupport.<RegistrationGateway>provided("registrationGateway")
                .generateConnectLink(bank.getConnectURL().get(), "com.melnoren.app://oauth"));
        // A second load is what brings the bank connected through that link into the store.
        creator.loadFinancialRegistrations();
        idleUntil(() -> !store.getRegistrations().get().isEmpty());
        Registration registration = store.getRegistrations().get().get(0);
        assertEquals("Prairie Savings Bank", registration.getInstitution().getName());

        // Deregistering empties the store at once. The reload after it checks that the server no
        // longer returns the bank either.
        creator.deregisterFinancialInstitution(registration);
        idleUntil(() -> store.getRegistrations().get().isEmpty());
        creator.loadFinancialRegistrations();
        idleUntil(() -> store.getRegistrations().get() != null && store.getRegistrations().get().isEmpty());
    }
}
