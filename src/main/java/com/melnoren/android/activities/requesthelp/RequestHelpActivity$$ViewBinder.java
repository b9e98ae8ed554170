/*
 * Fills RequestHelpActivity's view and string fields. bind looks up three required views by id in
 * the source and casts each into the matching target field, then reads two strings from the source
 * context's resources. unbind clears only the three view fields and leaves the strings in place.
 */
package com.melnoren.android.activities.requesthelp;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class RequestHelpActivity$$ViewBinder<T extends RequestHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.plus_support_details, "field 'plusSupportDetails'");
    target.plusSupportDetails = finder.castView(view, R.id.plus_support_details, "field 'plusSupportDetails'");
    view = finder.findRequiredView(source, R.id.help_message, "field 'helpMessage'");
    target.helpMessage = finder.castView(view, R.id.help_message, "field 'helpMessage'");
    // The strings come from the context's resources, not the view hierarchy, so unbind has nothing
    // to release for them.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.howCanWeHelp = res.getString(R.string.how_can_we_help);
    target.requestHelp = res.getString(R.string.request_help);
  }

  @Override public void unbind(T target) {
    target.root = null;
    target.plusSupportDetails = null;
    target.helpMessage = null;
  }
}
