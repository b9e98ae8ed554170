/*
 * Data-free transaction list item whose type alone sets it apart from rows and padding.
 */
package com.melnoren.android.models.transactionlist

class TransactionListUpgradeToPlus : ITransactionListModel
