/*
 * Shows a form for choosing a new password for the signed-in email. It asks for the current
 * password only when the caller did not pass one through EXTRA_PASSWORD. Submitting hands email,
 * current and new password to resetPassword. The outcome arrives later as a UserStore change: on
 * success the activity opens MainActivity and finishes. The new password must satisfy
 * PasswordRequirementWatcher before the form counts as valid.
 */
package com.melnoren.android.activities.form.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.form.BlueFormBaseActivity;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.ui.PasswordRequirementWatcher;
import com.melnoren.android.utils.StringUtils;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.store.RxStoreChange;

import javax.inject.Inject;

public class ResetPasswordFormActivity extends BlueFormBaseActivity {

    public static final String EXTRA_PASSWORD = "EXTRA_PASSWORD";

    @Inject
    IAuthManager authManager;

    @Inject
    HypermediaClient hypermediaClient;

    @Inject
    UserStore userStore;
    @Inject
    LoggingActionCreator loggingActionCreator;
    @Inject
    UserActionCreator userActionCreator;

    /**
     * Current password taken from EXTRA_PASSWORD. After onCreate it is never null, because it
     * falls back to an empty string. When empty, the form asks the user for the current password
     * instead.
     */
    private String password;

    /**
     * Created in defineViewBeneathForm and read by isFormValid, so validation must not run before
     * the area beneath the form has been built.
     */
    private PasswordRequirementWatcher passwordRequirementWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);
        super.onCreate(savedInstanceState);
        setHeader(getString(R.string.enter_a_new_password));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            password = extras.getString(EXTRA_PASSWORD, "");
        } else {
            password = "";
        }
    }

    /**
     * Example: newIntent(context) stores an empty extra, so both the current-password and
     * new-password fields appear. newIntent(context, "abc") shows only the new-password field, and
     * submit sends "abc" as the current password.
     */
    @Override
    public void chooseFormFields(LinearLayout rootView) {
        if(StringUtils.isEmpty(password)) {
            addRow(rootView, addPasswordFormField(R.id.current_password, getString(R.string.current_password)));
        }

        addRow(rootView, addPasswordFormField(getString(R.string.new_password)));
    }

    @Override
    public void defineViewBeneathForm(LinearLayout rootView) {
        passwordRequirementWatcher = new PasswordRequirementWatcher(this, rootView);
    }

    @Override
    public void submitButtonWasClicked() {
        // Uses the typed current password only when none came in through the intent; otherwise the
        // passed value wins and no field for it exists.
        final String currentPassword = StringUtils.isEmpty(password) ? getFormValue(R.string.current_password) : password;

        userActionCreator.resetPassword(
                authManager.getEmail(),
                currentPassword,
                getFormValue(R.string.new_password)
        );
    }

    @Override
    public String getActionButtonName() {
        return getString(R.string.reset_password);
    }

    @Override
    public boolean isFormValid() {
        return passwordRequirementWatcher.check(getFormValue(R.string.new_password));
    }

    @Override
    public void onRxStoresRegister() {
        userStore.register();
    }

    /**
     * Only changes whose id is "UserStore" are handled. Any other id falls through the switch and
     * is ignored.
     */
    @Override
    public void onRxStoreChanged(RxStoreChange change) {
        switch (change.getStoreId()) {
            case "UserStore":
                checkResetPasswordComplete();
                break;
        }
    }

    /**
     * Leaves the screen only when the store reports no reset error. loadingDone runs in both
     * cases, so after a failure the form stops loading and stays open for another try.
     */
    private void checkResetPasswordComplete() {
        if (!userStore.getPasswordResetError().isPresent()) {

            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            // success
        }
        loadingDone();
    }

    /**
     * Passes an empty current password, which makes the form ask the user for it.
     */
    public static Intent newIntent(Context context) {
        return newIntent(context, "");
    }

    public static Intent newIntent(Context context, String currentPassword) {
        return new Intent(context, ResetPasswordFormActivity.class)
                .putExtra(EXTRA_PASSWORD, currentPassword);
    }
}
