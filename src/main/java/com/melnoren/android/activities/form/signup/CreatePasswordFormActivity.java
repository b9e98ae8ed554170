/*
 * Collects the password as the last sign-up step, checks it with a requirement watcher drawn
 * beneath the form, and submits the sign-up info gathered in the shared UserStore. The submit
 * click stores the password and dispatches doSignUp. The outcome arrives later through
 * onRxStoreChanged, which calls checkSignUpComplete. On success it opens the verification screen,
 * clears the store and returns RESULT_OK to LocationFormActivity, which passes FINISH back so the
 * earlier sign-up screen closes too. On failure it ends the loading state and toasts the store's
 * error, if there is one.
 */
package com.melnoren.android.activities.form.signup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.VerificationSentActivity;
import com.melnoren.android.activities.form.fields.Field;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.ui.PasswordRequirementWatcher;
import com.jalsato.rxflux.store.RxStoreChange;

import javax.inject.Inject;

public class CreatePasswordFormActivity extends SignUpFormBaseActivity {

    private static final String SCREEN_NAME = "create_password";

    @Inject
    UserStore userStore;

    @Inject
    UserActionCreator userActionCreator;

    @Inject
    LoggingActionCreator loggingActionCreator;

    @Inject EngagementLogger engagementLogger;

    /**
     * Assigned only in defineViewBeneathForm and read by isFormValid, so the views beneath the
     * form must be defined before the first validation; until then this is null.
     */
    private PasswordRequirementWatcher passwordRequirementWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication())
                .getManagerComponent()
                .inject(this);
        // Injection runs before super.onCreate so the injected fields are already set when
        // base-class setup runs.
        super.onCreate(savedInstanceState);
        // Prefills from the store, so coming back to this screen shows the password entered
        // before; the field is found by the same label chooseFormFields gave it.
        setFieldValue(getString(R.string.password), userStore.getSignUpInfo().getPassword());

        // Set the header progress icons to progress state
        toolbar.setProgressPassword();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the display event is logged again each time the screen returns
        // to the foreground.
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_PASSWORD_DISPLAY);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_PASSWORD_BACK_TAP);
    }

    @Override
    public void chooseFormFields(LinearLayout formLayout) {

        Field passwordField = addPasswordFormField(getString(R.string.password));

        addRow(formLayout, passwordField);
    }

    @Override
    public void defineViewBeneathForm(LinearLayout viewsBeneathFormLayout) {

        // The watcher gets the layout beneath the form to work in, and later judges the password
        // in isFormValid.
        passwordRequirementWatcher = new PasswordRequirementWatcher(this, viewsBeneathFormLayout);
    }

    @Override
    public void submitButtonWasClicked() {

        // The password goes into the store's sign-up info before that same object is passed to
        // doSignUp, so the request carries the fields saved by the earlier screens as well.
        userStore.getSignUpInfo().setPassword(getFormValue(R.string.password));
        userActionCreator.doSignUp(userStore.getSignUpInfo());
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_PASSWORD_COMPLETE);
        engagementLogger.interaction(SCREEN_NAME, "continue");
    }

    @Override
    public String getActionButtonName() {

        return getString(R.string.create_my_account);
    }

    @Override
    public boolean isFormValid() {

        String password = getFormValue(R.string.password);

        return passwordRequirementWatcher.check(password);
    }

    @Override
    public void onRxStoreChanged(RxStoreChange change) {
        // Only a UserStore change caused by the do_sign_up action is acted on; other stores and
        // action types are ignored.
        switch (change.getStoreId()) {
            case "UserStore":
                switch (change.getRxAction().getType()) {
                    case "do_sign_up":
                        checkSignUpComplete();
                    default:
                        break;
                }
        }
    }

    private void checkSignUpComplete() {

        // Success needs both the completion flag and a non-null user; a completed flag with no
        // user yet takes the failure branch.
        if (userStore.isSignUpComplete() && userStore.getUser() != null) {
            // The intent is built from the email while the sign-up info is still in the store;
            // clearStore runs only afterwards.
            Intent intent = VerificationSentActivity.newIntent(this,
                    userStore.getSignUpInfo().getEmail());
            startActivity(intent);

            userStore.clearStore();

            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            // LocationFormActivity expects RESULT_OK for its CREATE_PASSWORD request and reacts by
            // returning FINISH to PersonalInfoFormActivity.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            // Ends the loading state so the form can be used again; the toast appears only when
            // the store holds an error.
            loadingDone();
            if (userStore.getSignUpError().isPresent()) {
                Toast.makeText(this, userStore.getSignUpError().get().getDescription(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRxStoresRegister() {
        // Registers the store whose changes onRxStoreChanged handles.
        userStore.register();
    }
}
