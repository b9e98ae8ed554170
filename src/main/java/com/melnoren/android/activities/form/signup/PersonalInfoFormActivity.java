/*
 * Collects first name, last name and email, saves them into the shared sign-up info in UserStore,
 * and opens LocationFormActivity. The action button needs all three fields non-empty. The email
 * format is tested only on submit, against EMAIL_PATTERN, and a failing address shows a toast and
 * keeps the user here. Leaving with back clears the sign-up store. The screen closes itself once
 * the location step returns FINISH, which that step sends after the password or existing-user
 * screen returns RESULT_OK.
 */
package com.melnoren.android.activities.form.signup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.commons.RequestCodes;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.store.RxStoreChange;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;

public class PersonalInfoFormActivity extends SignUpFormBaseActivity {

    /**
     * Result code that the location step returns when sign-up is done. Its value 1 differs from
     * RESULT_OK (-1) and RESULT_CANCELED (0), so only this explicit signal closes the screen.
     */
    public static final int FINISH = 1;
    private static final String SCREEN_NAME = "personal_info";

    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^(?!.*\\.{2})[a-zA-Z0-9\\.!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$");

    @Inject
    UserStore userStore;

    @Inject
    IAuthManager authManager;

    @Inject
    UserActionCreator userActionCreator;

    @Inject
    LoggingActionCreator loggingActionCreator;

    @Inject EngagementLogger engagementLogger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication())
                .getManagerComponent()
                .inject(this);

        super.onCreate(savedInstanceState);

        setHeader(getString(R.string.create_my_account));
        setActionButtonIcon(R.drawable.forward);
        showLoadingOnActionClick(false);

        // Prefills the three fields from the stored sign-up info, so returning from the location
        // step shows what was typed.
        setFieldValue(getString(R.string.first_name), userStore.getSignUpInfo().getFirstName());
        setFieldValue(getString(R.string.last_name), userStore.getSignUpInfo().getLastName());
        setFieldValue(getString(R.string.email), userStore.getSignUpInfo().getEmail());

        // Set the header progress icons to progress state
        toolbar.setProgressPersonal();

        // Clear any stored auth data
        authManager.clearAllData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_USERNAME_DISPLAY);
    }

    @Override
    public void chooseFormFields(LinearLayout formLayout) {
        addRow(formLayout,
                ImmutablePair.of(1.0f, addTextFormField(getString(R.string.first_name))),
                ImmutablePair.of(1.0f, addTextFormField(getString(R.string.last_name))));
        addRow(formLayout, addEmailFormField(getString(R.string.email)));
    }

    @Override
    public void defineViewBeneathForm(LinearLayout viewsBeneathFormLayout) {

    }

    @Override
    public void onBackPressed() {
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_USERNAME_BACK_TAP);
        // The store is cleared only after logging and the default back handling.
        super.onBackPressed();
        userStore.clearStore();
    }

    @Override
    public void submitButtonWasClicked() {
        userStore.getSignUpInfo().setFirstName(getFormValue(R.string.first_name));
        userStore.getSignUpInfo().setLastName(getFormValue(R.string.last_name));
        // The names and email are saved, and checkExistingUser is dispatched, before the format
        // test, so both happen even when the email is then rejected.
        String email = getFormValue(R.string.email);
        userStore.getSignUpInfo().setEmail(email);
        userActionCreator.checkExistingUser(email);

        Matcher matcher = EMAIL_PATTERN.matcher(email);
        // matches() requires the whole email to fit the pattern, not just part of it.
        if (matcher.matches()) {
            loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_USERNAME_COMPLETE);
            engagementLogger.interaction(SCREEN_NAME, "continue");
            // onActivityResult finishes this screen only for this request code paired with FINISH.
            startActivityForResult(new Intent(this, LocationFormActivity.class), RequestCodes.LOCATION);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            Toast.makeText(this, R.string.email_is_invalid, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isFormValid() {
        // Only empty values are rejected: StringUtils.isEmpty treats null and "" as empty, so a
        // single space still passes.
        return !StringUtils.isEmpty(getFormValue(R.string.first_name))
                && !StringUtils.isEmpty(getFormValue(R.string.last_name))
                && !StringUtils.isEmpty(getFormValue(R.string.email));
    }

    @Override
    public String getActionButtonName() {

        return getString(R.string.next);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4: location form
        if (requestCode == RequestCodes.LOCATION && resultCode == FINISH) {
            finish();
        }
    }

    @Override
    public void onRxStoresRegister() {
        // Registers the store this screen reads and writes during sign-up.
        userStore.register();
    }

    @Override
    public void onRxStoreChanged(RxStoreChange change) {
    }
}
