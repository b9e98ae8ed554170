/*
 * Asks for country and postal code, saves them into the shared sign-up info, and forwards to the
 * password screen or to an existing-user screen. A two-entry country spinner sits beside a postal
 * code field that takes only digits and a hyphen. onFormValuesChanged hides the postal code and
 * its note while Canada is chosen. FormValidation decides validity from the postal code and the
 * chosen country. When either next screen returns RESULT_OK, this screen returns FINISH to
 * PersonalInfoFormActivity and closes.
 */
package com.melnoren.android.activities.form.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.form.fields.Field;
import com.melnoren.android.commons.Country;
import com.melnoren.android.commons.FormValidation;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.commons.RequestCodes;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.jalsato.rxflux.store.RxStoreChange;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;

public class LocationFormActivity extends SignUpFormBaseActivity {

    @Inject
    UserStore userStore;

    @Inject
    LoggingActionCreator loggingActionCreator;

    /**
     * Kept as fields so onFormValuesChanged can hide or show their views; both are assigned in
     * chooseFormFields, which must run before any value change is handled.
     */
    private Field postalCodeField;
    private Field wellUseThisField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication())
                .getManagerComponent()
                .inject(this);

        // Injection comes first so userStore and the logger are set before base-class setup runs.
        super.onCreate(savedInstanceState);

        setHeader(getString(R.string.where_do_you_live));
        setActionButtonIcon(R.drawable.forward);
        // Submitting here only opens the next screen, and onRxStoreChanged handles nothing, so the
        // action button waits for no result.
        showLoadingOnActionClick(false);

        // Prefills the postal code from the sign-up info, so going back to this step keeps what
        // was typed.
        setFieldValue(getString(R.string.postal_code), userStore.getSignUpInfo().getPostalCode());

        // Set the header progress icons to progress state
        toolbar.setProgressLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_LOCATION_DISPLAY);
    }

    @Override
    public void onBackPressed() {
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_LOCATION_BACK_TAP);
        super.onBackPressed();
    }

    @Override
    public void chooseFormFields(LinearLayout formLayout) {

        // Display names are the keys and codes are the values; everywhere else the class reads the
        // country as a code. LinkedHashMap keeps insertion order, United States then Canada.
        Map<String, String> countries = new LinkedHashMap<>();
        countries.put(Country.UNITED_STATES.getDisplayName(), Country.UNITED_STATES.getCode());
        countries.put(Country.CANADA.getDisplayName(), Country.CANADA.getCode());

        postalCodeField = addTextFormField(getString(R.string.postal_code));
        TextView postalCodeFieldView = (TextView) postalCodeField.getFieldView();
        // The phone input type brings up a numeric keypad, and the key listener then accepts only
        // digits and a hyphen, so 12345-6789 can be typed but letters cannot.
        postalCodeFieldView.setInputType(InputType.TYPE_CLASS_PHONE);
        postalCodeFieldView.setKeyListener(
            DigitsKeyListener.getInstance("1234567890-"));
        // The weights 3.0 and 1.0 are passed for the spinner and the postal code field, in that
        // order, so the spinner gets the larger share of the row.
        addRow(formLayout,
                ImmutablePair.of(3.0f, addSpinnerFormField(getString(R.string.country), countries)),
                ImmutablePair.of(1.0f, postalCodeField));

        wellUseThisField = addStaticTextField(getString(R.string.well_use_this));
        addRow(formLayout, wellUseThisField);
    }

    @Override
    public void defineViewBeneathForm(LinearLayout viewsBeneathFormLayout) {

    }

    @Override
    public void submitButtonWasClicked() {
        userStore.getSignUpInfo().setPostalCode(getFormValue(R.string.postal_code));
        userStore.getSignUpInfo().setCountryCode(getFormValue(R.string.country));
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_LOCATION_COMPLETE);

        // userExists is read from the store after PersonalInfoFormActivity has dispatched
        // checkExistingUser for the entered email. True leads to AlreadyFriendsFormActivity, false
        // to password creation, each under the request code that onActivityResult matches.
        if (userStore.userExists()) {
            startActivityForResult(new Intent(this, AlreadyFriendsFormActivity.class), RequestCodes.PREEXISTING_USER);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            startActivityForResult(new Intent(this, CreatePasswordFormActivity.class), RequestCodes.CREATE_PASSWORD);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    public String getActionButtonName() {

        return getString(R.string.next);
    }

    @Override
    public boolean isFormValid() {

        String postalCode = getFormValue(R.string.postal_code);
        String country = getFormValue(R.string.country);
        // Country.fromCode turns the spinner's code back into a Country for the postal code check.
        return FormValidation.isPostalCodeValid(postalCode, Country.fromCode(country));
    }

    @Override
    protected void onFormValuesChanged() {
        super.onFormValuesChanged();

        // For Canada, any typed postal code is cleared and the field and its note are hidden; the
        // non-empty test leaves an already-empty field alone. A code matching neither branch
        // leaves visibility as it was.
        if (getFormValue(R.string.country).equals(Country.CANADA.getCode())) {
            if (!StringUtils.isEmpty(getFormValue(R.string.postal_code))) {
                setFieldValue(getString(R.string.postal_code), "");
            }
            postalCodeField.getView().setVisibility(View.GONE);
            wellUseThisField.getView().setVisibility(View.GONE);
        } else if (getFormValue(R.string.country).equals(Country.UNITED_STATES.getCode())) {
            postalCodeField.getView().setVisibility(View.VISIBLE);
            wellUseThisField.getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other pair, such as a back press from the next screen, which returns RESULT_CANCELED
        // by default, keeps this screen open for editing.
        if ((requestCode == RequestCodes.CREATE_PASSWORD || requestCode == RequestCodes.PREEXISTING_USER)
                && resultCode == RESULT_OK) {
            // PersonalInfoFormActivity waits for FINISH, not RESULT_OK, on its LOCATION request.
            setResult(PersonalInfoFormActivity.FINISH, new Intent());
            finish();
        }
    }

    @Override
    public void onRxStoresRegister() {
        userStore.register();
    }

    /**
     * No store change is handled here; the UserStore registration serves the reads made on submit.
     */
    @Override
    public void onRxStoreChanged(RxStoreChange change) {
    }
}
