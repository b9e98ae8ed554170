/*
 * Binds SignUpProgressToolbar's step icons and back button by resource id in bind, and clears all
 * of them in unbind. Each of the three steps has an active and an inactive icon, and the toolbar
 * shows one of each pair at a time.
 */
package com.melnoren.android.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class SignUpProgressToolbar$$ViewBinder<T extends SignUpProgressToolbar> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every id is required: a missing view fails binding with the quoted field description,
        // and each found view is cast to its field type.
        view = finder.findRequiredView(source, R.id.create_account_active, "field 'createAccount'");
        target.createAccount = finder.castView(view, R.id.create_account_active, "field 'createAccount'");
        view = finder.findRequiredView(source, R.id.create_account_inactive, "field 'createAccountInactive'");
        target.createAccountInactive = finder.castView(view, R.id.create_account_inactive, "field 'createAccountInactive'");
        view = finder.findRequiredView(source, R.id.location_active, "field 'location'");
        target.location = finder.castView(view, R.id.location_active, "field 'location'");
        view = finder.findRequiredView(source, R.id.location_inactive, "field 'locationInactive'");
        target.locationInactive = finder.castView(view, R.id.location_inactive, "field 'locationInactive'");
        view = finder.findRequiredView(source, R.id.password_active, "field 'password'");
        target.password = finder.castView(view, R.id.password_active, "field 'password'");
        view = finder.findRequiredView(source, R.id.password_inactive, "field 'passwordInactive'");
        target.passwordInactive = finder.castView(view, R.id.password_inactive, "field 'passwordInactive'");
        view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
        target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
    }

    /**
     * Clears every field set in bind, so the target no longer holds the toolbar's views.
     */
    @Override public void unbind(T target) {
        target.createAccount = null;
        target.createAccountInactive = null;
        target.location = null;
        target.locationInactive = null;
        target.password = null;
        target.passwordInactive = null;
        target.backButton = null;
    }
}
