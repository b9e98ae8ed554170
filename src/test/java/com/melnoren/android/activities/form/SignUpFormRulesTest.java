/*
 * Checks the validation the sign-up screens do on their own, without waiting on any server answer.
 * Each test sets fields by their label string through setFieldValue and reads the result from
 * isFormValid. Only the personal-info test goes on to submit, and it checks what starts next.
 */
package com.melnoren.android.activities.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melnoren.android.R;
import com.melnoren.android.activities.form.signup.CreatePasswordFormActivity;
import com.melnoren.android.activities.form.signup.LocationFormActivity;
import com.melnoren.android.activities.form.signup.PersonalInfoFormActivity;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * The rules the sign-up screens hold themselves: required fields, the email pattern, the postal
 * code of the chosen country and the password requirements.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormRulesTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = com.melnoren.android.AppHost.server();
    }

    @Test
    public void personalInfoNeedsEveryFieldAndAWellFormedEmail() {
        PersonalInfoFormActivity activity = Robolectric.setupActivity(PersonalInfoFormActivity.class);
        activity.setFieldValue(activity.getString(R.string.first_name), "Ada");
        activity.setFieldValue(activity.getString(R.string.last_name), "Lovelace");
        // With the email still empty, the first and last name alone leave the form invalid.
        assertFalse(activity.isFormValid());

        activity.setFieldValue(activity.getString(R.string.email), "ada@example");
        // "ada@example" is enough to make the form valid, so isFormValid only checks that the
        // required fields are filled. The email pattern is checked when the form is submitted.
        assertTrue(activity.isFormValid());
        activity.submitButtonWasClicked();
        assertEquals(activity.getString(R.string.email_is_invalid), ShadowToast.getTextOfLatestToast());
        // A bad email shows the email_is_invalid toast and starts no screen, so
        // getNextStartedActivity returns null.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.setFieldValue(activity.getString(R.string.email), "ada@example.com");
        activity.submitButtonWasClicked();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Once the email has a dotted domain, the submit moves on to the location form.
        assertEquals(LocationFormActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void locationNeedsAZipCodeInTheUnitedStatesAndNoneInCanada() {
        LocationFormActivity activity = Robolectric.setupActivity(LocationFormActivity.class);
        String postalCode = activity.getString(R.string.postal_code);

        activity.setFieldValue(postalCode, "");
        assertFalse(activity.isFormValid());
        // Worked cases: four digits and "37201-12" are refused, while five digits and five digits
        // plus a hyphen and four digits are accepted.
        activity.setFieldValue(postalCode, "3720");
        assertFalse(activity.isFormValid());
        activity.setFieldValue(postalCode, "37201-12");
        assertFalse(activity.isFormValid());
        activity.setFieldValue(postalCode, "37201");
        assertTrue(activity.isFormValid());
        activity.setFieldValue(postalCode, "37201-1234");
        assertTrue(activity.isFormValid());

        // Canada collects no postal code: the one typed is cleared.
        activity.setFieldValue(activity.getString(R.string.country), "Canada");
        // Switching the country clears the postal code value, and the form is valid without one.
        assertEquals("", activity.getFormValue(R.string.postal_code));
        assertTrue(activity.isFormValid());
    }

    @Test
    public void createPasswordNeedsEveryRequirement() {
        CreatePasswordFormActivity activity = Robolectric.setupActivity(CreatePasswordFormActivity.class);
        String password = activity.getString(R.string.password);

        // Each weak value misses one requirement that "Password!1" meets: "Pass!1" is too short,
        // "password!1" has no uppercase letter, "Password!" has no digit and "Password1" has no
        // symbol.
        for (String weak : new String[] {"Pass!1", "password!1", "Password!", "Password1"}) {
            activity.setFieldValue(password, weak);
            // The weak value is passed as the assertion message, so a failure names the password
            // that was wrongly accepted.
            assertFalse(weak, activity.isFormValid());
        }
        activity.setFieldValue(password, "Password!1");
        assertTrue(activity.isFormValid());
    }
}
