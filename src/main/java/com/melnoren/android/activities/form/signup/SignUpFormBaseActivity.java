/*
 * Base for sign-up form screens. It injects its dependencies before the parent onCreate runs and
 * builds a SignUpProgressToolbar around the layout's R.id.toolbar view.
 */
package com.melnoren.android.activities.form.signup;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.form.BlueFormBaseActivity;
import com.melnoren.android.ui.SignUpProgressToolbar;

/**
 * Sign up form base activity
 */
public abstract class SignUpFormBaseActivity extends BlueFormBaseActivity {

    protected SignUpProgressToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupToolbar(String title) {
        toolbar = new SignUpProgressToolbar(this, (Toolbar) findViewById(R.id.toolbar));
    }

}
