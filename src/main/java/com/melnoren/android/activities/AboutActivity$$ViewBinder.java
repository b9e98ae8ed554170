/*
 * Binds the four views of the about layout into AboutActivity's fields by resource id and clears
 * them again on unbind.
 */
package com.melnoren.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the source, and castView throws if the
        // view is not the declared widget type; the quoted string names the field in that error.
        target.versionInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.version_info, "field 'versionInfo'"), R.id.version_info, "field 'versionInfo'");
        target.termsOfService = (Button) finder.castView((View) finder.findRequiredView(source, R.id.terms_of_service, "field 'termsOfService'"), R.id.terms_of_service, "field 'termsOfService'");
        target.privacyPolicy = (Button) finder.castView((View) finder.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy'"), R.id.privacy_policy, "field 'privacyPolicy'");
        target.attributions = (Button) finder.castView((View) finder.findRequiredView(source, R.id.attributions, "field 'attributions'"), R.id.attributions, "field 'attributions'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the inflated views, so the activity no longer
        // holds the old layout.
        target.versionInfo = null;
        target.termsOfService = null;
        target.privacyPolicy = null;
        target.attributions = null;
    }
}
