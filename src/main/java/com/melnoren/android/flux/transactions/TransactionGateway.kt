package com.melnoren.android.flux.transactions

import android.content.Context
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.android.hypermedia.FormRequestBodyBuilder
import com.melnoren.android.hypermedia.submitRequest
import com.melnoren.android.models.ListOfSomething
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.models.raw.RawAllocation
import com.melnoren.android.models.raw.RawTransaction
import com.melnoren.android.utils.DateFormatter
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionGateway
@Inject
constructor(hypermediaClient: HypermediaClient,
            authManager: IAuthManager,
            context: Context,
            private val dateFormatter: DateFormatter): AbstractHypermediaGateway(hypermediaClient, authManager, context) {
    /**
     * Retrieves transactions between the given dates.
     *
     * @param start the start of the date range
     * @param end the end of the date range
     * @param purpose whether the transactions are fetched for polling
     * @return a pair containing transactions and allocations
     */
    fun getTransactions(start: Date, end: Date, purpose: TransactionActions.GetTransactions): Pair<List<Transaction>, List<Allocation>> {
        val response = hypermediaClient.submitRequest(HypermediaPathKeys.GET_TRANSACTIONS) {
            query {
                +("start_date" to dateFormatter.formatForApi(start))
                +("end_date" to dateFormatter.formatForApi(end))
                +("poller" to when (purpose) {
                    // Only POLLING sends "1". Every other purpose sends "0".
                    TransactionActions.GetTransactions.POLLING -> "1"
                    else -> "0"
                })
            }
        }
        withErrorHandling(response, true)

        val embeddedJsonObject = response.getResponseBody()
                .getAsJsonObject("_embedded")
        val transactionsJsonArray = embeddedJsonObject
                .getAsJsonArray("transaction")
        val rawTransactions = GsonManager.getInstance().fromJson<List<RawTransaction>>(transactionsJsonArray, ListOfSomething(RawTransaction::class.java))

        // Returns all transactions together with all of their allocations, flattened into one list
        // each.
        val (transactions, allocations) = rawTransactions.toTransactionsAndAllocations()
        return Pair(transactions, allocations)
    }

    /**
     * Get only uncategorized transactions
     *
     * @return a [List] of uncategorized [Transaction]s
     */
    fun getUncategorizedTransactions(): List<Transaction> {
        val response = hypermediaClient.submitRequest(HypermediaPathKeys.GET_TRANSACTIONS) {
            query {
                +("uncategorized" to "true")
            }
        }
        withErrorHandling(response, true)

        val embeddedJsonObject = response.getResponseBody()
                .getAsJsonObject("_embedded")
        val transactionsJsonArray = embeddedJsonObject
                .getAsJsonArray("transaction")
        val uncategorizedTransactions = GsonManager.getInstance().fromJson<List<RawTransaction>>(transactionsJsonArray, ListOfSomething(RawTransaction::class.java))
        // Only the clean transactions are returned here, so any allocations in the response are
        // dropped.
        return uncategorizedTransactions.map { it.cleanModel }
    }

    /**
     * Creates a transaction and returns the resulting transaction with allocations.
     *
     * @param transaction The [Transaction] to create
     * @param allocations The [Allocation]s of the transaction
     * @return the transaction along with its allocations
     */
    fun createTransaction(transaction: Transaction, allocations: List<Allocation>): Pair<Transaction, List<Allocation>> {
        val response = hypermediaClient.submitRequest(HypermediaPathKeys.CREATE_TRANSACTION) {
            form {
                transactionForm(transaction, allocations)
            }
        }
        withErrorHandling(response, true)

        // For create and update, the transaction is the response body itself, not an _embedded
        // array.
        val rawTransaction = GsonManager.getInstance().fromJson<RawTransaction>(response.responseBody, RawTransaction::class.java)
        return rawTransaction.toTransactionAndAllocations()
    }

    /**
     * Updates a transaction and returns the resulting transaction with allocations.
     *
     * @param transaction The [Transaction] to update
     * @param allocations A [List] of [Allocation]s to update
     * @return the transaction along with its allocations
     */
    fun updateTransaction(transaction: Transaction, allocations: List<Allocation>): Pair<Transaction, List<Allocation>> {
        val response = hypermediaClient.submitRequest(HypermediaPathKeys.UPDATE_TRANSACTION) {
            query {
                +("transaction_id" to transaction.urn)
            }
            form {
                transactionForm(transaction, allocations)
            }
        }
        withErrorHandling(response, true)

        val rawTransaction = GsonManager.getInstance().fromJson<RawTransaction>(response.responseBody, RawTransaction::class.java)
        return rawTransaction.toTransactionAndAllocations()
    }

    /**
     * Deletes the given transaction.
     *
     * @param transactionId the id of the transaction to delete.
     * @return a list of deleted allocations
     */
    fun deleteTransaction(transactionId: String): List<Allocation> {
        return deleteTransactions(listOf(transactionId))
    }

    /**
     * Deletes the given transactions.
     *
     * @param transactionIds the ids of the transactions to delete.
     * @return a list of deleted allocations
     */
    fun deleteTransactions(transactionIds: List<String>): List<Allocation> {
        val response = hypermediaClient.submitRequest(HypermediaPathKeys.DELETE_TRANSACTION) {
            form {
                +("transaction_id" to transactionIds.joinToString(","))
            }
        }
        withErrorHandling(response, true)

        // The deleted allocations sit two levels deep, under
        // _embedded.deleted._embedded.allocation. If any level is absent, the next lookup runs on
        // null and throws.
        val allocationsJsonArray = response.getResponseBody()
                .getAsJsonObject("_embedded")
                .getAsJsonObject("deleted")
                .getAsJsonObject("_embedded")
                .getAsJsonArray("allocation")
        val deletedAllocations = GsonManager.getInstance().fromJson<List<RawAllocation>>(allocationsJsonArray, ListOfSomething(RawAllocation::class.java))

        return deletedAllocations.map { it.cleanModel }
    }

    /**
     * Restores the given transaction with the given ID.
     *
     * @param transactionId the id of the transaction to restore
     * @return a pair containing transactions and allocations
     */
    fun restoreTransaction(transactionId: String): Pair<List<Transaction>, List<Allocation>> {
        val response = hypermediaClient.submitRequest(HypermediaPathKeys.RESTORE_TRANSACTION) {
            form {
                +("transaction_id" to transactionId)
            }
        }
        withErrorHandling(response, true)

        // The restored transactions use the same nesting as delete, under
        // _embedded.restored._embedded.transaction.
        val transactionsJsonArray = response.getResponseBody()
                .getAsJsonObject("_embedded")
                .getAsJsonObject("restored")
                .getAsJsonObject("_embedded")
                .getAsJsonArray("transaction")
        val rawTransactions = GsonManager.getInstance().fromJson<List<RawTransaction>>(transactionsJsonArray, ListOfSomething(RawTransaction::class.java))

        val (transactions, allocations) = rawTransactions.toTransactionsAndAllocations()
        return Pair(transactions, allocations)
    }

    /**
     * Asks the server to refresh (harvest) the transactions.
     */
    fun harvestTransactions() {
        val response = hypermediaClient.submitRequest(HypermediaPathKeys.HARVEST_REFRESH)
        withErrorHandling(response, true)
    }

    // Builds the shared form for create and update. The desc field is always empty and the
    // currency is always "usd". The amount is sent as its toString() text.
    private fun FormRequestBodyBuilder.transactionForm(transaction: Transaction, allocations: List<Allocation>) {
        +("date" to dateFormatter.formatForApi(transaction.date))
        +("amount" to transaction.amount.toString())
        +("merchant" to transaction.merchant)
        +("check_number" to transaction.checkNumber)
        +("note" to transaction.note)
        +("desc" to "")
        +("currency" to "usd")
        // Each allocation adds one budget item id and then one amount under repeated keys, so the
        // nth id and the nth amount always come from the same allocation. An empty list sends no
        // allocation fields.
        allocations.forEach {
            +("allocation_budget_item_id" to it.allocationUrns.budgetItemUrn)
            +("allocation_amount" to it.allocationInformation.amount.toString())
        }
    }

    private fun RawTransaction.toTransactionAndAllocations(): Pair<Transaction, List<Allocation>> = Pair(cleanModel, allocations)

    // Flattens the batch into two lists in response order. Allocations are concatenated per
    // transaction, e.g. two transactions with 2 and 1 allocations give 2 transactions and 3
    // allocations. An empty input gives two empty lists.
    private fun List<RawTransaction>.toTransactionsAndAllocations(): Pair<List<Transaction>, List<Allocation>> {
        val transactions = mutableListOf<Transaction>()
        transactions.addAll(map { it.cleanModel })
        val allocations = mutableListOf<Allocation>()
        forEach { allocations.addAll(it.allocations) }
        return Pair(transactions, allocations)
    }

}
