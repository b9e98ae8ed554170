/*
 * Stateless transaction list item with no data, marking a padding entry.
 */
package com.melnoren.android.models.transactionlist

class TransactionListPadding : ITransactionListModel
