/*
 * Shows transactions as draggable coins in a RecyclerView and reports drags, drops and the coin
 * count to a Listener. update replaces the list, but while a drag is in progress it only stores
 * the newest list, which the drag listener applies once the drag ends. Each bound holder installs
 * a long-click listener and a touch listener. A long press or an upward swipe starts a drag, and a
 * touch with little upward travel opens the edit screen for that transaction. isDragInProgress and
 * the pending list are shared between the holders and the adapter.
 */
package com.melnoren.android.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.transaction.EditTransactionActivity;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.models.clean.Transaction;
import com.melnoren.android.utils.CurrencyUtils;
import com.melnoren.android.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransactionPurseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callbacks to the host: the count after each applied update, the coin's x position and
     * transaction when a drag starts, and the end of a drag.
     */
    public interface Listener {
        void onCoinCountChanged(int count);
        void coinBeingDragged(float coinXPosition, Transaction coinTransaction);
        void coinDropped();
    }

    @Inject
    AllocationStore allocationStore;

    @Inject
    FeatureStore featureStore;

    class TransactionCoinViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout container;
        TextView date;
        TextView amount;
        TextView merchant;

        int green;
        int grayDarkest;

        public TransactionCoinViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every rebind, so the listeners set here replace those for whichever transaction
         * the holder showed before.
         */
        public void bind(Transaction transaction) {
            date.setText(dateFormatter.formatAbbreviatedMonthWithDay(transaction.getDate()));
            setAmount(transaction.getAmount());
            merchant.setText(transaction.getMerchant());

            container.setOnLongClickListener(v -> startCoinDrag(container, transaction));

            // the long click starts the drag, so taps are detected through a touch listener.
            // See the CoinTouchListener.
            container.setOnTouchListener(new CoinTouchListener(transaction));
        }

        /**
         * Positive amounts show in green; zero and negative amounts show in dark gray.
         */
        private void setAmount(long rawAmount) {
            amount.setText(CurrencyUtils.formatAbbreviatedCurrency(rawAmount));
            if (rawAmount > 0) {
                amount.setTextColor(green);
            } else {
                amount.setTextColor(grayDarkest);
            }
        }

        private void goToEditTransaction(Transaction transaction) {
            // Any list held back for after a drag is discarded before the edit screen opens.
            transactionsToAddAfterDragCompleted.clear();

            // The constructor's context has to be an Activity, because it is cast to one below to
            // set the slide-in transition.
            Intent intent = new Intent(context, EditTransactionActivity.class);
            intent.putExtra("TRANSACTION_URN", transaction.getUrn());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay);
        }

        /**
         * Starts a platform drag whose clip data holds the transaction's URN and whose local state
         * is the coin view, then tells the listener where the coin is. Returning true marks the
         * long click as handled.
         */
        private boolean startCoinDrag(View view, Transaction transaction) {
            ClipData data = ClipData.newPlainText("", transaction.getUrn());
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.startDragAndDrop(data, shadowBuilder, view, 0);
            } else {
                view.startDrag(data, shadowBuilder, view, 0);
            }

            // The drag listener is removed again when the drag ends, so each drag installs its
            // own.
            view.setOnDragListener((v, event) -> {
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        isDragInProgress = true;
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        listener.coinDropped();
                        view.setVisibility(View.VISIBLE);
                        view.setOnDragListener(null);
                        // This is cleared before the pending list is applied, so any update that
                        // arrives from now on goes straight to updateTransactions.
                        isDragInProgress = false;
                        // apply updates that arrived while the coin was being dragged
                        if (!transactionsToAddAfterDragCompleted.isEmpty()) {
                            updateTransactions(transactionsToAddAfterDragCompleted);
                            transactionsToAddAfterDragCompleted.clear();
                        }
                        break;
                }
                return true;
            });

            listener.coinBeingDragged(container.getX(), transaction);
            return true;
        }

        /**
         * Tells an upward swipe from a tap by comparing the Y of the down event with later move
         * and up events. Y is in pixels relative to the view and grows downward.
         */
        class CoinTouchListener implements View.OnTouchListener {

            /**
             * Minimum upward travel in pixels. With downY at 100, a move to 80 gives 20 > 15 and
             * starts a drag, while a release at 95 gives 5 < 15 and counts as a tap.
             */
            final float MOTION_DISTANCE_TO_REGISTER_SWIPE = 15;

            final Transaction transaction;

            float moveY;
            float upY;
            float downY;

            public CoinTouchListener(Transaction transaction) {
                this.transaction = transaction;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        moveY = event.getY();
                        if (downY - moveY > MOTION_DISTANCE_TO_REGISTER_SWIPE) {
                            startCoinDrag(v, transaction);
                            // Cancelling the pending long press keeps the long-click listener from
                            // starting a second drag for the same touch.
                            v.cancelLongPress();
                            resetYCoordinates();
                        }
                        break;

                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        break;

                    case MotionEvent.ACTION_UP:
                        upY = event.getY();
                        // Any release that has not moved up by at least 15 pixels opens the edit
                        // screen, including a release that moved down.
                        if (downY - upY < MOTION_DISTANCE_TO_REGISTER_SWIPE) {
                            goToEditTransaction(transaction);
                            resetYCoordinates();
                        }
                }
                // Not consuming lets the view's own handling detect long presses; the view is
                // long-clickable, so MOVE and UP still come to this listener.
                return false;
            }

            private void resetYCoordinates() {
                downY = 0;
                moveY = 0;
                upY = 0;
            }
        }
    }

    private final Context context;
    private final DateFormatter dateFormatter;
    private final LayoutInflater layoutInflater;

    /**
     * True from ACTION_DRAG_STARTED to ACTION_DRAG_ENDED of a coin's drag listener; update reads
     * it to decide whether to apply a list or hold it back.
     */
    private boolean isDragInProgress;
    private final List<Transaction> transactications;
    /**
     * Holds only the latest list received during a drag, because update clears it before copying.
     */
    private final List<Transaction> transactionsToAddAfterDragCompleted;

    private final Listener listener;

    /**
     * Injection runs first and fills allocationStore and featureStore through the app's manager
     * component, so the application context must be a MelnoRenApp.
     */
    public TransactionPurseAdapter(Context context, DateFormatter dateFormatter, Listener listener) {
        ((MelnoRenApp) context.getApplicationContext()).getManagerComponent().inject(this);
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.dateFormatter = dateFormatter;
        this.transactications = new ArrayList<>();
        this.listener = listener;
        this.isDragInProgress = false;
        this.transactionsToAddAfterDragCompleted = new ArrayList<>();
    }

    /**
     * If two updates arrive during one drag, only the second list is kept, and it reaches the
     * adapter only when the drag ends.
     */
    public void update(List<Transaction> transactions) {
        if (isDragInProgress) {
            transactionsToAddAfterDragCompleted.clear();
            transactionsToAddAfterDragCompleted.addAll(transactions);
        } else {
            updateTransactions(transactions);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransactionCoinViewHolder(layoutInflater.inflate(R.layout.transaction_coin, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionCoinViewHolder transactionCoinViewHolder = (TransactionCoinViewHolder) holder;
        transactionCoinViewHolder.bind(transactications.get(position));
    }

    @Override
    public int getItemCount() {
        return transactications.size();
    }

    /**
     * Copies the entries into transactications, then reports the count and redraws every row. The
     * copy matters when the argument is the pending list, which is cleared right after this call.
     */
    private void updateTransactions(List<Transaction> transactions) {
        this.transactications.clear();
        this.transactications.addAll(transactions);
        listener.onCoinCountChanged(transactions.size());
        notifyDataSetChanged();
    }
}
