/*
 * Binds BrowserActivity's web view and progress bar fields to the views with matching ids, and
 * clears both on unbind.
 */
package com.melnoren.android.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.melnoren.android.R;

/**
 * A view binder for the {@link com.melnoren.android.activities.BrowserActivity BrowserActivity}
 * utilizing butterknife for view injection
 */
public class BrowserActivity$$ViewBinder<T extends BrowserActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is missing, and
        // castView reports the same description if the view has another type.
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(
                source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(
                source, R.id.progress_bar, "field 'progressBar'"),
                R.id.progress_bar, "field 'progressBar'");
    }

    @Override public void unbind(T target) {
        target.webView = null;
        target.progressBar = null;
    }
}
