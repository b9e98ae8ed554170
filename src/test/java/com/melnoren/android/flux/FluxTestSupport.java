package com.melnoren.android.flux;

import static org.junit.Assert.assertEquals;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.lhapiclient.client.HypermediaClient;

import java.lang.reflect.Field;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

/**
 * For the data layer's tests: the objects the app's component provides, as its screens get them,
 * and a new user signed up through the app's client.
 */
public final class FluxTestSupport {

    private FluxTestSupport() {
    }

    /** What the component provides under this name (its provider field, less "Provider"). */
    @SuppressWarnings("unchecked")
    public static <T> T provided(String name) {
        Object component = ((MelnoRenApp) RuntimeEnvironment.getApplication()).getManagerComponent();
        try {
            Field field = component.getClass().getDeclaredField(name + "Provider");
            field.setAccessible(true);
            return ((Provider<T>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a new user up through the app's client, which keeps the session. */
    public static void signUp() {
        HypermediaClient client = provided("provideHypermediaClient");
        String email = "pat" + System.nanoTime() + "@example.com";
        assertEquals(200, client.submitSignUp(email, "password1", "Pat", "Doe", "37027", "US").getCode());
    }
}
