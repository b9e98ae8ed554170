/*
 * Keeps only the transactions whose urn no allocation points to, in input order. An empty
 * allocation list returns every transaction.
 */
package com.melnoren.android.utils

import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Transaction
import kotlin.jvm.JvmStatic

object OpenTransactionUtils {

    @JvmStatic
    fun filterToOpen(
        transactions: List<Transaction>,
        allocations: List<Allocation>
    ): List<Transaction> {

        val allocatedTransactionUrns = allocations.map { it.allocationUrns.transactionUrn }
        val openTransactions = transactions.filter { !allocatedTransactionUrns.contains(it.urn) }

        return openTransactions
    }
}
