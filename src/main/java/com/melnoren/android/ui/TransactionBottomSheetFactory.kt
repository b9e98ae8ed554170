/*
 * Builds an edit/delete bottom sheet for one transaction. Edit opens the transaction editor with a
 * slide-up transition. Delete removes the transaction at once and offers a Snackbar whose undo
 * action restores it by urn.
 */
package com.melnoren.android.ui

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import android.view.LayoutInflater
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.activities.transaction.EditTransactionActivity
import com.melnoren.android.flux.transactions.TransactionActionCreator
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.utils.getColorCompat
import javax.inject.Inject

class TransactionBottomSheetFactory @Inject constructor(
    val transactionActionCreator: TransactionActionCreator
) {
    fun create(activity: Activity, parent: CoordinatorLayout, transaction: Transaction): BottomSheetDialog {
        // Inflating against parent with attachToRoot false gives the view proper layout params
        // without adding it to the coordinator layout. The dialog hosts it instead.
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_edit_delete, parent, false)
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(view)

        view.findViewById<TextView>(R.id.bottom_edit).setOnClickListener {
            activity.startActivity(EditTransactionActivity.newIntent(activity, transaction))
            activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
            // The sheet is closed once the editor is launched, so it does not stay open over the
            // activity.
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.bottom_delete).setOnClickListener {
            // The deletion is dispatched before the Snackbar appears, so undo has to restore the
            // transaction rather than cancel a pending delete.
            transactionActionCreator.deleteTransaction(transaction)

            dialog.dismiss()

            // The Snackbar is attached to parent rather than to the dismissed sheet, so it stays
            // visible after the sheet closes.
            val snackbar = Snackbar.make(parent,
                    activity.getString(R.string.deleted_x, transaction.merchant),
                    Snackbar.LENGTH_LONG)
            snackbar.setActionTextColor(activity.getColorCompat(R.color.kEDColorOrange))
            snackbar.setAction(activity.getString(R.string.undo)) {
                transactionActionCreator.restoreTransaction(transaction.urn)
                snackbar.dismiss()
            }
            snackbar.show()
        }

        return dialog
    }

}
