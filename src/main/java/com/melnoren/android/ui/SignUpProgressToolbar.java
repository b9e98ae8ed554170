/*
 * Replaces an activity's action bar content with a sign-up progress strip. The constructor
 * installs the toolbar as the support action bar, inflates the progress layout, binds its icons
 * and sets the layout as the custom view. The setProgress methods then switch which of three steps
 * shows its active icon, while the other two show their inactive ones.
 */
package com.melnoren.android.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.activities.BaseActivity;

public class SignUpProgressToolbar {

    ImageView createAccount;

    ImageView createAccountInactive;

    ImageView location;

    ImageView locationInactive;

    ImageView password;

    ImageView passwordInactive;

    ImageView backButton;

    public SignUpProgressToolbar(BaseActivity activity, Toolbar root) {
        // Has to come before getSupportActionBar, which then returns the bar backed by this
        // toolbar.
        activity.setSupportActionBar(root);
        LayoutInflater inflater = LayoutInflater.from(activity);

        View view = inflater.inflate(R.layout.sign_up_progress, null);
        ButterKnife.bind(this, view);

        ActionBar supportActionBar = activity.getSupportActionBar();
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        // Setting only DISPLAY_SHOW_CUSTOM replaces all other display options, hiding the default
        // title and home elements so just the custom view shows.
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        supportActionBar.setCustomView(view, layoutParams);

        // A back click goes through onBackPressed, so the activity's usual back handling applies.
        backButton.setOnClickListener((v) -> {
            activity.onBackPressed();
        });
    }

    /**
     * Each step method sets all six icons, so the methods can be called in any order without
     * leftovers from a previous step.
     */
    public void setProgressPersonal() {
        createAccount.setVisibility(View.VISIBLE);
        createAccountInactive.setVisibility(View.GONE);
        location.setVisibility(View.GONE);
        locationInactive.setVisibility(View.VISIBLE);
        password.setVisibility(View.GONE);
        passwordInactive.setVisibility(View.VISIBLE);
    }

    public void setProgressLocation() {
        createAccount.setVisibility(View.GONE);
        createAccountInactive.setVisibility(View.VISIBLE);
        location.setVisibility(View.VISIBLE);
        locationInactive.setVisibility(View.GONE);
        password.setVisibility(View.GONE);
        passwordInactive.setVisibility(View.VISIBLE);
    }

    public void setProgressPassword() {
        createAccount.setVisibility(View.GONE);
        createAccountInactive.setVisibility(View.VISIBLE);
        location.setVisibility(View.GONE);
        locationInactive.setVisibility(View.VISIBLE);
        password.setVisibility(View.VISIBLE);
        passwordInactive.setVisibility(View.GONE);
    }
}
