/*
 * Collects an email and password, logs a sign-in UI event and asks the user action creator to sign
 * in. The result arrives later, when the user store reports a change to onRxStoreChanged. On
 * success the activity returns RESULT_OK and closes. On failure it chooses what to show from the
 * store's sign-in error code. A forgot-password or reset-password flow that finishes with
 * RESULT_OK also closes this screen with RESULT_OK, after the user store is cleared.
 */
package com.melnoren.android.activities.form.signin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.form.BlueFormBaseActivity;
import com.melnoren.android.activities.form.password.ForgotPasswordFormActivity;
import com.melnoren.android.activities.form.signup.PersonalInfoFormActivity;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.commons.RequestCodes;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.error.Error;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.commons.Network;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.store.RxStoreChange;

import java.util.HashMap;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SignInFormActivity extends BlueFormBaseActivity
{

    /**
     * Public result code that callers can compare against; its value 1 equals
     * Activity.RESULT_FIRST_USER.
     */
    public static final int RESULT_EXISTING_USER = 1;

    @Inject
    IAuthManager authManager;

    @Inject
    MelnoRenSharedPreferences preferences;

    @Inject
    UserStore userStore;

    @Inject
    UserActionCreator userActionCreator;

    @Inject
    LoggingActionCreator loggingActionCreator;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);

        // The injection call above must stay ahead of this call, so every injected field is
        // already set when the base class runs its setup and when the prefill step below runs.
        super.onCreate(savedInstanceState);

        // When the auth manager holds an email, it is put in the email field and focus moves to
        // the password field, so the user only types the password. StringUtils.isEmpty treats null
        // and "" alike, so in both cases the form stays blank.
        if (!StringUtils.isEmpty(authManager.getEmail()))
        {
            setFieldValue(getString(R.string.email), authManager.getEmail());
            focusField(getString(R.string.password));
        }
    }

    @Override
    public void chooseFormFields(LinearLayout linearLayout)
    {
        // The email and password labels added here are the same resources that onCreate,
        // isFormValid and submitButtonWasClicked use to set or read these two fields.
        addRow(linearLayout, addEmailFormField(getString(R.string.email)));
        addRow(linearLayout, addPasswordFormField(getString(R.string.password)));
    }

    @Override
    public void defineViewBeneathForm(LinearLayout linearLayout)
    {
        // The button is inflated with a null parent, so layout params that depend on a parent are
        // not applied before it is added below the form.
        Button forgotPassword = (Button) LayoutInflater.from(this).inflate(R.layout.button_forgot_password, null);
        linearLayout.addView(forgotPassword);
        forgotPassword.setOnClickListener(view ->
        {
                Intent intent = new Intent(this, ForgotPasswordFormActivity.class);
                // Passes whatever is typed in the email field, possibly empty, to the
                // forgot-password screen. Its outcome comes back to onActivityResult under
                // FORGOT_PASSWORD.
                intent.putExtra("EXTRA_EMAIL", getFormValue(R.string.email));
                startActivityForResult(intent, RequestCodes.FORGOT_PASSWORD);

                // Called after startActivityForResult so the slide animation applies to this
                // transition.
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        });
    }

    @Override
    public void submitButtonWasClicked()
    {
        // The double-brace map's initializer runs once, when the argument is built. So "first" is
        // added only while the preference is still false, and the preference is set to true right
        // then, before the sign-in result is known. Example: the first tap ever logs {first=true},
        // and every later tap logs an empty map, even if that first attempt failed.
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGN_IN, new HashMap<String, String>()
        {{
                if (!preferences.getHasUserEverSignedIn())
                {
                    put("first", String.valueOf(true));
                    preferences.setHasUserEverSignedIn(true);
                }
        }});

        // Nothing is returned here; success or failure is handled in onRxStoreChanged.
        userActionCreator.signIn(getFormValue(R.string.email), getFormValue(R.string.password));
    }

    @Override
    public String getActionButtonName()
    {
        return getString(R.string.sign_in);
    }

    @Override
    public boolean isFormValid()
    {
        // Submit is allowed only when both fields are non-empty; the email's format is not
        // checked.
        return !StringUtils.isEmpty(getFormValue(R.string.email)) && !StringUtils.isEmpty(getFormValue(R.string.password));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only a RESULT_OK from one of the two password flows ends sign-in. An empty intent is
        // returned and the user store is cleared before closing. Cancelled flows and other request
        // codes leave the screen open.
        if ((requestCode == RequestCodes.RESET_PASSWORD || requestCode == RequestCodes.FORGOT_PASSWORD) && resultCode == RESULT_OK)
        {
            setResult(RESULT_OK, new Intent());
            userStore.clearStore();
            finish();
        }
    }

    @Override
    public void onRxStoreChanged(RxStoreChange change)
    {
        // Only the store id "UserStore" is handled; other ids are ignored. loadingDone runs before
        // either branch, so the loading state ends whether sign-in worked or failed.
        switch (change.getStoreId())
        {
            case "UserStore":
                loadingDone();
                // Success is read from the auth manager, not from the change payload.
                if (authManager.isSignedIn())
                {
                    setResult(RESULT_OK);
                    finish();
                } else
                {
                    handleSignInErrors();
                    return;
                }
        }
    }

    private void handleSignInErrors()
    {
        // With no sign-in error in the store, nothing is shown. A 401 shakes the fields and shows
        // no message. A 403 whose description is exactly that permissions text opens the sign-up
        // dialog. Any other 403, and any other code, shows the server's description as a short
        // toast.
        if (userStore.getSignInError().isPresent())
        {
            Error error = userStore.getSignInError().get();
            if (error.getCode() == Network.UNAUTHORIZED_401)
            {
                shakeFields();
            } else if (error.getCode() == Network.FORBIDDEN_403)
            {
                if (error.getDescription().equals("User does not have correct permissions"))
                {
                    showForbiddenExistingUserError();
                } else
                {
                    Toast.makeText(this, error.getDescription(), Toast.LENGTH_SHORT).show();
                }
            } else
            {
                Toast.makeText(this, error.getDescription(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showForbiddenExistingUserError()
    {
        // The cancel text sits on the positive button, and its null listener only dismisses the
        // dialog. The sign-up text sits on the negative button and leads to goToSignUp.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.looks_like_were));
        dialog.setMessage(getString(R.string.you_have_an_account));
        dialog.setPositiveButton(getString(R.string.cancel), null);
        dialog.setNegativeButton(getString(R.string.sign_up), (dialogInterface, i) -> goToSignUp());
        dialog.show();
    }

    private void goToSignUp()
    {
        // Finishing after the start means back from the sign-up form does not return here; no
        // result is set on this path.
        startActivity(new Intent(this, PersonalInfoFormActivity.class));
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        finish();
    }

    @Override
    public void onRxStoresRegister()
    {
        // The user store is the only store this screen registers, matching the single store id
        // handled in onRxStoreChanged.
        userStore.register();
    }

    public static Intent newIntent(Context context)
    {
        // The intent carries no extras.
        return new Intent(context, SignInFormActivity.class);
    }
}
