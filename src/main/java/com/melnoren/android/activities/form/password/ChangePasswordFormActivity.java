/*
 * Form screen for changing the signed-in user's password, with a current and a new password field
 * and a requirement watcher below them. Submitting sends a reset through UserActionCreator using
 * the account email from IAuthManager. The result arrives as a UserStore change: with no error the
 * screen closes with a slide animation, and a 400 error shows a wrong-password dialog. The loading
 * state is cleared in both cases. Injection runs before super.onCreate, so the fields are set
 * before the base class's own onCreate work.
 */
package com.melnoren.android.activities.form.password;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.form.GreenFormBaseActivity;
import com.melnoren.android.flux.error.Error;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.ui.PasswordRequirementWatcher;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.commons.Network;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.store.RxStoreChange;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ChangePasswordFormActivity extends GreenFormBaseActivity {

    @Inject
    HypermediaClient hypermediaClient;
    @Inject
    IAuthManager authManager;
    @Inject
    UserStore userStore;
    @Inject
    UserActionCreator userActionCreator;

    /**
     * Created in defineViewBeneathForm and dereferenced by isFormValid, so validation must not run
     * before the view beneath the form has been defined.
     */
    private PasswordRequirementWatcher passwordRequirementWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void chooseFormFields(LinearLayout addFormViewsToLinearLayout) {
        // getFormValue later reads these fields back through the same string resource ids, so the
        // ids used here and in submit and validation must match.
        addRow(addFormViewsToLinearLayout, addPasswordFormField(getString(R.string.current_password)));
        addRow(addFormViewsToLinearLayout, addPasswordFormField(getString(R.string.new_password)));
    }

    @Override
    public void defineViewBeneathForm(LinearLayout linearLayout) {
        //We add the password rule watcher on the new password field
        passwordRequirementWatcher = new PasswordRequirementWatcher(this, linearLayout);
    }

    @Override
    public void submitButtonWasClicked() {
        // Starts the reset only; completion is reported asynchronously through onRxStoreChanged.
        // Field rules are checked separately in isFormValid.
        userActionCreator.resetPassword(authManager.getEmail(), getFormValue(R.string.current_password), getFormValue(R.string.new_password));
    }

    @Override
    public boolean isFormValid() {
        // The current password only has to be non-empty (StringUtils.isEmpty treats null and ""
        // alike), while the new password must pass every rule the watcher checks.
        boolean currentPasswordIsValid = !StringUtils.isEmpty(getFormValue(R.string.current_password));
        boolean newPasswordIsValid = passwordRequirementWatcher.check(getFormValue(R.string.new_password));
        return currentPasswordIsValid && newPasswordIsValid;
    }

    @Override
    public void onRxStoreChanged(RxStoreChange change) {
        String id = change.getStoreId();
        // Only the UserStore id triggers work; changes from any other store are ignored.
        switch (id) {
            case "UserStore":
                checkChangePasswordComplete();
                break;
        }
    }

    @Override
    public void onRxStoresRegister() {
        // Registering the store is what routes its changes to onRxStoreChanged.
        userStore.register();
    }

    private void checkChangePasswordComplete() {
        // The absence of a reset error is taken as success, so any UserStore change without one
        // closes the screen.
        if(!userStore.getPasswordResetError().isPresent()) {
            finish();
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            Error error = userStore.getPasswordResetError().get();
            // Errors other than 400 show no dialog; the form stays open, and only the loading
            // state is cleared.
            if(error.getCode() == Network.BAD_REQUEST_400) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getString(R.string.wrong_password));
                alertDialog.setMessage(getString(R.string.your_current_password_is));
                alertDialog.setPositiveButton(getString(R.string.ok), null);
                alertDialog.show();
            }
        }
        // Runs on every path, so the loading state never stays stuck after a store change.
        loadingDone();
    }

}
