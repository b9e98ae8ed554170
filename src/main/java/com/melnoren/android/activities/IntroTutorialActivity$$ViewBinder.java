/*
 * Connects IntroTutorialActivity's title, subtitle, pager and indicator fields to views found in
 * the inflated layout when ButterKnife.bind runs, and clears them again on unbind.
 */
package com.melnoren.android.activities;

import butterknife.ButterKnife;

import com.appsflyer.R;

public class IntroTutorialActivity$$ViewBinder<T extends IntroTutorialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which treats a missing id as an error naming the field;
   * castView then converts the view to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.subtitle = finder.castView(finder.findRequiredView(source, com.melnoren.android.R.id.subtitle, "field 'subtitle'"), com.melnoren.android.R.id.subtitle, "field 'subtitle'");
    target.pager = finder.castView(finder.findRequiredView(source, com.melnoren.android.R.id.pager, "field 'pager'"), com.melnoren.android.R.id.pager, "field 'pager'");
    target.indicator = finder.castView(finder.findRequiredView(source, com.melnoren.android.R.id.indicator, "field 'indicator'"), com.melnoren.android.R.id.indicator, "field 'indicator'");
  }

  /**
   * Sets every bound field to null so the target stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.subtitle = null;
    target.pager = null;
    target.indicator = null;
  }
}
