package com.melnoren.android.adapters

import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.registration.RegistrationStore
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.models.clean.Account
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.models.transactionlist.TransactionListPadding
import com.melnoren.android.models.transactionlist.TransactionListRow
import com.melnoren.android.models.transactionlist.TransactionListUpgradeToPlus
import com.melnoren.android.utils.beginningOfMonth
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

class TransactionListViewService @Inject constructor(private val transactionStore: TransactionStore,
                                                     private val allocationStore: AllocationStore,
                                                     private val registrationStore: RegistrationStore,
                                                     private val featureStore: FeatureStore) {

    /**
     * Newest date first. Merchant, then amount, settle ties so that rows with equal dates keep a
     * fixed order.
     */
    private val defaultTransactionSorting: Comparator<Transaction> =
        compareByDescending<Transaction> { it.date }
            .thenBy { it.merchant }
            .thenBy { it.amount }

    /**
     * Builds a list of rows for a given budget
     *
     * @param budgetId The budget ID to fetch transactions for.
     * @param filteredBy String to restrict list of rows to only those that match this string (against the transaction or its account name)
     */
    fun getTransactionListRowsForBudget(budgetId: String, filteredBy: String = ""): List<Any> =
            transactionStore.getAllTransactionsForBudget(budgetId)
                // Sorted this way so transactions come sectioned by month,
                // with newest month first and each section with newest transactions first.
                .asSequence()
                .sortedWith(defaultTransactionSorting)
                .groupBy { DateTime(it.date).beginningOfMonth() }
                .flatMap { (date, transactions) ->
                    mutableListOf<Any>(date).apply {
                        // The filter runs after grouping; a month with no matching transactions is
                        // dropped together with its header.
                        addAll(transactions.asSequence()
                                .filter { transaction -> matchesWithAccountName(transaction, filteredBy) }
                                .map<Transaction, TransactionListRow>(::toTransactionRow)
                                .toList())
                    }.takeIf { it.size > 1 } ?: emptyList<Any>()
                }
                .surround(before = if (showUpgradeBanner()) TransactionListUpgradeToPlus() else null,
                        after = TransactionListPadding())

    /**
     * Returns null when no transaction has this URN.
     */
    fun getTransactionRow(transactionId: String): TransactionListRow? =
            transactionStore.getTransactionWithUrn(transactionId).orNull()
                ?.let(::toTransactionRow)

    private fun getAllocations(transaction: Transaction) = allocationStore.getAllocationsForTransaction(transactionUrn = transaction.urn)
    private fun getAccount(transaction: Transaction): Account? {
        val accountId = transaction.accountId
        return if (accountId != null) {
            registrationStore.getAccount(accountId)
        } else {
            // If there's no accountId, there's no account.
            null
        }
    }

    private fun showUpgradeBanner(): Boolean = featureStore.has(Feature.UPGRADE_TO_PLUS)

    /**
     * Allocations and account are looked up again on every call. A row that passes the filter
     * fetches its account twice.
     */
    internal fun toTransactionRow(transaction: Transaction) = TransactionListRow(
            transaction = transaction,
            allocations = getAllocations(transaction),
            account = getAccount(transaction))

    /**
     * Checks if transaction matches filter string or if it's account matches
     *
     * @param filteredBy String to be matched against
     */
    internal fun matchesWithAccountName(transaction: Transaction, filteredBy: String): Boolean {
        val account = getAccount(transaction)
        // The account name and filteredBy are both lowercased with the default locale.
        return (account?.accountName?.lowercase(Locale.getDefault())?.contains(filteredBy.lowercase(Locale.getDefault())) ?: false) || transaction.matches(filteredBy)
    }

    /**
     * Builds a new list and leaves the receiver unchanged. A null before or after is skipped. For
     * example, [m, t] with banner B and padding P becomes [B, m, t, P].
     */
    private fun List<Any>.surround(before: Any? = null, after: Any? = null): MutableList<Any> {
        return toMutableList().apply {
            before?.let { add(0, it) }
            after?.let { add(it) }
        }
    }
}
