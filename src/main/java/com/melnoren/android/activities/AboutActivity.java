/*
 * Drawer screen that shows version text and three buttons. Two buttons open a BrowserLauncher with
 * a title and a URL taken from the current environment, and the third opens the attributions
 * screen.
 */
package com.melnoren.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.drawer.BaseDrawerActivity;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.utils.BrowserLauncher;

import javax.inject.Inject;

public class AboutActivity extends BaseDrawerActivity {

    TextView versionInfo;
    Button termsOfService;
    Button privacyPolicy;
    Button attributions;

    @Inject
    EnvironmentSupplier environment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MelnoRenApp app = (MelnoRenApp) getApplication();
        // Injection comes before super.onCreate so that the fields set by the injector, including
        // those declared in the base activities, are already filled while the base onCreate runs.
        app.getManagerComponent().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View parent = inflater.inflate(R.layout.content_about, null);
        // Binding fills the four view fields from the inflated layout; the setText and listener
        // calls below would throw a NullPointerException without it.
        ButterKnife.bind(this, parent);
        String version = String.format("%s %s (%s)", getString(R.string.version), "2021.12.21", 795);
        versionInfo.setText(version);
        // The URL is read from environment.getCurrent() at click time, so a change of environment
        // after the screen opened is picked up.
        termsOfService.setOnClickListener(view -> new BrowserLauncher(this, getString(R.string.terms_of_service), environment.getCurrent().getTermsOfServiceUrl()).launch());
        privacyPolicy.setOnClickListener(view -> new BrowserLauncher(this, getString(R.string.privacy_policy), environment.getCurrent().getPrivacyPolicyUrl()).launch());
        attributions.setOnClickListener(view -> goToAttributions());
        return parent;
    }

    @Override
    public String getNavLinkName() {
        return getString(R.string.about);
    }

    private void goToAttributions() {
        Intent intent = new Intent(this, AttributionsActivity.class);
        startActivity(intent);
        // Sets the slide animations for this transition; it has to follow startActivity to apply
        // to it.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
}
