/*
 * Empty marker interface grouping the different transaction list item kinds.
 */
package com.melnoren.android.models.transactionlist

interface ITransactionListModel
