/*
 * Shows a banner that slides down from the top of an activity when a transaction is picked up. It
 * then reacts to transaction store events, first with a progress bar and later with a checkmark
 * and an undo button, before sliding away again. coinPickedUp starts each cycle and clears every
 * pending hide on the shared Handler. dismiss, a checkmark tap, a swipe, an undo tap and a
 * five-second timer all lead to afterCoinDropped. isShown gates store events, and
 * lastTrackedTransaction remembers which transaction undo acts on.
 */
package com.melnoren.android.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.commons.WindowUtils;
import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.listeners.SwipeDismissTouchListener;
import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.Transaction;
import com.melnoren.android.utils.AnimationUtils;
import com.melnoren.android.utils.CurrencyUtils;
import com.google.common.base.Optional;
import com.jalsato.rxflux.action.RxError;
import com.jalsato.rxflux.dispatcher.RxViewDispatch;
import com.jalsato.rxflux.store.RxStoreChange;

import java.util.List;

import javax.inject.Inject;

public class TransactionBanner implements RxViewDispatch {

    @Inject
    AllocationActionCreator allocationActionCreator;
    @Inject
    AllocationStore allocationStore;
    @Inject
    TransactionStore transactionStore;

    TextView merchant;
    TextView amount;
    ImageView checkmark;
    LinearLayout progressContainer;
    ProgressBar progressBar;
    TextView undo;

    /**
     * Pixel height set by the view binder. It is the slide distance for both the show and the hide
     * animation.
     */
    int transactionBannerVisibleHeight;

    private final AppCompatActivity parentActivity;
    private final View transactionBannerView;
    /**
     * Created with no arguments, so it posts to the looper of the thread that builds the banner.
     * Every delayed hide goes through it so that coinPickedUp can cancel them all at once.
     */
    private final Handler handler = new Handler();
    private final int ANIMATION_DURATION = 500;

    /**
     * Set by coinPickedUp and cleared only when a delayed dismiss actually starts its slide-up.
     * The swipe path does not change it.
     */
    private boolean isShown;
    /**
     * Absent until the first pick-up. While it is absent, an undo tap deletes nothing but still
     * schedules the hide.
     */
    private Optional<Transaction> lastTrackedTransaction;


    /**
     * Injection must come first because the dismiss call at the end posts work that reads
     * transactionStore. The layout is inflated with no parent, so only the RelativeLayout params
     * built below apply.
     */
    public TransactionBanner(AppCompatActivity activity, ViewGroup parent) {
        ((MelnoRenApp) activity.getApplicationContext()).getManagerComponent().inject(this);

        this.parentActivity = activity;
        this.isShown = false;
        this.lastTrackedTransaction = Optional.absent();

        transactionBannerView = LayoutInflater.from(activity).inflate(R.layout.layout_transaction_banner, null);
        ButterKnife.bind(this, transactionBannerView);
        transactionBannerView.setOnTouchListener(new SwipeDismissTouchListener(transactionBannerView, null, swipeDismissCallback));
        checkmark.setOnClickListener(v -> dismiss());
        undo.setOnClickListener(undoClickListener);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // Index 0 places the banner behind the parent's existing children. coinPickedUp raises it
        // with bringToFront when the slide-in starts.
        parent.addView(transactionBannerView, 0, layoutParams);

        // The banner starts hidden. After 150 ms, if the store is not updating, it slides up and
        // afterCoinDropped sets it GONE and turns the status bar green.
        dismiss();
    }

    public void coinPickedUp(Transaction transaction) {
        isShown = true;
        lastTrackedTransaction = Optional.of(transaction);
        // Cancels an auto-hide queued by showUndo or an undo tap, and any delayed hide posted by
        // dismiss, so the new banner is not hidden early.
        handler.removeCallbacksAndMessages(null);

        merchant.setText(transaction.getMerchant());
        amount.setText(CurrencyUtils.formatCurrencySigned(transaction.getAmount()));
        checkmark.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        undo.setVisibility(View.GONE);

        // Starts one banner height above its resting place. For example, with a 60 px height it
        // moves from y = -60 to 0 over 500 ms. The view is made visible and raised only when the
        // animation starts.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -transactionBannerVisibleHeight, 0);
        translateAnimation.setDuration(ANIMATION_DURATION);
        translateAnimation.setAnimationListener(AnimationUtils.onAnimationStartListener(() -> {
            transactionBannerView.setVisibility(View.VISIBLE);
            transactionBannerView.bringToFront();
        }));
        transactionBannerView.startAnimation(translateAnimation);

        WindowUtils.makeStatusBarDarkOrange(parentActivity);
    }

    /**
     * Returns at once; the hide runs 150 ms later. If the store is updating at that moment nothing
     * happens and no retry is posted, so the banner stays until another path hides it, such as
     * showUndo's timer.
     */
    public void dismiss() {
        final TransactionBanner controller = this;
        // Hides the banner after a short delay, unless the transaction store is still updating
        handler.postDelayed(() -> {
            if (!transactionStore.isUpdating()) {
                isShown = false;
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -transactionBannerVisibleHeight);
                translateAnimation.setDuration(ANIMATION_DURATION);
                // A TranslateAnimation does not keep its end position. The view is therefore set
                // GONE in the end listener, otherwise it would snap back into place.
                translateAnimation.setAnimationListener(AnimationUtils.onAnimationEndListener(() -> controller.afterCoinDropped()));
                transactionBannerView.startAnimation(translateAnimation);
            }
        }, 150);
    }

    @Override
    public void onRxError(RxError rxError) {}

    @Override
    public void onRxStoreChanged(RxStoreChange rxStoreChange) {
        // Events are ignored while isShown is false, so a store update from elsewhere does not
        // show progress on a hidden banner.
        if (isShown) {
            switch (rxStoreChange.getStoreId()) {
                // Matches on the string store id and the action type. Any other store or type
                // falls through with no effect.
                case "TransactionStore":
                    switch (rxStoreChange.getRxAction().getType()) {
                        case "updating_transaction":
                            showLoading();
                            break;
                        case "update_transaction":
                            showUndo();
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onRxViewRegistered() {}

    @Override
    public void onRxViewUnRegistered() {}

    @Override
    public void onRxStoresRegister() {
        transactionStore.register();
    }

    // Private

    private final View.OnClickListener undoClickListener = (view) -> {
        // Deletes only when exactly one allocation is linked to the last transaction. With zero or
        // several allocations the data is left alone, but the banner still hides.
        if (lastTrackedTransaction.isPresent()) {
            List<Allocation> allocations = allocationStore.getAllocationsForTransaction(lastTrackedTransaction.get().getUrn());
            if (allocations.size() == 1) {
                allocationActionCreator.deleteAllocation(allocations.get(0));
            }
        }
        // Waits 500 ms, then runs dismiss, which adds its own 150 ms. The slide-up therefore
        // starts about 650 ms after the tap.
        handler.postDelayed(this.hide, ANIMATION_DURATION);
    };

    /**
     * A single Runnable instance, so afterCoinDropped can cancel it by identity.
     * undoClickListener, declared earlier, reads this field only when tapped, after all
     * initializers have run.
     */
    private Runnable hide = this::dismiss;

    private final SwipeDismissTouchListener.DismissCallbacks swipeDismissCallback = new SwipeDismissTouchListener.DismissCallbacks() {
        @Override
        public boolean canDismiss(Object token) {
            // Every swipe is allowed. onDismiss goes straight to afterCoinDropped with no slide-up
            // animation and no change to isShown.
            return true;
        }
        @Override
        public void onDismiss(View view, Object token) {
            afterCoinDropped();
        }
    };

    /**
     * showUndo later hides only the bar, leaving the container visible for the checkmark and the
     * undo button.
     */
    private void showLoading() {
        progressContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showUndo() {
        progressBar.setVisibility(View.GONE);
        checkmark.setVisibility(View.VISIBLE);
        undo.setVisibility(View.VISIBLE);
        // Hides the banner through dismiss 5000 ms later, unless coinPickedUp or afterCoinDropped
        // removes this callback first.
        handler.postDelayed(hide, 5000);
    }

    /**
     * Shared final step of the dismiss and swipe paths. Cancelling hide here stops a pending
     * five-second timer from later dismissing a newly shown banner.
     */
    private void afterCoinDropped() {
        transactionBannerView.setVisibility(View.GONE);
        WindowUtils.makeStatusBarDarkGreen(parentActivity);
        handler.removeCallbacks(hide);
    }
}
