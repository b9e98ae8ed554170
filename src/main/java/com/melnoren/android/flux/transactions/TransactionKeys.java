/*
 * String key constants for a single transaction and for several.
 */
package com.melnoren.android.flux.transactions;

public interface TransactionKeys {
  String TRANSACTION = "transaction";

  String TRANSACTIONS = "transactions";
}
