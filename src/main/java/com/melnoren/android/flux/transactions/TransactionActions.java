/*
 * Names the transaction action types as string constants, plus a two-value enum nested alongside
 * them.
 */
package com.melnoren.android.flux.transactions;

public interface TransactionActions {
  String GET_TRANSACTIONS = "get_transactions";

  String HARVEST_TRANSACTIONS = "harvest_transactions";

  String UPDATING_TRANSACTION = "updating_transaction";

  String UPDATE_TRANSACTION = "update_transaction";

  String DELETE_TRANSACTION = "delete_transaction";

  String DELETE_TRANSACTIONS = "delete_transactions";

  String RESTORE_TRANSACTION = "restore_transaction";

  String CREATE_TRANSACTION = "create_transaction";

  /**
   * POLLING and REFRESH are the only values, so code switching on this enum has just these two
   * cases.
   */
  enum GetTransactions {
    POLLING,
    REFRESH
  }
}
