/*
 * Places a fixed-height bar at the bottom of an activity. It holds buttons to add a transaction,
 * open the transaction list, and open or close a TransactionPurse, plus a count of open
 * transactions. refresh runs on TransactionStore or AllocationStore changes: it shows the count
 * and, when the count drops to zero, swaps the purse buttons for a green checkmark. show and hide
 * slide the bar by its measured height. The purse buttons change only after the purse reports its
 * new opened state.
 */
package com.melnoren.android.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.TransactionListActivity;
import com.melnoren.android.activities.transaction.AddTransactionActivity;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.utils.AnimationUtils;
import com.jalsato.rxflux.action.RxError;
import com.jalsato.rxflux.dispatcher.RxViewDispatch;
import com.jalsato.rxflux.store.RxStoreChange;

import javax.inject.Inject;

public class TransactionBar implements RxViewDispatch {

    @Inject TransactionStore transactionStore;

    RelativeLayout transactionBarButtonContainer;
    ImageView addTransaction;
    ImageView showTransactionList;
    TextView openTransactionPurse;
    ImageView closeTransactionPurse;
    ImageView greenCheckMark;

    int transactionBarHeight;

    private final AppCompatActivity parentActivity;
    private final View transactionBarView;
    private final TransactionPurse transactionPurse;

    private final int SCALE_BUTTON_ANIMATION_DURATION = 250;
    private final int TRANSACTION_BAR_ANIMATION_DURATION = 100;

    /**
     * Count from the previous refresh, starting at 0. A first refresh that finds zero open
     * transactions therefore shows no checkmark.
     */
    private int lastKnownTransactionCount;

    public TransactionBar(AppCompatActivity activity, ViewGroup parent, TransactionPurse transactionPurse) {
        ((MelnoRenApp) activity.getApplicationContext()).getManagerComponent().inject(this);

        this.parentActivity = activity;
        this.transactionPurse = transactionPurse;
        this.lastKnownTransactionCount = 0;

        transactionBarView = LayoutInflater.from(activity).inflate(R.layout.layout_transaction_bar, null);
        ButterKnife.bind(this, transactionBarView);
        // The height comes from the view binder, so ButterKnife.bind must run before this line.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, transactionBarHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        parent.addView(transactionBarView, 0, layoutParams);
        // The bar is added at index 0, behind the other children, so it is raised here.
        transactionBarView.bringToFront();

        // An empty listener makes the container clickable, so it consumes taps that would
        // otherwise reach the views beneath the bar.
        transactionBarButtonContainer.setOnClickListener(v -> {});
        addTransaction.setOnClickListener(v -> goToAddTransaction());
        showTransactionList.setOnClickListener(v -> goToTransactionList());
        openTransactionPurse.setOnClickListener(v -> openTransactionPurse());
        closeTransactionPurse.setOnClickListener(v -> closeTransactionPurse());
    }

    public void refresh() {
        int transactionCount = transactionStore.getOpenTransactionCount();
        openTransactionPurse.setText(String.valueOf(transactionCount));

        // Example: going from 3 open to 0 hides the purse and both buttons, and because 0 < 3 the
        // checkmark pops up. A refresh from 0 to 0 only hides them.
        if (transactionCount == 0) {
            transactionPurse.hide();
            hideOpenCloseTransactionPurseButtons();

            if (transactionCount < lastKnownTransactionCount) {
                showGreenCheckMark();
            }
        } else {
            // Any non-zero count hides the checkmark and shows the button that matches the purse's
            // opened state.
            showOpenCloseTransactionPurseButtons();
        }
        lastKnownTransactionCount = transactionCount;
    }

    public void show() {
        // Acts only when the bar is GONE. VISIBLE is set when the slide ends, so calls made during
        // the slide start another animation.
        if (transactionBarView.getVisibility() == View.GONE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, transactionBarView.getHeight(), 0);
            translateAnimation.setDuration(TRANSACTION_BAR_ANIMATION_DURATION);
            translateAnimation.setAnimationListener(AnimationUtils.onAnimationEndListener(() -> transactionBarView.setVisibility(View.VISIBLE)));
            transactionBarView.startAnimation(translateAnimation);
        }
    }

    public void hide() {
        // Slides down by the bar's measured height over 100 ms, then sets GONE, which lets show
        // run again.
        if (transactionBarView.getVisibility() == View.VISIBLE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, transactionBarView.getHeight());
            translateAnimation.setDuration(TRANSACTION_BAR_ANIMATION_DURATION);
            translateAnimation.setAnimationListener(AnimationUtils.onAnimationEndListener(() -> transactionBarView.setVisibility(View.GONE)));
            transactionBarView.startAnimation(translateAnimation);
        }
    }

    @Override
    public void onRxStoreChanged(RxStoreChange rxStoreChange) {
        // The two cases share refresh, and nothing follows the switch, so no break is needed.
        switch (rxStoreChange.getStoreId()) {
            case "TransactionStore":
            case "AllocationStore":
                refresh();
        }
    }

    @Override
    public void onRxError(RxError rxError) {}

    @Override
    public void onRxViewRegistered() {}

    @Override
    public void onRxViewUnRegistered() {}

    @Override
    public void onRxStoresRegister() {
        transactionStore.register();
    }

    /**
     * Asks the purse to show, then swaps the buttons only if the purse reports itself opened.
     * Otherwise the buttons stay as they were.
     */
    public void openTransactionPurse() {
        transactionPurse.show();
        if (transactionPurse.isOpened()) {
            openTransactionPurse.startAnimation(getScaleDownAnimation());
            openTransactionPurse.setVisibility(View.GONE);
            closeTransactionPurse.setVisibility(View.VISIBLE);
        }
    }

    private void closeTransactionPurse() {
        transactionPurse.hide();
        if (!transactionPurse.isOpened()) {
            ScaleAnimation scaleAnimation = getScaleUpAnimation();
            // Replaces the start listener from getScaleUpAnimation, so this path does not reveal
            // greenCheckMark. The close button is hidden only after the scale-up ends.
            scaleAnimation.setAnimationListener(AnimationUtils.onAnimationEndListener(() -> closeTransactionPurse.setVisibility(View.GONE)));
            openTransactionPurse.startAnimation(scaleAnimation);
            openTransactionPurse.setVisibility(View.VISIBLE);
        }
    }

    private void goToAddTransaction() {
        Intent intent = new Intent(parentActivity, AddTransactionActivity.class);
        parentActivity.startActivity(intent);
        parentActivity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay);
    }

    private void goToTransactionList() {
        Intent intent = new Intent(parentActivity, TransactionListActivity.class);
        parentActivity.startActivity(intent);
        parentActivity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay);
    }

    private ScaleAnimation getScaleUpAnimation() {
        // Grows from 0 to full size around a pivot at half the width and three quarters of the
        // height. Its default start listener makes greenCheckMark visible, unless a caller
        // replaces the listener.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.75f);
        scaleAnimation.setDuration(SCALE_BUTTON_ANIMATION_DURATION);
        scaleAnimation.setAnimationListener(AnimationUtils.onAnimationStartListener(() -> greenCheckMark.setVisibility(View.VISIBLE)));
        return scaleAnimation;
    }

    private ScaleAnimation getScaleDownAnimation() {
        // Mirror of the scale-up, 250 ms, with no listener. It shrinks around the same pivot.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.75f);
        scaleAnimation.setDuration(SCALE_BUTTON_ANIMATION_DURATION);
        return scaleAnimation;
    }

    private void hideOpenCloseTransactionPurseButtons() {
        closeTransactionPurse.setVisibility(View.GONE);
        openTransactionPurse.setVisibility(View.GONE);
    }

    private void showOpenCloseTransactionPurseButtons() {
        // INVISIBLE rather than GONE, so the checkmark keeps its space in the layout.
        greenCheckMark.setVisibility(View.INVISIBLE);
        if (transactionPurse.isOpened()) {
            closeTransactionPurse.setVisibility(View.VISIBLE);
        } else {
            openTransactionPurse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call sets a fresh click listener. A tap shrinks the checkmark and leaves it INVISIBLE
     * until the next zero-count drop.
     */
    private void showGreenCheckMark() {
        ScaleAnimation scaleAnimation = getScaleUpAnimation();
        greenCheckMark.startAnimation(scaleAnimation);
        greenCheckMark.setVisibility(View.VISIBLE);
        greenCheckMark.setOnClickListener(v -> {
            ScaleAnimation scaleDownAnimation = getScaleDownAnimation();
            greenCheckMark.startAnimation(scaleDownAnimation);
            greenCheckMark.setVisibility(View.INVISIBLE);
        });
    }
}
