/*
 * Binds PasswordRequirementWatcher's fields to a layout, ButterKnife ViewBinder style. bind looks
 * up the caption and, for each password rule, its incomplete and done views by resource id, and
 * casts each one to its field type. It then reads the three caption strings from the source's
 * resources. unbind clears only the view fields and leaves the strings set.
 */
package com.melnoren.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class PasswordRequirementWatcher$$ViewBinder<T extends PasswordRequirementWatcher> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description when an id is missing from source,
     * so every listed id must exist in the layout; castView then converts the found view to the
     * declared field type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.caption, "field 'caption'");
        target.caption = finder.castView(view, R.id.caption, "field 'caption'");
        // Each rule has two views, an incomplete one and a done one, which the watcher shows one
        // at a time.
        view = finder.findRequiredView(source, R.id.capital_letter, "field 'capitalLetterIncomplete'");
        target.capitalLetterIncomplete = finder.castView(view, R.id.capital_letter, "field 'capitalLetterIncomplete'");
        view = finder.findRequiredView(source, R.id.done_capital_letter, "field 'capitalLetterComplete'");
        target.capitalLetterComplete = finder.castView(view, R.id.done_capital_letter, "field 'capitalLetterComplete'");
        view = finder.findRequiredView(source, R.id.eight_plus_characters, "field 'eightPlusCharactersIncomplete'");
        target.eightPlusCharactersIncomplete = finder.castView(view, R.id.eight_plus_characters, "field 'eightPlusCharactersIncomplete'");
        view = finder.findRequiredView(source, R.id.done_eight_plus_characters, "field 'eightPlusCharactersComplete'");
        target.eightPlusCharactersComplete = finder.castView(view, R.id.done_eight_plus_characters, "field 'eightPlusCharactersComplete'");
        view = finder.findRequiredView(source, R.id.special_character, "field 'specialCharacterIncomplete'");
        target.specialCharacterIncomplete = finder.castView(view, R.id.special_character, "field 'specialCharacterIncomplete'");
        view = finder.findRequiredView(source, R.id.done_special_character, "field 'specialCharactersComplete'");
        target.specialCharactersComplete = finder.castView(view, R.id.done_special_character, "field 'specialCharactersComplete'");
        view = finder.findRequiredView(source, R.id.number, "field 'numberIncomplete'");
        target.numberIncomplete = finder.castView(view, R.id.number, "field 'numberIncomplete'");
        view = finder.findRequiredView(source, R.id.done_number, "field 'numberComplete'");
        target.numberComplete = finder.castView(view, R.id.done_number, "field 'numberComplete'");
        // The caption strings are resolved once, at bind time, from the source's context, so they
        // do not change afterwards unless bind runs again.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.firstStep = res.getString(R.string.your_password_must_have);
        target.middleStep = res.getString(R.string.you_are_getting_closer);
        target.finalStep =res.getString(R.string.well_done);

    }

    /**
     * Nulls every view field so the target stops referencing the layout; firstStep, middleStep and
     * finalStep keep their values.
     */
    @Override public void unbind(T target) {
        target.caption = null;
        target.capitalLetterIncomplete = null;
        target.capitalLetterComplete = null;
        target.eightPlusCharactersIncomplete = null;
        target.eightPlusCharactersComplete = null;
        target.specialCharacterIncomplete = null;
        target.specialCharactersComplete = null;
        target.numberIncomplete = null;
        target.numberComplete = null;
    }
}
