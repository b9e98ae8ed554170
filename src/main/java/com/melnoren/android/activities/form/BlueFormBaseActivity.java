/*
 * Adds a blue-green background, a full-screen loading overlay and a 56dp action bar pinned to the
 * bottom to the form activity; the bar's button starts loading and then submits. onCreate adds
 * both inflated views to the base container before binding, so the binder can find the action
 * views under it. Each field edit reaches onFormValuesChanged, which slides the bar in while the
 * form is valid and out otherwise. The end of the slide-in gives the scroll view a bottom margin
 * equal to the bar height, and the start of the slide-out removes it. The actionButtonHiding flag
 * lets a show that arrives during a slide-out cancel the pending GONE.
 */
package com.melnoren.android.activities.form;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.WindowUtils;
import com.melnoren.android.utils.ToolbarFactory;

import javax.inject.Inject;

public abstract class BlueFormBaseActivity extends FormBaseActivity {

    /**
     * Set by the view binder from R.id.progress_action; this field and the three below are null
     * before binding in onCreate and after unbind.
     */
    ProgressBar loadingProgress;

    ScrollView contentScroll;

    LinearLayout actionContainer;

    Button actionButton;

    /**
     * Set through BlueFormBaseActivity_MembersInjector.injectAnimationSpeed and used only to scale
     * both slide durations.
     */
    @Inject
    AnimationSpeed animationSpeed;

    /**
     * When false, loadingStart and loadingDone leave the overlay, the spinner and the button
     * untouched. onCreate sets it to true after super.onCreate, so a subclass must call
     * showLoadingOnActionClick after super.onCreate returns for a change to last.
     */
    private boolean showLoadingOnActionClick;

    private LinearLayout loadingOverlay;

    /**
     * True while the hide slide is running and the container should become GONE when it ends.
     */
    private boolean actionButtonHiding;

    /**
     * Base slide length, passed through animationSpeed.apply before it reaches setDuration, which
     * takes milliseconds.
     */
    private final int SHOW_ACTION_BUTTON_ANIM_DURATION = 500;

    public abstract String getActionButtonName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtils.drawBlueGreenGradientBackground(this, getWindow());

        RelativeLayout container = findViewById(R.id.base_activity_container);

        // Inflated without a parent, so its size comes from the MATCH_PARENT params used in
        // addView. It stays GONE until loadingStart.
        loadingOverlay = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.overlay_loading, null);
        loadingOverlay.setVisibility(View.GONE);
        container.addView(loadingOverlay, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View actionContainer = LayoutInflater.from(this)
                .inflate(R.layout.layout_action_container, null);
        // Converts 56dp to pixels for the current screen density, for example 56 × 2.0 = 112 px at
        // density 2. The int cast truncates any fraction.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                56, getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(actionContainer, params);

        // Binding must come after both addView calls, because the action container and its button
        // are looked up under container.
        ButterKnife.bind(this, container);

        actionButton.setText(getActionButtonName());
        // loadingStart runs before submitButtonWasClicked, so a submit that calls loadingDone
        // synchronously still ends with the button shown.
        actionButton.setOnClickListener(v -> {
            loadingStart();
            submitButtonWasClicked();
        });

        setupToolbar(getTitle().toString());

        showLoadingOnActionClick = true;
    }

    protected void setupToolbar(String toolbarName) {
        ToolbarFactory.create(this, R.id.toolbar, new ToolbarFactory.ToolbarItem(
                R.layout.toolbar_item_title, Gravity.LEFT, (view -> ((TextView)view).setText(toolbarName))));
    }

    protected void showLoadingOnActionClick(boolean showLoadingOnActionClick) {
        this.showLoadingOnActionClick = showLoadingOnActionClick;
    }

    protected void setActionButtonIcon(int id) {
        Drawable icon = ContextCompat.getDrawable(this, id);
        actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    /**
     * Reverses loadingStart by hiding the overlay and spinner and showing the button again. Like
     * loadingStart, it does nothing while showLoadingOnActionClick is false.
     */
    @Override
    protected void loadingDone() {
        if (showLoadingOnActionClick) {
            loadingOverlay.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadingStart() {
        if (showLoadingOnActionClick) {
            loadingOverlay.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the bar up into place from one bar height below it. Entering while actionButtonHiding
     * is true turns back a running slide-out, and clearing the flag stops that slide-out's end
     * from setting GONE.
     */
    protected void showActionButton() {
        // Does nothing if already visible and not sliding out, so repeated valid edits don't restart the slide.
        if (actionButtonHiding || actionContainer.getVisibility() == View.GONE || actionContainer.getVisibility() == View.INVISIBLE) {
            actionButtonHiding = false;
            actionContainer.setVisibility(View.VISIBLE);

            TranslateAnimation animate = new TranslateAnimation(
                    0,
                    0,
                    actionContainer.getHeight(),
                    0);
            animate.setDuration(animationSpeed.apply(SHOW_ACTION_BUTTON_ANIM_DURATION));
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The scroll view gets its bottom margin only after the bar has arrived, so
                    // the last form rows can scroll clear of the bar.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentScroll.getLayoutParams();
                    params.setMargins(0, 0, 0, actionContainer.getHeight());
                    contentScroll.setLayoutParams(params);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            actionContainer.startAnimation(animate);
        }
    }

    /**
     * Acts only on a VISIBLE bar. The flag set here is what lets onAnimationEnd hide the bar,
     * unless showActionButton clears it first.
     */
    protected void hideActionButton() {
        if (actionContainer.getVisibility() == View.VISIBLE) {
            actionButtonHiding = true;
            TranslateAnimation animate = new TranslateAnimation(
                    0,
                    0,
                    0,
                    actionContainer.getHeight());
            animate.setDuration(animationSpeed.apply(SHOW_ACTION_BUTTON_ANIM_DURATION));
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The margin is dropped at the start, so the content extends under the bar
                    // while the bar slides away.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentScroll.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    contentScroll.setLayoutParams(params);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (actionButtonHiding) {
                        actionButtonHiding = false;
                        actionContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            actionContainer.startAnimation(animate);
        }
    }

    @Override
    protected void onFormValuesChanged() {
        // Runs through the shared field listener on every edit, so repeated calls must be
        // harmless; both the show and hide methods check their current state first.
        if (isFormValid()) {
            showActionButton();
        } else {
            hideActionButton();
        }
    }
}
