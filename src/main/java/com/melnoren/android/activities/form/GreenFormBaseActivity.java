/*
 * Gives a form activity a toolbar with the title on the left and a submit item on the right. The
 * item starts disabled, is enabled whenever the form is valid, and on tap starts loading and then
 * submits. The title is EXTRA_TITLE from the launching intent when the intent has any extras,
 * otherwise the activity title. loadingStart and loadingDone swap the submit item with its
 * progress bar.
 */
package com.melnoren.android.activities.form;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnoren.android.R;
import com.melnoren.android.utils.ToolbarFactory;

public abstract class GreenFormBaseActivity extends FormBaseActivity {

    /**
     * Both are set only in the toolbar item callback, so they exist only after setupToolbar has
     * run in onCreate.
     */
    private LinearLayout submit;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String toolbarName = getToolbarTitle();
        setupToolbar(toolbarName);
    }

    private void setupToolbar(String toolbarName) {
        ToolbarFactory.create(this, R.id.toolbar, new ToolbarFactory.ToolbarItem(
                        R.layout.toolbar_item_title, Gravity.LEFT,
                        (view -> ((TextView)view).setText(toolbarName))),
                new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_plane,
                        Gravity.RIGHT, view -> {
                    view.setOnClickListener((v) -> {
                        loadingStart();
                        submitButtonWasClicked();
                    });

                    // Disabled until the first edit makes onFormValuesChanged find the form valid.
                    view.setEnabled(false);
                    progressBar = view.findViewById(R.id.progress_action);
                    submit = (LinearLayout) view;
        }));
    }

    private String getToolbarTitle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the intent has extras but no EXTRA_TITLE, the title is an empty string instead of
            // the activity title.
            return bundle.getString("EXTRA_TITLE", "");
        }
        return getTitle().toString();
    }

    @Override
    protected void onFormValuesChanged() {
        boolean formValid = isFormValid();
        submit.setEnabled(formValid);
    }

    @Override
    protected void loadingDone() {
        progressBar.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadingStart() {
        progressBar.setVisibility(View.VISIBLE);
        submit.setVisibility(View.GONE);
    }
}
