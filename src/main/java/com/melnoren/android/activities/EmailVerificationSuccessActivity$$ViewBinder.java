/*
 * Connects EmailVerificationSuccessActivity's progress bar and two buttons to views in a
 * ButterKnife source. bind looks up each id with findRequiredView, which fails with the quoted
 * field description when the view is absent, and then castView casts it to the field's type.
 * unbind sets the same three fields back to null.
 */
package com.melnoren.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class EmailVerificationSuccessActivity$$ViewBinder<T extends EmailVerificationSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.take_me_to_my_budget, "field 'takeMeToMyBudget'");
    target.takeMeToMyBudget = (Button) finder.castView(view, R.id.take_me_to_my_budget, "field 'takeMeToMyBudget'");
    view = (View) finder.findRequiredView(source, R.id.sign_in, "field 'signIn'");
    target.signIn = (Button) finder.castView(view, R.id.sign_in, "field 'signIn'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.takeMeToMyBudget = null;
    target.signIn = null;
  }
}
