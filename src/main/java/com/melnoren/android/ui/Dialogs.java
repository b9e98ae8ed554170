/*
 * Shows a confirmation dialog before deleting a transaction. Confirming calls deleteTransaction,
 * closes the dialog and then runs a callback, while Cancel just closes it. The three-argument
 * overload passes an empty callback.
 */
package com.melnoren.android.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.melnoren.android.R;
import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.models.clean.Transaction;

public class Dialogs {

    static public void showDeleteTransactionDialog(final BaseActivity activity,
                                            TransactionActionCreator transactionActionCreator,
                                            Transaction transaction){
        showDeleteTransactionDialog(activity, transactionActionCreator, transaction, ()->{});
    }


    static public void showDeleteTransactionDialog(final BaseActivity activity, TransactionActionCreator transactionActionCreator, Transaction transaction, final Runnable runnable){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.gotcha));
        builder.setMessage(activity.getString(R.string.lets_pretend_this_transaction));
        // A null listener on the negative button means Cancel only closes the dialog.
        builder.setNegativeButton(activity.getString(R.string.cancel), null);
        final AlertDialog dialog = builder.create();
        // The positive button is set on the built dialog, not the builder, so that the handler can
        // refer to the dialog and dismiss it.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.delete), (dialogInterface, i) -> {
            transactionActionCreator.deleteTransaction(transaction);
            dialog.dismiss();
            // The callback runs only after deletion is requested and the dialog is dismissed.
            runnable.run();
        });
        dialog.show();
    }

}
