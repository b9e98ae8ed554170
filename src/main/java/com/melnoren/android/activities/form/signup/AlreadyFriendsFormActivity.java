/*
 * Password step of sign-up, shown when the entered email already has an account. It asks for the
 * existing password, writes it into the sign-up info held by UserStore and dispatches a sign-up
 * action. Completion arrives as a UserStore change of type "do_sign_up". checkSignUpComplete then
 * either opens the splash screen and closes with RESULT_OK, or stops loading and shows the stored
 * error. Display, back and completion are each logged, and a forgot-password button opens a reset
 * screen prefilled with the same email.
 */
package com.melnoren.android.activities.form.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.activities.form.password.ForgotPasswordFormActivity;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.commons.RequestCodes;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.utils.ExtensionsKt;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.store.RxStoreChange;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AlreadyFriendsFormActivity extends SignUpFormBaseActivity {
    @Inject
    UserStore userStore;

    @Inject
    UserActionCreator userActionCreator;

    @Inject
    IAuthManager authManager;

    @Inject
    LoggingActionCreator loggingActionCreator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);
        super.onCreate(savedInstanceState);

        setHeader(getString(R.string.looks_like_were));
        toolbar.setProgressPassword();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from the forgot-password screen logs the display
        // event again.
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_PASSWORD_DISPLAY);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_PASSWORD_BACK_TAP);
    }

    @Override
    public void chooseFormFields(LinearLayout linearLayout) {
        // The password field is keyed by a string resource id. The same key is read back in
        // submitButtonWasClicked and isFormValid.
        addRow(linearLayout, addPasswordFormField(getString(R.string.existing_password)));
        addRow(linearLayout, addStaticTextField(getString(R.string.your_email_is_already)));
    }

    @Override
    public void defineViewBeneathForm(LinearLayout linearLayout) {
        Button button = (Button) LayoutInflater.from(this).inflate(R.layout.button_forgot_password, null);
        linearLayout.addView(button);
        button.setOnClickListener(v -> {
            Intent intent = new Intent(AlreadyFriendsFormActivity.this, ForgotPasswordFormActivity.class);
            // The email comes from the shared sign-up info, so the reset screen sees the address
            // entered earlier in sign-up.
            intent.putExtra("EXTRA_EMAIL", userStore.getSignUpInfo().getEmail());
            startActivityForResult(intent, RequestCodes.FORGOT_PASSWORD);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        });
    }

    @Override
    public void submitButtonWasClicked() {
        // The password is stored on the sign-up info first, so the object passed to doSignUp
        // already carries it.
        userStore.getSignUpInfo().setPassword(getFormValue(R.string.existing_password));
        userActionCreator.doSignUp(userStore.getSignUpInfo());
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_PASSWORD_COMPLETE);
    }

    @Override
    public String getActionButtonName() {
        return getString(R.string.create_my_account);
    }

    @Override
    public boolean isFormValid() {
        return StringUtils.isNotEmpty(getFormValue(R.string.existing_password));
    }

    @Override
    public void onRxStoreChanged(RxStoreChange change) {
        // Only UserStore changes of type "do_sign_up" are handled; every other store or action is
        // ignored.
        switch (change.getStoreId()) {
            case "UserStore":
                switch (change.getRxAction().getType()) {
                    case "do_sign_up":
                        checkSignUpComplete();
                        break;
                }
                break;
        }
    }

    private void checkSignUpComplete() {
        if (userStore.isSignUpComplete()) {
            ExtensionsKt.hideKeyboard(this);
            startActivity(SplashActivity.newIntentForSignUpCompleted(this));
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            // The result is set before finish so the calling activity receives RESULT_OK. The
            // sign-up info is reset only after the splash intent has been started from it.
            setResult(RESULT_OK, new Intent());
            userStore.resetSignUp();
            finish();
        } else {
            // On failure, loading stops and the form stays open. If the store holds no error,
            // nothing is shown.
            loadingDone();
            if (userStore.getSignUpError().isPresent()) {
                // The stored error is cast to the flux Error type to read its description for the
                // toast.
                com.melnoren.android.flux.error.Error error = (com.melnoren.android.flux.error.Error) userStore.getSignUpError().get();
                Toast.makeText(this, error.getDescription(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRxStoresRegister() {
        userStore.register();
    }
}
