/*
 * Shows a one-field form that collects an email address and passes it to forgotPassword on the
 * user action creator. It then opens the reset-sent screen straight away. A caller can prefill the
 * field through EXTRA_EMAIL. Display, back and submit taps are each logged as separate events. The
 * store callbacks are empty, so this screen never waits for or reacts to the outcome of the
 * request.
 */
package com.melnoren.android.activities.form.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.PasswordResetSentActivity;
import com.melnoren.android.activities.form.BlueFormBaseActivity;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.store.RxStoreChange;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ForgotPasswordFormActivity extends BlueFormBaseActivity {
    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";

    @Inject
    HypermediaClient hypermediaClient;
    @Inject
    UserActionCreator userActionCreator;
    @Inject
    LoggingActionCreator loggingActionCreator;

    /**
     * Injection runs before super.onCreate so the injected fields are set before the superclass
     * starts its own setup. With no extras at all, the email field keeps its initial value. If
     * there are extras but none under EXTRA_EMAIL, an empty string is written into the field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String previousEmail = extras.getString(EXTRA_EMAIL, "");
            setFieldValue(getString(R.string.email), previousEmail);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_PASSWORD_RESET_DISPLAY);
    }

    @Override
    public void onBackPressed() {
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_PASSWORD_RESET_BACK_TAP);

        super.onBackPressed();
    }

    @Override
    public void chooseFormFields(LinearLayout rootView) {
        addRow(rootView, addEmailFormField(getString(R.string.email)));
    }

    @Override
    public void defineViewBeneathForm(LinearLayout rootView) {
    }

    /**
     * The request is dispatched and, without waiting, the activity opens PasswordResetSentActivity
     * with the same email and finishes with RESULT_OK. The confirmation therefore appears whether
     * or not the request later succeeds.
     */
    @Override
    public void submitButtonWasClicked() {
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_PASSWORD_RESET_SUBMIT_TAP);

        userActionCreator.forgotPassword(getFormValue(R.string.email));

        startActivity(PasswordResetSentActivity.newIntent(this, getFormValue(R.string.email)));
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public String getActionButtonName() {
        return getString(R.string.reset_password);
    }

    /**
     * Only rejects a null or zero-length email; a value of just spaces, or any text without an at
     * sign, counts as valid.
     */
    @Override
    public boolean isFormValid() {
        return !StringUtils.isEmpty(getFormValue(R.string.email));
    }

    @Override
    public void onRxStoresRegister() {
        // Not used
    }

    @Override
    public void onRxStoreChanged(RxStoreChange change) {
        // Not used
    }
}
