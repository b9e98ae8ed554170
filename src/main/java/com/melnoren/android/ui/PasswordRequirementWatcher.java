/*
 * Shows live progress toward four password rules. The constructor inflates a requirements layout,
 * binds its views, pairs each rule's regular expression with its incomplete and done views, and
 * appends the layout to the given root. check is then called with the current password. It toggles
 * each rule's views, counts the matched rules, picks one of three caption strings and reports
 * whether all rules pass.
 */
package com.melnoren.android.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

import java.util.ArrayList;
import java.util.List;

public class PasswordRequirementWatcher {

    private final List<PasswordCriterion> criteria;

    TextView capitalLetterIncomplete;

    TextView capitalLetterComplete;

    TextView eightPlusCharactersIncomplete;

    TextView eightPlusCharactersComplete;

    TextView specialCharacterIncomplete;

    TextView specialCharactersComplete;

    TextView numberIncomplete;

    TextView numberComplete;

    String firstStep;
    String middleStep;
    String finalStep;

    TextView caption;

    public PasswordRequirementWatcher(Activity activity, LinearLayout root) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent, so its layout params come from the addView call at the end of
        // the constructor.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.password_requirements, null);
        ButterKnife.bind(this, layout);

        // The criteria are built after binding because each one keeps the view references that
        // binding has just filled in.
        criteria = new ArrayList<>();
        criteria.add(new PasswordCriterion(".*[A-Z]+.*", capitalLetterIncomplete, capitalLetterComplete));
        // String.matches must cover the whole string, which is why the other patterns are wrapped
        // in .*; this one needs eight or more characters with no line terminators.
        criteria.add(new PasswordCriterion("^.{8,}", eightPlusCharactersIncomplete, eightPlusCharactersComplete));
        // Counts any character other than an ASCII letter, a digit or a space as special.
        criteria.add(new PasswordCriterion("^.*[^a-zA-Z0-9 ].*$", specialCharacterIncomplete, specialCharactersComplete));
        criteria.add(new PasswordCriterion(".*\\d+.*", numberIncomplete, numberComplete));

        root.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * password must be non-null, since String.matches is called on it; each pattern runs twice per
     * rule, once inside updateView and once in the count below.
     */
    public boolean check(String password) {
        int validPasswordConditions = 0;
        for (PasswordCriterion criterion : criteria) {
            criterion.updateView(password);
            if (criterion.matches(password)) {
                validPasswordConditions++;
            }
        }

        // With four rules, 4 matches show finalStep, 2 or 3 show middleStep, and 0 or 1 show
        // firstStep.
        if (validPasswordConditions == criteria.size()) {
            caption.setText(finalStep);
        } else if (validPasswordConditions > 1 && validPasswordConditions < criteria.size()) {
            caption.setText(middleStep);
        } else {
            caption.setText(firstStep);
        }

        return validPasswordConditions == criteria.size();
    }

    private class PasswordCriterion {
        private final String regexRule;
        private final TextView incomplete;
        private final TextView complete;

        PasswordCriterion(String regexRule, TextView incomplete, TextView complete) {
            this.regexRule = regexRule;
            this.incomplete = incomplete;
            this.complete = complete;
        }

        boolean matches(String password) {
            return password.matches(regexRule);
        }

        /**
         * Shows exactly one view of the pair: the done view when the pattern matches, the
         * incomplete view otherwise.
         */
        void updateView(String password) {
            boolean complete = matches(password);
            this.complete.setVisibility(complete ? View.VISIBLE : View.GONE);
            this.incomplete.setVisibility(complete ? View.GONE : View.VISIBLE);
        }
    }
}
