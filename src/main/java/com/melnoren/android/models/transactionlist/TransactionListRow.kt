/*
 * Transaction list item pairing a transaction with its allocations and an optional account.
 */
package com.melnoren.android.models.transactionlist

import com.melnoren.android.models.clean.Account
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Transaction

class TransactionListRow(
        val transaction: Transaction,
        val allocations: List<Allocation>,
        val account: Account?
) : ITransactionListModel {
    /**
     * Recomputed on each read; true once at least one allocation exists.
     */
    val isAllocated: Boolean
        get() = allocations.isNotEmpty()
}
