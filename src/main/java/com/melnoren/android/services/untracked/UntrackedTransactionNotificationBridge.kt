/*
 * Listens to store changes and turns them into notification work. A refresh of the
 * untracked-transaction feature asks the job scheduler to reconsider its periodic job. Transaction
 * changes and allocation deletions push the transaction store's current open count to the
 * notification service.
 */
package com.melnoren.android.services.untracked

import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UntrackedTransactionNotificationBridge @Inject constructor(
    private val transactionStore: TransactionStore,
    private val service: UntrackedTransactionNotificationService,
    private val scheduler: UntrackedTransactionNotificationJobScheduler
) : RxViewDispatch by DefaultRxViewDispatch() {

    override fun onRxStoreChanged(change: RxStoreChange) {
        when (change.storeId) {
            "FeatureStore" -> {
                when (change.rxAction.type) {
                    "refresh_feature" -> {
                        // A missing key skips the call; a null value passes the cast and is then
                        // ignored by maybeSchedule.
                        if (change.rxAction.data.containsKey("feature")) {
                            maybeSchedule(change.rxAction.data["feature"] as Feature?)
                        }
                    }
                }
            }
            "TransactionStore" -> {
                // Each of these transaction actions triggers a recount from the store rather than
                // an incremental update.
                when (change.rxAction.type) {
                    "get_transactions",
                    "restore_transaction",
                    "create_transaction",
                    "delete_transaction",
                    "update_transaction" -> updateCount()
                }
            }
            "AllocationStore" -> {
                // Allocation deletions also trigger a recount.
                when (change.rxAction.type) {
                    "delete_allocation" -> updateCount()
                }
            }
        }
    }

    private fun updateCount() {
        service.updateCount(transactionStore.getOpenTransactionCount())
    }

    private fun maybeSchedule(feature: Feature?) {
        if (feature == Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS) {
            // The scheduler itself decides whether to schedule or cancel, based on features and
            // the user setting.
            scheduler.schedule()
        }
    }
}
